/*
 * Lists the pixel layouts a frame buffer may use, grouped as YUV, RGB, raw Bayer, depth and
 * disparity, each with a fixed integer value that native code uses to identify it.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A standard pixel format for pixels in a buffer.
 *
 * Note that "full range" formats have a larger value range (e.g. 0-255)
 * than "video range" formats (e.g. 16-235).
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
public enum class PixelFormat(
  @DoNotStrip @Keep public val value: Int
) {
  /**
   * Values run without gaps from 0 to 21 in declaration order.
   */
  UNKNOWN(0),
  /**
   * Each YUV sampling layout comes as an 8-bit video and full pair, then a 10-bit pair, except
   * 4:4:4, which has only 8-bit entries.
   */
  YUV_420_8_BIT_VIDEO(1),
  YUV_420_8_BIT_FULL(2),
  YUV_420_10_BIT_VIDEO(3),
  YUV_420_10_BIT_FULL(4),
  YUV_422_8_BIT_VIDEO(5),
  YUV_422_8_BIT_FULL(6),
  YUV_422_10_BIT_VIDEO(7),
  YUV_422_10_BIT_FULL(8),
  YUV_444_8_BIT_VIDEO(9),
  YUV_444_8_BIT_FULL(10),
  /**
   * The three RGB entries differ only in channel count and channel order.
   */
  RGB_BGRA_8_BIT(11),
  RGB_RGBA_8_BIT(12),
  RGB_RGB_8_BIT(13),
  RAW_BAYER_PACKED96_12_BIT(14),
  RAW_BAYER_UNPACKED_16_BIT(15),
  DEPTH_16_BIT(16),
  DEPTH_32_BIT(17),
  DEPTH_POINT_CLOUD_32_BIT(18),
  DISPARITY_16_BIT(19),
  DISPARITY_32_BIT(20),
  PRIVATE(21);

  public companion object
}
