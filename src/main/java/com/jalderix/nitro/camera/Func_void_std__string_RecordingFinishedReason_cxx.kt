/*
 * Presents a C++ function as a Kotlin (String, RecordingFinishedReason) callback; invoke passes
 * the file path and the reason, in that order, to the native invoke_cxx.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(String, RecordingFinishedReason) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@GeneratedSpecAnnotation
class Func_void_std__string_RecordingFinishedReason_cxx @Keep @GeneratedSpecAnnotation private constructor(hybridData: HybridData): Func_void_std__string_RecordingFinishedReason {
    // Native peer, looked up by name from C++.
    @Keep
    @GeneratedSpecAnnotation
    private val mHybridData: HybridData = hybridData

    @Keep
    @GeneratedSpecAnnotation
    override fun invoke(filePath: String, reason: RecordingFinishedReason) {
        invoke_cxx(filePath, reason)
    }

    /**
     * Implemented in native code that finds the C++ function via mHybridData; the non-null String
     * parameter keeps Kotlin callers from passing a null path.
     */
    private external fun invoke_cxx(filePath: String, reason: RecordingFinishedReason)
}
