/*
 * Defines the state shared by every camera output that the photo, frame and object output specs
 * extend: a MediaType, the current resolution and a writable outputOrientation. currentResolution
 * is nullable, so readers must handle a missing size.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@L8.a_2
@Keep
@Suppress(
    "unused", "RedundantUnitReturnType", "KotlinJniMissingFunction",
    "RedundantSuppression", "PropertyName", "SimplifyBooleanWithConstants",
)
abstract class HybridCameraOutputSpec : HybridObject() {
    companion object {
        protected const val TAG = "HybridCameraOutputSpec"
    }

    // Properties
    @get:L8.a_2
    @get:Keep
    abstract val mediaType: MediaType

    @get:L8.a_2
    @get:Keep
    abstract val currentResolution: Size?

    @get:L8.a_2
    @get:Keep
    @set:L8.a_2
    @set:Keep
    abstract var outputOrientation: CameraOrientation

    /**
     * Subclasses override this to return their own CxxPart, which in turn extends this one.
     */
    public override fun createCxxPart(): CxxPart {
        return CxxPart(this)
    }

    override fun toString(): String = "[HybridObject CameraOutput]"

    /**
     * C++ part of HybridCameraOutputSpec.
     */
    @L8.a_2
    @Keep
    open class CxxPart(javaPart: HybridCameraOutputSpec): HybridObject.CxxPart(javaPart) {
        @Tg.a_2
        override external fun initHybrid(): HybridData
    }
}
