/*
 * Defines the state shared by every camera output that the photo, frame and object output specs
 * extend: a MediaType, the current resolution and a writable outputOrientation. currentResolution
 * is nullable, so readers must handle a missing size.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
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
    @get:DoNotStrip
    @get:Keep
    abstract val mediaType: MediaType

    @get:DoNotStrip
    @get:Keep
    abstract val currentResolution: Size?

    @get:DoNotStrip
    @get:Keep
    @set:DoNotStrip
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
    @DoNotStrip
    @Keep
    open class CxxPart(javaPart: HybridCameraOutputSpec): HybridObject.CxxPart(javaPart) {
        @FastNative
        override external fun initHybrid(): HybridData
    }
}
