/*
 * Wraps any one of eight constraint types in a single sealed type, so one list can mix them and a
 * when over Constraint must handle all eight cases. Each subclass is a data class holding one
 * value, so equality depends on both the variant and the wrapped value: First(x) equals First(x)
 * but never a Second. The create overloads pick the variant from the argument's static type at
 * compile time.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation

@GeneratedSpecAnnotation
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary", "RedundantSuppression", "FunctionName", "RedundantUnitReturnType", "PrivatePropertyName", "UNUSED_VARIABLE", "UnnecessaryVariable", "SimpleRedundantLet", "LocalVariableName", "RemoveRedundantBackticks", "LiftReturnOrAssignment", "KotlinJniMissingFunction", "RedundantSuppression"
)
sealed class Constraint {
  /**
   * Variant names give only a position, not the wrapped type, so matching code must pair First
   * with FPSConstraint, Second with VideoStabilizationModeConstraint and so on through Eigth with
   * BinnedConstraint.
   */
  @GeneratedSpecAnnotation
  data class First(@GeneratedSpecAnnotation val value: FPSConstraint): Constraint()
  @GeneratedSpecAnnotation
  data class Second(@GeneratedSpecAnnotation val value: VideoStabilizationModeConstraint): Constraint()
  @GeneratedSpecAnnotation
  data class Third(@GeneratedSpecAnnotation val value: PreviewStabilizationModeConstraint): Constraint()
  @GeneratedSpecAnnotation
  data class Fourth(@GeneratedSpecAnnotation val value: ResolutionBiasConstraint): Constraint()
  @GeneratedSpecAnnotation
  data class Fifth(@GeneratedSpecAnnotation val value: VideoDynamicRangeConstraint): Constraint()
  @GeneratedSpecAnnotation
  data class Sixth(@GeneratedSpecAnnotation val value: PhotoHDRConstraint): Constraint()
  @GeneratedSpecAnnotation
  data class Seventh(@GeneratedSpecAnnotation val value: PixelFormatConstraint): Constraint()
  @GeneratedSpecAnnotation
  data class Eigth(@GeneratedSpecAnnotation val value: BinnedConstraint): Constraint()
  
  /**
   * For example, create(fpsConstraint) returns First and create(binnedConstraint) returns Eigth.
   * Because the overload is chosen by declared type, callers never name the subclasses themselves.
   */
  companion object {
    @JvmStatic
    @GeneratedSpecAnnotation
    fun create(value: FPSConstraint): Constraint {
      return First(value)
    }
    @JvmStatic
    @GeneratedSpecAnnotation
    fun create(value: VideoStabilizationModeConstraint): Constraint {
      return Second(value)
    }
    @JvmStatic
    @GeneratedSpecAnnotation
    fun create(value: PreviewStabilizationModeConstraint): Constraint {
      return Third(value)
    }
    @JvmStatic
    @GeneratedSpecAnnotation
    fun create(value: ResolutionBiasConstraint): Constraint {
      return Fourth(value)
    }
    @JvmStatic
    @GeneratedSpecAnnotation
    fun create(value: VideoDynamicRangeConstraint): Constraint {
      return Fifth(value)
    }
    @JvmStatic
    @GeneratedSpecAnnotation
    fun create(value: PhotoHDRConstraint): Constraint {
      return Sixth(value)
    }
    @JvmStatic
    @GeneratedSpecAnnotation
    fun create(value: PixelFormatConstraint): Constraint {
      return Seventh(value)
    }
    @JvmStatic
    @GeneratedSpecAnnotation
    fun create(value: BinnedConstraint): Constraint {
      return Eigth(value)
    }
  }
}
