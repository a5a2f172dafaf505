/*
 * Holds a fixed set of outputs and a HybridNativeThreadSpec, and accepts two callbacks. One
 * receives an array of frames and returns a Boolean. The other is told which MediaType dropped a
 * frame and why. Native callbacks enter through private @Keep _cxx bridges that forward them
 * unchanged to the abstract setters, which works because each Func_* type is a Kotlin function
 * type of matching shape.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimplifyBooleanWithConstants",
)
abstract class HybridCameraOutputSynchronizerSpec : HybridObject() {
    companion object {
        protected const val TAG = "HybridCameraOutputSynchronizerSpec"
    }


    // Properties
    @get:DoNotStrip
    @get:Keep
    abstract val outputs: Array<HybridCameraOutputSpec>

    @get:DoNotStrip
    @get:Keep
    abstract val thread: HybridNativeThreadSpec

    // Methods
    @DoNotStrip
    @Keep
    private fun setOnFramesCallback_cxx(onFrames: Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___?) {
        setOnFramesCallback(onFrames)
    }

    /**
     * Each array element is a Variant that holds either a HybridFrameSpec or a HybridDepthSpec, so
     * handlers must check which kind each element is.
     */
    abstract fun setOnFramesCallback(onFrames: ((frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)?)

    @DoNotStrip
    @Keep
    private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_MediaType_FrameDroppedReason?) {
        setOnFrameDroppedCallback(onFrameDropped)
    }

    /**
     * Unlike the frame output's drop callback, this one also passes the MediaType, so the handler
     * can tell which kind of output dropped.
     */
    abstract fun setOnFrameDroppedCallback(onFrameDropped: ((outputType: MediaType, reason: FrameDroppedReason) -> Unit)?)

    public override fun createCxxPart(): CxxPart {
        return CxxPart(this)
    }

    override fun toString(): String = "[HybridObject CameraOutputSynchronizer]"

    /**
     * C++ part of HybridCameraOutputSynchronizerSpec.
     */
    @DoNotStrip
    @Keep
    open class CxxPart(javaPart: HybridCameraOutputSynchronizerSpec): HybridObject.CxxPart(javaPart) {
        @FastNative
        override external fun initHybrid(): HybridData
    }
}
