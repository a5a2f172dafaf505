/*
 * Callback type receiving a HybridImageSpec, passed as previewImage; being a fun interface that
 * extends the function type, it can be implemented by a lambda directly.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec

/**
 * Represents the callback `(HybridImageSpec) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_: (HybridImageSpec) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(previewImage: HybridImageSpec): Unit
}
