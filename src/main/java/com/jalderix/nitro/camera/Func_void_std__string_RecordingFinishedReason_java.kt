/*
 * Adapts a Kotlin lambda over a file path and a RecordingFinishedReason to the callback interface
 * so native code can invoke it.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the Java callback `(String, RecordingFinishedReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
class Func_void_std__string_RecordingFinishedReason_java(private val function: (String, RecordingFinishedReason) -> Unit): Func_void_std__string_RecordingFinishedReason {
    @Keep
    @DoNotStrip
    override fun invoke(filePath: String, reason: RecordingFinishedReason) {
        // Calls the lambda with filePath first and reason second; its exceptions propagate to the
        // caller.
        return this.function(filePath, reason)
    }
}
