/*
 * Wraps any one of eight constraint types in a single sealed type, so one list can mix them and a
 * when over Constraint must handle all eight cases. Each subclass is a data class holding one
 * value, so equality depends on both the variant and the wrapped value: First(x) equals First(x)
 * but never a Second. The create overloads pick the variant from the argument's static type at
 * compile time.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary", "RedundantSuppression", "FunctionName", "RedundantUnitReturnType", "PrivatePropertyName", "UNUSED_VARIABLE", "UnnecessaryVariable", "SimpleRedundantLet", "LocalVariableName", "RemoveRedundantBackticks", "LiftReturnOrAssignment", "KotlinJniMissingFunction", "RedundantSuppression"
)
sealed class Constraint {
  /**
   * Variant names give only a position, not the wrapped type, so matching code must pair First
   * with FPSConstraint, Second with VideoStabilizationModeConstraint and so on through Eigth with
   * BinnedConstraint.
   */
  @DoNotStrip
  data class First(@DoNotStrip val value: FPSConstraint): Constraint()
  @DoNotStrip
  data class Second(@DoNotStrip val value: VideoStabilizationModeConstraint): Constraint()
  @DoNotStrip
  data class Third(@DoNotStrip val value: PreviewStabilizationModeConstraint): Constraint()
  @DoNotStrip
  data class Fourth(@DoNotStrip val value: ResolutionBiasConstraint): Constraint()
  @DoNotStrip
  data class Fifth(@DoNotStrip val value: VideoDynamicRangeConstraint): Constraint()
  @DoNotStrip
  data class Sixth(@DoNotStrip val value: PhotoHDRConstraint): Constraint()
  @DoNotStrip
  data class Seventh(@DoNotStrip val value: PixelFormatConstraint): Constraint()
  @DoNotStrip
  data class Eigth(@DoNotStrip val value: BinnedConstraint): Constraint()
  
  /**
   * For example, create(fpsConstraint) returns First and create(binnedConstraint) returns Eigth.
   * Because the overload is chosen by declared type, callers never name the subclasses themselves.
   */
  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: FPSConstraint): Constraint {
      return First(value)
    }
    @JvmStatic
    @DoNotStrip
    fun create(value: VideoStabilizationModeConstraint): Constraint {
      return Second(value)
    }
    @JvmStatic
    @DoNotStrip
    fun create(value: PreviewStabilizationModeConstraint): Constraint {
      return Third(value)
    }
    @JvmStatic
    @DoNotStrip
    fun create(value: ResolutionBiasConstraint): Constraint {
      return Fourth(value)
    }
    @JvmStatic
    @DoNotStrip
    fun create(value: VideoDynamicRangeConstraint): Constraint {
      return Fifth(value)
    }
    @JvmStatic
    @DoNotStrip
    fun create(value: PhotoHDRConstraint): Constraint {
      return Sixth(value)
    }
    @JvmStatic
    @DoNotStrip
    fun create(value: PixelFormatConstraint): Constraint {
      return Seventh(value)
    }
    @JvmStatic
    @DoNotStrip
    fun create(value: BinnedConstraint): Constraint {
      return Eigth(value)
    }
  }
}
