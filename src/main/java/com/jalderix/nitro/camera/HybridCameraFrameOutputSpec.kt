/*
 * Extends the common output spec with a frame-delivering output that exposes a
 * HybridNativeThreadSpec and takes two callbacks: one for each frame, which returns a Boolean, and
 * one for drops, with a FrameDroppedReason. Native code passes in Func_* callback objects through
 * private @Keep _cxx bridges. These forward the objects unchanged to the abstract Kotlin setters,
 * which compiles only because each Func_* type is a Kotlin function type of matching shape.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
@Suppress(
    "RedundantUnitReturnType", "unused",
    "KotlinJniMissingFunction", "RedundantSuppression", "SimplifyBooleanWithConstants",
)
abstract class HybridCameraFrameOutputSpec : HybridCameraOutputSpec() {
    companion object {
        protected const val TAG = "HybridCameraFrameOutputSpec"
    }

    // Properties
    @get:DoNotStrip
    @get:Keep
    abstract val thread: HybridNativeThreadSpec

    // Methods
    @DoNotStrip
    @Keep
    private fun setOnFrameCallback_cxx(onFrame: Func_bool_std__shared_ptr_HybridFrameSpec_?) {
        // Private, so only reflection or JNI can reach this bridge, and @Keep stops shrinking from
        // removing it.
        setOnFrameCallback(onFrame)
    }

    /**
     * The callback is nullable, so null may be passed in place of a handler.
     */
    abstract fun setOnFrameCallback(onFrame: ((frame: HybridFrameSpec) -> Boolean)?)

    @DoNotStrip
    @Keep
    private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_FrameDroppedReason?) {
        setOnFrameDroppedCallback(onFrameDropped)
    }

    abstract fun setOnFrameDroppedCallback(onFrameDropped: ((reason: FrameDroppedReason) -> Unit)?)

    public override fun createCxxPart(): CxxPart {
        return CxxPart(this)
    }

    override fun toString(): String = "[HybridObject CameraFrameOutput]"

    /**
     * C++ part of HybridCameraFrameOutputSpec.
     */
    @DoNotStrip
    @Keep
    open class CxxPart(javaPart: HybridCameraFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
        @FastNative
        override external fun initHybrid(): HybridData
    }
}
