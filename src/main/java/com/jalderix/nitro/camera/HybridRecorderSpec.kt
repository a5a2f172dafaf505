/*
 * Declares the recorder object that Kotlin shares with C++: an implementation exposes read-only
 * recording state (running, paused, duration, file size, path) and five actions that each return a
 * Promise<Unit>. Native callers enter through startRecording_cxx, which passes its callback
 * wrappers straight on to startRecording. createCxxPart pairs every instance with a CxxPart whose
 * initHybrid runs in native code.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * A Camera Recorder. You can start/stop/pause/resume a Video Recording by using the API here.
 */
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName",
  "ClassName", "JavaDefaultMethodsNotOverriddenByDelegation", "PrivatePropertyName",
  "ConstPropertyName", "MayBeConstant", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotations"
)
@DoNotStrip
@Keep
abstract class HybridRecorderSpec: HybridObject() {
  /**
   * Covariant override: returns this spec's own CxxPart rather than HybridObject.CxxPart, so the
   * native half is built for a recorder and bound to this instance.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    /**
     * Log tag; const and protected, so subclasses can use it and it is inlined where read.
     */
    protected const val TAG = "HybridRecorderSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val isRecording: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isPaused: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val recordedDuration: Double

  @get:DoNotStrip
  @get:Keep
  abstract val recordedFileSize: Double

  @get:DoNotStrip
  @get:Keep
  abstract val filePath: String

  // Methods
  abstract fun startRecording(onRecordingFinished: (filePath: String, reason: RecordingFinishedReason) -> Unit, onRecordingError: (error: Throwable) -> Unit, onRecordingPaused: (() -> Unit)?, onRecordingResumed: (() -> Unit)?): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun pauseRecording(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun resumeRecording(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun stopRecording(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun cancelRecording(): Promise<Unit>

  // Entry point for C++: forwards the native callback wrappers to [startRecording]
  @DoNotStrip
  @Keep
  private fun startRecording_cxx(onRecordingFinished: Func_void_std__string_RecordingFinishedReason, onRecordingError: Func_void_std__exception_ptr, onRecordingPaused: Func_void?, onRecordingResumed: Func_void?): Promise<Unit> {
    // Each Func_* wrapper is passed where a Kotlin function type is expected, so it must already
    // be a function of that shape; no conversion happens here. A null pause or resume wrapper
    // stays null and reaches startRecording as a missing callback.
    return startRecording(onRecordingFinished, onRecordingError, onRecordingPaused?.let { it }, onRecordingResumed?.let { it })
  }

  // pragma MARK: C++ Part
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridRecorderSpec) : HybridObject.CxxPart(javaPart) {
    /**
     * Implemented in native code; it returns the HybridData that owns the native half of this
     * recorder.
     */
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // pragma MARK: HybridRecorderSpec
  override fun toString(): String {
    // Fixed label with no per-instance state, so every recorder prints the same text.
    return "[HybridObject Recorder]"
  }
}
