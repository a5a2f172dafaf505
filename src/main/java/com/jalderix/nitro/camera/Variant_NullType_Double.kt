/*
 * Holds either a null marker or a Double, so a nullable number travels as a non-null value: First
 * stands for null and Second for a number. Each case compares and hashes only its wrapped value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_Double {
  @DoNotStrip
  class First(@DoNotStrip val value: NullType) : Variant_NullType_Double() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is First) return false

      if (value != other.value) return false

      return true
    }

    override fun hashCode(): Int {
      return value.hashCode()
    }

    override fun toString(): String {
      return "First(value=$value)"
    }
  }

  @DoNotStrip
  class Second(@DoNotStrip val value: Double) : Variant_NullType_Double() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Second) return false

      // Total-order comparison, so NaN equals NaN and 0.0 differs from -0.0
      if (value.compareTo(other.value) != 0) return false

      return true
    }

    override fun hashCode(): Int {
      // Double.hashCode works from the same bit pattern that compareTo orders by, so values
      // compareTo treats as equal hash alike, and 0.0 and -0.0 hash differently.
      return value.hashCode()
    }

    override fun toString(): String {
      return "Second(value=$value)"
    }
  }

  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: NullType): Variant_NullType_Double = First(value)

    @DoNotStrip
    @JvmStatic
    fun create(value: Double): Variant_NullType_Double = Second(value)
  }
}
