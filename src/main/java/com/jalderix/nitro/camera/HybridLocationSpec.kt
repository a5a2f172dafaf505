/*
 * Exposes a single location fix as read-only values that a subclass provides: coordinates,
 * altitude, two accuracy figures, a timestamp and a mock flag. Nothing here converts or checks
 * them, so units and ranges are whatever the implementation returns.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridLocationSpec: HybridObject() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridLocationSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject Location]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridLocationSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val latitude: Double
  @get:DoNotStrip
  @get:Keep
  abstract val longitude: Double
  @get:DoNotStrip
  @get:Keep
  abstract val altitude: Double
  /**
   * Horizontal and vertical accuracy are separate Doubles, so a caller can trust the position and
   * the altitude to different degrees.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val horizontalAccuracy: Double
  @get:DoNotStrip
  @get:Keep
  abstract val verticalAccuracy: Double
  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double
  @get:DoNotStrip
  @get:Keep
  abstract val isMock: Boolean
}
