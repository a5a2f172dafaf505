/*
 * Bundles four optional callbacks for stages of a photo capture: three take no argument and one
 * receives a preview image. Lambdas given to the secondary constructor are each wrapped into their
 * callback type, while native code hands over already wrapped callbacks through fromCpp. Any
 * callback may be null, meaning none was supplied for that stage.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec
import java.util.Objects

/**
 * Represents the struct CapturePhotoCallbacks.
 */
@Keep
@DoNotStrip
data class CapturePhotoCallbacks(@DoNotStrip @Keep val onWillBeginCapture: Func_void?, @DoNotStrip @Keep val onWillCapturePhoto: Func_void?, @DoNotStrip @Keep val onDidCapturePhoto: Func_void?, @DoNotStrip @Keep val onPreviewImageAvailable: Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_?) {
  /**
   * Each lambda is wrapped on its own with ?.let, so passing null for onWillCapturePhoto leaves
   * only that field null while the other three are still wrapped.
   */
  constructor(onWillBeginCapture: (() -> Unit)?, onWillCapturePhoto: (() -> Unit)?, onDidCapturePhoto: (() -> Unit)?, onPreviewImageAvailable: ((image: HybridImageSpec) -> Unit)?) : this(onWillBeginCapture?.let { Func_void_java(it) }, onWillCapturePhoto?.let { Func_void_java(it) }, onDidCapturePhoto?.let { Func_void_java(it) }, onPreviewImageAvailable?.let { Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(it) }) {}

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapturePhotoCallbacks) return false
    // Callbacks are compared through deepEquals on their wrapper objects, so equality depends on
    // how those wrapper types define equals.
    return Objects.deepEquals(onWillBeginCapture, other.onWillBeginCapture) && Objects.deepEquals(onWillCapturePhoto, other.onWillCapturePhoto) && Objects.deepEquals(onDidCapturePhoto, other.onDidCapturePhoto) && Objects.deepEquals(onPreviewImageAvailable, other.onPreviewImageAvailable)
  }

  override fun hashCode(): Int {
    // Hashes the same four fields that equals checks, so equal bundles hash alike.
    return arrayOf<Any?>(onWillBeginCapture, onWillCapturePhoto, onDidCapturePhoto, onPreviewImageAvailable).contentDeepHashCode()
  }

  companion object {
    /** Creates an instance from native code. */
    @JvmStatic
    @DoNotStrip @Keep @Suppress("unused") private fun fromCpp(onWillBeginCapture: Func_void?, onWillCapturePhoto: Func_void?, onDidCapturePhoto: Func_void?, onPreviewImageAvailable: Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_?): CapturePhotoCallbacks = CapturePhotoCallbacks(onWillBeginCapture, onWillCapturePhoto, onDidCapturePhoto, onPreviewImageAvailable)
  }
}
