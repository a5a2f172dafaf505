/*
 * Holds two optional playback flags for a camera session and gives them value equality. Kotlin
 * callers use the primary constructor, while native code builds instances through the static
 * factory in the companion object.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * Represents the struct CameraSessionConfiguration.
 */
@Keep
@DoNotStrip
data class CameraSessionConfiguration(@DoNotStrip @Keep val allowHapticsAndSystemSoundsPlayback: Boolean?, @DoNotStrip @Keep val allowBackgroundAudioPlayback: Boolean?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraSessionConfiguration) return false
    // A null flag counts as its own value, so two nulls are equal but null never equals true or
    // false.
    return Objects.deepEquals(allowHapticsAndSystemSoundsPlayback, other.allowHapticsAndSystemSoundsPlayback) && Objects.deepEquals(allowBackgroundAudioPlayback, other.allowBackgroundAudioPlayback)
  }

  override fun hashCode(): Int {
    // Hashes the same two fields that equals compares, so equal instances always share a hash, and
    // a null flag contributes zero.
    return arrayOf<Any?>(allowHapticsAndSystemSoundsPlayback, allowBackgroundAudioPlayback).contentDeepHashCode()
  }

  companion object {
    /** Creates an instance from native code. */
    @JvmStatic
    @DoNotStrip @Keep @Suppress("unused") private fun fromCpp(allowHapticsAndSystemSoundsPlayback: Boolean?, allowBackgroundAudioPlayback: Boolean?): CameraSessionConfiguration = CameraSessionConfiguration(allowHapticsAndSystemSoundsPlayback, allowBackgroundAudioPlayback)
  }
}
