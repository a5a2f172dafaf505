/*
 * Adds to the common output spec a listener for scanned objects, which receives them as an array
 * of HybridScannedObjectSpec. As in the other outputs, a private @Keep bridge takes the native
 * Func_* callback and forwards it unchanged to the abstract Kotlin setter, relying on that type
 * being a Kotlin function type. Its CxxPart extends the output base's CxxPart.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
@Suppress(
    "RedundantSuppression", "SimplifyBooleanWithConstants", "unused",
    "RedundantUnitReturnType", "KotlinJniMissingFunction",
)
abstract class HybridCameraObjectOutputSpec : HybridCameraOutputSpec() {
    companion object {
        protected const val TAG = "HybridCameraObjectOutputSpec"
    }

    // Methods
    @DoNotStrip
    @Keep
    private fun setOnObjectsScannedCallback_cxx(onObjectsScanned: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__?) {
        setOnObjectsScannedCallback(onObjectsScanned)
    }

    /**
     * Nullable, so null may be passed in place of a listener.
     */
    abstract fun setOnObjectsScannedCallback(onObjectsScanned: ((objects: Array<HybridScannedObjectSpec>) -> Unit)?)

    public override fun createCxxPart(): CxxPart {
        return CxxPart(this)
    }

    override fun toString(): String = "[HybridObject CameraObjectOutput]"

    /**
     * C++ part of HybridCameraObjectOutputSpec.
     */
    @DoNotStrip
    @Keep
    open class CxxPart(javaPart: HybridCameraObjectOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
        @FastNative
        override external fun initHybrid(): HybridData
    }
}
