/*
 * Callback type taking a file path string and a RecordingFinishedReason; as a fun interface over
 * the two-argument function type, a lambda can implement it directly.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the callback `(String, RecordingFinishedReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_std__string_RecordingFinishedReason: (String, RecordingFinishedReason) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(filePath: String, reason: RecordingFinishedReason): Unit
}
