/*
 * Presents a C++ error handler as a Kotlin Throwable callback; invoke passes the Throwable object
 * itself, not its message, to the native invoke_cxx.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(Throwable) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_std__exception_ptr_cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void_std__exception_ptr {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke(error: Throwable) {
        invoke_cxx(error)
    }

    /**
     * Native method; the C++ function it reaches is found via mHybridData.
     */
    private external fun invoke_cxx(error: Throwable)
}
