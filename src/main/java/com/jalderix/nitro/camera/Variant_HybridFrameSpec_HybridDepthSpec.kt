/*
 * Holds exactly one of a frame or a depth object, as First or Second, so a single value can carry
 * either type. The two create overloads pick the subclass, and callers tell the cases apart by
 * checking which subclass they hold.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
sealed class Variant_HybridFrameSpec_HybridDepthSpec {
  @DoNotStrip
  class First(@DoNotStrip val value: HybridFrameSpec) : Variant_HybridFrameSpec_HybridDepthSpec() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is First) return false

      // Equality defers to the wrapped object's own equals, so two wrappers match only when they
      // are the same case and hold equal values.
      if (value != other.value) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash comes only from the wrapped value, which keeps it consistent with equals.
      return value.hashCode()
    }

    override fun toString(): String {
      return "First(value=$value)"
    }
  }

  @DoNotStrip
  class Second(@DoNotStrip val value: HybridDepthSpec) : Variant_HybridFrameSpec_HybridDepthSpec() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Second) return false

      if (value != other.value) return false

      return true
    }

    override fun hashCode(): Int {
      return value.hashCode()
    }

    override fun toString(): String {
      return "Second(value=$value)"
    }
  }

  companion object {
    /**
     * Overloads are resolved from the argument's static type, so a value typed HybridFrameSpec
     * always becomes First and a HybridDepthSpec always becomes Second.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec = First(value)

    @DoNotStrip
    @JvmStatic
    fun create(value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec = Second(value)
  }
}
