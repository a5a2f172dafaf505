/*
 * The input of a session connection: either a camera device or a position to pick one by. First
 * holds a device and Second a position; each case compares only its wrapped value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
sealed class CameraDeviceOrPosition {
  @DoNotStrip
  data class First(@DoNotStrip val value: HybridCameraDeviceSpec) : CameraDeviceOrPosition()

  @DoNotStrip
  data class Second(@DoNotStrip val value: TargetCameraPosition) : CameraDeviceOrPosition()

  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: HybridCameraDeviceSpec): CameraDeviceOrPosition = First(value)

    @DoNotStrip
    @JvmStatic
    fun create(value: TargetCameraPosition): CameraDeviceOrPosition = Second(value)
  }
}
