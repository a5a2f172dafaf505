/*
 * Object kinds from barcode and 2D code formats through bodies, heads, faces and salient objects.
 * Each has a fixed Int value from 0 to 27, with UNKNOWN at 0.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class ScannedObjectType(
        @DoNotStrip
        @Keep val value: Int
) { UNKNOWN(0), CODABAR(1), CODE_39(2), CODE_39_MOD_43(3), CODE_93(4), CODE_128(5), EAN_8(6), EAN_13(7), GS1_DATA_BAR(8), GS1_DATA_BAR_EXPANDED(9), GS1_DATA_BAR_LIMITED(10), INTERLEAVED_2_OF_5(11), ITF_14(12), UPC_E(13), AZTEC(14), DATA_MATRIX(15), MICRO_PDF_417(16), MICRO_QR(17), PDF_417(18), QR(19), HUMAN_BODY(20), HUMAN_FULL_BODY(21), DOG_HEAD(22), DOG_BODY(23), CAT_HEAD(24), CAT_BODY(25), FACE(26), SALIENT_OBJECT(27);
    companion object {}
}
