/*
 * Extends the common output spec for still capture. Two flags report whether depth data and
 * calibration data can be delivered. prepareSettings takes an array of CapturePhotoSettings ahead
 * of capture, and each capture method takes one settings object plus CapturePhotoCallbacks. All
 * three methods return a Nitro Promise: capturePhoto resolves with a HybridPhotoSpec and
 * capturePhotoToFile with a PhotoFile.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimplifyBooleanWithConstants",
)
abstract class HybridCameraPhotoOutputSpec : HybridCameraOutputSpec() {
    companion object {
        protected const val TAG = "HybridCameraPhotoOutputSpec"
    }

    // Properties
    @get:DoNotStrip
    @get:Keep
    abstract val supportsDepthDataDelivery: Boolean

    @get:DoNotStrip
    @get:Keep
    abstract val supportsCameraCalibrationDataDelivery: Boolean

    // Methods
    @DoNotStrip
    @Keep
    abstract fun prepareSettings(settings: Array<CapturePhotoSettings>): Promise<Unit>

    @DoNotStrip
    @Keep
    abstract fun capturePhoto(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<HybridPhotoSpec>

    /**
     * Takes the same inputs as capturePhoto and differs only in its result type.
     */
    @DoNotStrip
    @Keep
    abstract fun capturePhotoToFile(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<PhotoFile>

    public override fun createCxxPart(): CxxPart {
        return CxxPart(this)
    }

    override fun toString(): String = "[HybridObject CameraPhotoOutput]"

    /**
     * C++ part of HybridCameraPhotoOutputSpec.
     */
    @DoNotStrip
    @Keep
    open class CxxPart(javaPart: HybridCameraPhotoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
        @FastNative
        override external fun initHybrid(): HybridData
    }
}
