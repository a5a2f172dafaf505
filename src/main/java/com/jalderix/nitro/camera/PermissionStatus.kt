/*
 * Lists the states a permission can be in, each holding a fixed integer value from 0 to 3 in
 * declaration order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The status of a permission.
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
public enum class PermissionStatus(
  @DoNotStrip @Keep public val value: Int
) {
  NOT_DETERMINED(0),
  AUTHORIZED(1),
  DENIED(2),
  RESTRICTED(3);

  public companion object
}
