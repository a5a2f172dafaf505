/*
 * Presents a C++ function as a Kotlin (String, RecordingFinishedReason) callback; invoke passes
 * the file path and the reason, in that order, to the native invoke_cxx.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(String, RecordingFinishedReason) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_std__string_RecordingFinishedReason_cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void_std__string_RecordingFinishedReason {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke(filePath: String, reason: RecordingFinishedReason) {
        invoke_cxx(filePath, reason)
    }

    /**
     * Implemented in native code that finds the C++ function via mHybridData; the non-null String
     * parameter keeps Kotlin callers from passing a null path.
     */
    private external fun invoke_cxx(filePath: String, reason: RecordingFinishedReason)
}
