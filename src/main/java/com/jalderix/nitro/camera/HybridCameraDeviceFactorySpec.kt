/*
 * Declares the source of camera devices: the current device list, the device combinations usable
 * together for multi-cam, a settable preferred camera, lookups by id or position that may return
 * null, and a Promise-based query for a camera's extensions. Change notification goes through
 * addOnCameraDevicesChangedListener. Its private _cxx twin accepts the device-list callback
 * interface from native code, which the matching _java class can also build around a plain lambda.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import dalvik.annotation.optimization.FastNative

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * Represents an instance of `CameraDeviceFactory`.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitReturnType", "unused"
)
abstract class HybridCameraDeviceFactorySpec: HybridObject() {
  /**
   * Returns this factory's CxxPart, so its native initHybrid is the one bound.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
  
  companion object {
    protected const val TAG = "HybridCameraDeviceFactorySpec"
  }
  
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val cameraDevices: Array<HybridCameraDeviceSpec>
  /**
   * An array of arrays: each inner array is one combination of devices.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val supportedMultiCamDeviceCombinations: Array<Array<HybridCameraDeviceSpec>>
  /**
   * The only writable property in these specs; it is nullable, so it can hold no preference.
   */
  @get:DoNotStrip
  @set:DoNotStrip
  @get:Keep
  @set:Keep
  abstract var userPreferredCamera: HybridCameraDeviceSpec?
  
  // Methods
  @DoNotStrip
  @Keep
  abstract fun getCameraForId(id: String): HybridCameraDeviceSpec?
  @DoNotStrip
  @Keep
  abstract fun getDefaultCamera(position: TargetCameraPosition): HybridCameraDeviceSpec?
  @DoNotStrip
  @Keep
  abstract fun getSupportedExtensions(camera: HybridCameraDeviceSpec): Promise<Array<HybridCameraExtensionSpec>>
  /**
   * Native code calls this private method. The interface object is accepted where a lambda is
   * expected because the interface extends that function type.
   */
  @DoNotStrip
  @Keep
  @kotlin.Suppress("RedundantUnitReturnType")
  private fun addOnCameraDevicesChangedListener_cxx(listener: Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__): ListenerSubscription {
    // The subscription from the abstract overload is handed back unchanged.
    return addOnCameraDevicesChangedListener(listener)
  }
  /**
   * Subclasses implement this; the listener receives the whole new device array each time.
   */
  abstract fun addOnCameraDevicesChangedListener(listener: (newDevices: Array<HybridCameraDeviceSpec>) -> Unit): ListenerSubscription
  
  /**
   * Returns a fixed label and never lists the devices.
   */
  override fun toString(): String {
    return "[HybridObject CameraDeviceFactory]"
  }
  
  /**
   * Implements `CameraDeviceFactory` in C++.
   */
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraDeviceFactorySpec): HybridObject.CxxPart(javaPart) {
    /**
     * A native method that creates the HybridData for this factory part.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
