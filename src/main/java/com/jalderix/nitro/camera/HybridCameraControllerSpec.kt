/*
 * Declares the live control surface of a camera. Read-only properties expose exposure, focus, ISO,
 * zoom, torch, white balance and connection state, along with their min/max limits, while most
 * actions return a Promise<Unit> for the caller to await. Subclasses implement the abstract
 * members. The one method that takes a callback has a private _cxx twin: it receives the native
 * Func_void object and passes it on as a plain lambda. createCxxPart binds each instance to the
 * native initHybrid.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import dalvik.annotation.optimization.FastNative

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * Represents an instance of `CameraController`.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitReturnType", "unused"
)
abstract class HybridCameraControllerSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraControllerSpec"
  }
  
  /**
   * Returns the controller-specific CxxPart, so its native initHybrid is used rather than the base
   * one.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
  
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val device: HybridCameraDeviceSpec
  @get:DoNotStrip
  @get:Keep
  abstract val displayableZoomFactor: Double
  @get:DoNotStrip
  @get:Keep
  abstract val exposureBias: Double
  @get:DoNotStrip
  @get:Keep
  abstract val exposureDuration: Double
  @get:DoNotStrip
  @get:Keep
  abstract val exposureMode: ExposureMode
  @get:DoNotStrip
  @get:Keep
  abstract val focusMode: FocusMode
  @get:DoNotStrip
  @get:Keep
  abstract val iso: Double
  @get:DoNotStrip
  @get:Keep
  abstract val lensPosition: Double
  /**
   * Limit pairs such as minExposureDuration/maxExposureDuration, minISO/maxISO and minZoom/maxZoom
   * are only declared here; nothing in this class checks the values passed to setExposureLocked or
   * setZoom against them.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val maxExposureDuration: Double
  @get:DoNotStrip
  @get:Keep
  abstract val maxISO: Double
  @get:DoNotStrip
  @get:Keep
  abstract val maxZoom: Double
  @get:DoNotStrip
  @get:Keep
  abstract val minExposureDuration: Double
  @get:DoNotStrip
  @get:Keep
  abstract val minISO: Double
  @get:DoNotStrip
  @get:Keep
  abstract val minZoom: Double
  @get:DoNotStrip
  @get:Keep
  abstract val torchMode: TorchMode
  @get:DoNotStrip
  @get:Keep
  abstract val torchStrength: Double
  @get:DoNotStrip
  @get:Keep
  abstract val whiteBalanceGains: WhiteBalanceGains
  @get:DoNotStrip
  @get:Keep
  abstract val whiteBalanceMode: WhiteBalanceMode
  @get:DoNotStrip
  @get:Keep
  abstract val zoom: Double
  /**
   * These state flags have no setters in this spec, so callers can read them but not assign them.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val isConnected: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isDistortionCorrectionEnabled: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isLowLightBoostEnabled: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isSmoothAutoFocusEnabled: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isSuspended: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isUsedByAnotherApp: Boolean
  
  // Methods
  @DoNotStrip
  @Keep
  abstract fun cancelZoomAnimation(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun configure(config: CameraControllerConfiguration): Promise<Unit>
  /**
   * Unlike the Promise-returning actions, this returns WhiteBalanceGains directly, so the result
   * is available at once and can then be passed to setWhiteBalanceLocked.
   */
  @DoNotStrip
  @Keep
  abstract fun convertWhiteBalanceTemperatureAndTintValues(whiteBalanceTemperatureAndTint: WhiteBalanceTemperatureAndTint): WhiteBalanceGains
  /**
   * Takes a strength value; setTorchMode takes only a TorchMode, so a caller who needs a specific
   * strength must use this method.
   */
  @DoNotStrip
  @Keep
  abstract fun enableTorchWithStrength(strength: Double): Promise<Unit>
  /**
   * The target is a HybridMeteringPointSpec object rather than raw coordinates, and FocusOptions
   * is passed alongside it.
   */
  @DoNotStrip
  @Keep
  abstract fun focusTo(point: HybridMeteringPointSpec, options: FocusOptions): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun lockCurrentExposure(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun lockCurrentFocus(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun lockCurrentWhiteBalance(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun resetFocus(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setExposureBias(exposure: Double): Promise<Unit>
  /**
   * Sets duration and ISO in one call, which matches the paired exposureDuration and iso
   * properties.
   */
  @DoNotStrip
  @Keep
  abstract fun setExposureLocked(duration: Double, iso: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setFocusLocked(lensPosition: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setTorchMode(mode: TorchMode): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setWhiteBalanceLocked(whiteBalanceGains: WhiteBalanceGains): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setZoom(zoom: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun startZoomAnimation(zoom: Double, rate: Double): Promise<Unit>
  /**
   * Called only from native code, since it is private and kept. Func_void is passed where () ->
   * Unit is expected, so it must be that function type. The ListenerSubscription from the abstract
   * overload is returned unchanged.
   */
  @DoNotStrip
  @Keep
  @kotlin.Suppress("RedundantUnitReturnType")
  private fun addSubjectAreaChangedListener_cxx(onSubjectAreaChanged: Func_void): ListenerSubscription {
    return addSubjectAreaChangedListener(onSubjectAreaChanged)
  }
  /**
   * Subclasses implement this; their result goes back through the _cxx wrapper above.
   */
  abstract fun addSubjectAreaChangedListener(onSubjectAreaChanged: () -> Unit): ListenerSubscription
  
  /**
   * Returns a fixed label that never includes any state.
   */
  override fun toString(): String {
    return "[HybridObject CameraController]"
  }
  
  /**
   * Implements `CameraController` in C++.
   */
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraControllerSpec): HybridObject.CxxPart(javaPart) {
    /**
     * A native method with no Kotlin body; it creates the HybridData for this part.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
