/*
 * Describes one session connection: an input device or position, the outputs and constraints to
 * apply, optional starting zoom and exposure bias, and an optional callback that receives the
 * chosen session config. Kotlin callers may pass a plain lambda through the secondary constructor,
 * which wraps it before delegating to the primary one. Native code passes an already wrapped
 * callback through fromCpp. Equality and hashing compare array contents rather than array
 * identity.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * Represents the struct CameraSessionConnection.
 */
@Keep
@DoNotStrip
data class CameraSessionConnection(@DoNotStrip @Keep val input: CameraDeviceOrPosition, @DoNotStrip @Keep val outputs: Array<CameraOutputConfiguration>, @DoNotStrip @Keep val constraints: Array<Constraint>, @DoNotStrip @Keep val initialZoom: Double?, @DoNotStrip @Keep val initialExposureBias: Double?, @DoNotStrip @Keep val onSessionConfigSelected: Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?) {
  /**
   * A null lambda stays null instead of being wrapped, so onSessionConfigSelected is null exactly
   * when no callback was given.
   */
  constructor(input: CameraDeviceOrPosition, outputs: Array<CameraOutputConfiguration>, constraints: Array<Constraint>, initialZoom: Double?, initialExposureBias: Double?, onSessionConfigSelected: ((config: HybridCameraSessionConfigSpec) -> Unit)?) : this(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected?.let { Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(it) }) {}

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraSessionConnection) return false
    // deepEquals compares outputs and constraints element by element, so two connections built
    // with separate but matching arrays are equal, which the data class default of reference
    // comparison for arrays would not give.
    return Objects.deepEquals(input, other.input) && Objects.deepEquals(outputs, other.outputs) && Objects.deepEquals(constraints, other.constraints) && Objects.deepEquals(initialZoom, other.initialZoom) && Objects.deepEquals(initialExposureBias, other.initialExposureBias) && Objects.deepEquals(onSessionConfigSelected, other.onSessionConfigSelected)
  }

  override fun hashCode(): Int {
    // contentDeepHashCode hashes the arrays by their elements, keeping hashCode consistent with
    // equals.
    return arrayOf<Any?>(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected).contentDeepHashCode()
  }

  companion object {
    /** Creates an instance from native code. */
    @JvmStatic
    @DoNotStrip @Keep @Suppress("unused") private fun fromCpp(input: CameraDeviceOrPosition, outputs: Array<CameraOutputConfiguration>, constraints: Array<Constraint>, initialZoom: Double?, initialExposureBias: Double?, onSessionConfigSelected: Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?): CameraSessionConnection = CameraSessionConnection(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected)
  }
}
