/*
 * Describes one plane of a frame's pixel data: its width and height, its bytes per row, the raw
 * bytes as an ArrayBuffer, and a validity flag. All of these are read-only getters that a subclass
 * supplies and native code reads through the C++ part created in createCxxPart.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Suppress("PROTECTED_CALL_FROM_PUBLIC_INLINE")
@DoNotStrip
@Keep
abstract class HybridFramePlaneSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridFramePlaneSpec"
  }

  override fun toString(): String {
    return "[HybridObject FramePlane]"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  abstract val height: Double

  /**
   * The bytes come as an ArrayBuffer, and bytesPerRow gives the distance in bytes between the
   * starts of consecutive rows.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val pixelBuffer: ArrayBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  // Native part; initHybrid() is implemented in C++
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridFramePlaneSpec): super(javaPart)
    @FastNative external override fun initHybrid(): HybridData
  }


  override fun createCxxPart(): CxxPart = CxxPart(this)
}
