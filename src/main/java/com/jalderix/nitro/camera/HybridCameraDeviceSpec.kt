/*
 * Declares what a camera device implementation must provide so that native C++ code can read its
 * capabilities. This covers identity strings, zoom, torch and exposure-bias bounds, supported
 * formats and frame-rate ranges, many feature flags, and query methods for resolutions, frame
 * rates, stabilization modes, session configurations and outputs. Every getter and method carries
 * @Keep, so shrinking tools neither remove nor rename them. The native half is attached through
 * createCxxPart, whose CxxPart gets its HybridData from the external initHybrid. Devices can nest
 * through physicalDevices and companionDeskViewCamera, which use this same spec type.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "PropertyName", "RedundantUnitReturnType", "unused")
abstract class HybridCameraDeviceSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraDeviceSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val id: String

  @get:DoNotStrip
  @get:Keep
  abstract val localizedName: String

  @get:DoNotStrip
  @get:Keep
  abstract val manufacturer: String

  @get:DoNotStrip
  @get:Keep
  abstract val modelID: String

  @get:DoNotStrip
  @get:Keep
  abstract val position: CameraPosition

  @get:DoNotStrip
  @get:Keep
  abstract val minZoom: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxZoom: Double

  /**
   * Nullable, unlike every other numeric property here, so a device may report no focal length and
   * native readers must handle its absence.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val focalLength: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val hasFlash: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val hasTorch: Boolean

  /**
   * Pairs with maxTorchStrength, while supportsTorchStrength is a separate flag declared further
   * down.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val minTorchStrength: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxTorchStrength: Double

  @get:DoNotStrip
  @get:Keep
  abstract val type: DeviceType

  @get:DoNotStrip
  @get:Keep
  abstract val supportedPixelFormats: Array<PixelFormat>

  @get:DoNotStrip
  @get:Keep
  abstract val mediaTypes: Array<MediaType>

  @get:DoNotStrip
  @get:Keep
  abstract val zoomLensSwitchFactors: DoubleArray

  @get:DoNotStrip
  @get:Keep
  abstract val maxExposureBias: Double

  @get:DoNotStrip
  @get:Keep
  abstract val minExposureBias: Double

  @get:DoNotStrip
  @get:Keep
  abstract val lensAperture: Double

  /**
   * Uses this same spec type, so each physical device exposes the full set of properties and can
   * be queried in the same way.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val physicalDevices: Array<HybridCameraDeviceSpec>

  @get:DoNotStrip
  @get:Keep
  abstract val companionDeskViewCamera: HybridCameraDeviceSpec?

  @get:DoNotStrip
  @get:Keep
  abstract val supportedFPSRanges: Array<Range>

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFocusMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsWhiteBalanceMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFocusLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsWhiteBalanceLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsLowLightBoost: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsSmoothAutoFocus: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsPhotoHDR: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsSpeedQualityPrioritization: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsPreviewImage: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportedVideoDynamicRanges: Array<DynamicRange>

  @get:DoNotStrip
  @get:Keep
  abstract val supportsTorchStrength: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val maxWhiteBalanceGain: Double

  @get:DoNotStrip
  @get:Keep
  abstract val supportsDistortionCorrection: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureBias: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isContinuityCamera: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isVirtualDevice: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun getSupportedResolutions(outputStreamType: OutputStreamType): Array<Size>

  /**
   * Takes a single Double rate, separate from the list in supportedFPSRanges, so fractional rates
   * can be asked about directly.
   */
  @DoNotStrip
  @Keep
  abstract fun supportsFPS(fps: Double): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsVideoStabilizationMode(videoStabilizationMode: TargetStabilizationMode): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsPreviewStabilizationMode(previewStabilizationMode: TargetStabilizationMode): Boolean

  /**
   * Accepts the kind of session config that HybridCameraFactorySpec.resolveConstraints resolves
   * to.
   */
  @DoNotStrip
  @Keep
  abstract fun isSessionConfigSupported(config: HybridCameraSessionConfigSpec): Boolean

  /**
   * Typed to the output base class, so any output subclass can be passed in.
   */
  @DoNotStrip
  @Keep
  abstract fun supportsOutput(output: HybridCameraOutputSpec): Boolean

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * Constant text, identical for every device, and it includes no id or name.
   */
  override fun toString(): String {
    return "[HybridObject CameraDevice]"
  }

  /**
   * C++ part of HybridCameraDeviceSpec.
   */
  @DoNotStrip
  @Keep
  @Suppress("RedundantSuppression", "KotlinJniMissingFunction", "PropertyName", "RedundantUnitReturnType", "unused")
  open class CxxPart(javaPart: HybridCameraDeviceSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Implemented natively through JNI; the returned fbjni HybridData holds the link to the native
     * peer of this CxxPart.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
