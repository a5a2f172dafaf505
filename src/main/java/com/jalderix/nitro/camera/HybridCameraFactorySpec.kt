/*
 * Declares the entry point from which native code obtains the rest of the camera module. It covers
 * permission requests and their current status, and a constraint resolver that turns a device,
 * output configurations and constraints into a session config. It also creates devices, outputs,
 * sessions, renderers, orientation managers, gesture controllers and metering points. Permission
 * requests, device-factory creation, constraint resolution and session creation return a Nitro
 * Promise, so callers get those results later, while the output and helper creators return their
 * objects synchronously.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimplifyBooleanWithConstants",
)
abstract class HybridCameraFactorySpec : HybridObject() {
    companion object {
        protected const val TAG = "HybridCameraFactorySpec"
    }

    // Methods
    @DoNotStrip
    @Keep
    abstract fun requestCameraPermission(): Promise<Boolean>

    @DoNotStrip
    @Keep
    abstract fun requestMicrophonePermission(): Promise<Boolean>

    /**
     * requiresMultiCam is nullable, so callers may leave it unset; the resolved config is the type
     * that HybridCameraDeviceSpec.isSessionConfigSupported accepts.
     */
    @DoNotStrip
    @Keep
    abstract fun resolveConstraints(device: HybridCameraDeviceSpec, outputConfigurations: Array<CameraOutputConfiguration>, constraints: Array<Constraint>, requiresMultiCam: Boolean?): Promise<HybridCameraSessionConfigSpec>

    @DoNotStrip
    @Keep
    abstract fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec>

    @DoNotStrip
    @Keep
    abstract fun createPhotoOutput(options: PhotoOutputOptions): HybridCameraPhotoOutputSpec

    @DoNotStrip
    @Keep
    abstract fun createFrameOutput(options: FrameOutputOptions): HybridCameraFrameOutputSpec

    @DoNotStrip
    @Keep
    abstract fun createPreviewOutput(): HybridCameraPreviewOutputSpec

    @DoNotStrip
    @Keep
    abstract fun createVideoOutput(options: VideoOutputOptions): HybridCameraVideoOutputSpec

    @DoNotStrip
    @Keep
    abstract fun createObjectOutput(options: ObjectOutputOptions): HybridCameraObjectOutputSpec

    @DoNotStrip
    @Keep
    abstract fun createDepthFrameOutput(options: DepthFrameOutputOptions): HybridCameraDepthFrameOutputSpec

    /**
     * Takes outputs typed to the base HybridCameraOutputSpec, so any mix of output kinds can be
     * grouped under one synchronizer.
     */
    @DoNotStrip
    @Keep
    abstract fun createOutputSynchronizer(outputs: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec

    @DoNotStrip
    @Keep
    abstract fun createCameraSession(enableMultiCam: Boolean): Promise<HybridCameraSessionSpec>

    @DoNotStrip
    @Keep
    abstract fun createFrameRenderer(): HybridFrameRendererSpec

    @DoNotStrip
    @Keep
    abstract fun createOrientationManager(orientationSource: OrientationSource): HybridOrientationManagerSpec

    @DoNotStrip
    @Keep
    abstract fun createZoomGestureController(): HybridZoomGestureControllerSpec

    @DoNotStrip
    @Keep
    abstract fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec

    /**
     * size is nullable, so a point can be made from x and y alone.
     */
    @DoNotStrip
    @Keep
    abstract fun createNormalizedMeteringPoint(x: Double, y: Double, size: Double?): HybridMeteringPointSpec

    // Properties
    @get:DoNotStrip
    @get:Keep
    abstract val cameraPermissionStatus: PermissionStatus

    @get:DoNotStrip
    @get:Keep
    abstract val microphonePermissionStatus: PermissionStatus

    @get:DoNotStrip
    @get:Keep
    abstract val supportsMultiCamSessions: Boolean

    /**
     * Returns this spec's own CxxPart bound to this instance, instead of the base HybridObject
     * one.
     */
    public override fun createCxxPart(): CxxPart {
        return CxxPart(this)
    }

    override fun toString(): String = "[HybridObject CameraFactory]"

    /**
     * C++ part of HybridCameraFactorySpec.
     */
    @DoNotStrip
    @Keep
    open class CxxPart(javaPart: HybridCameraFactorySpec): HybridObject.CxxPart(javaPart) {
        @FastNative
        override external fun initHybrid(): HybridData
    }
}
