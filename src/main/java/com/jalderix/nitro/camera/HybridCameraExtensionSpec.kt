/*
 * Describes a camera extension to native code through two read-only values: its
 * CameraExtensionType and whether it also supports frame streaming. Like the other specs, it pairs
 * with a native half through createCxxPart and the external initHybrid of its CxxPart.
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
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimplifyBooleanWithConstants",
)
abstract class HybridCameraExtensionSpec : HybridObject() {
    companion object {
        protected const val TAG = "HybridCameraExtensionSpec"
    }

    // Properties
    @get:DoNotStrip
    @get:Keep
    abstract val type: CameraExtensionType

    @get:DoNotStrip
    @get:Keep
    abstract val supportsFrameStreaming: Boolean

    public override fun createCxxPart(): CxxPart {
        return CxxPart(this)
    }

    /**
     * Fixed text, the same for every extension type.
     */
    override fun toString(): String = "[HybridObject CameraExtension]"

    /**
     * C++ part of HybridCameraExtensionSpec.
     */
    @DoNotStrip
    @Keep
    open class CxxPart(javaPart: HybridCameraExtensionSpec): HybridObject.CxxPart(javaPart) {
        @FastNative
        override external fun initHybrid(): HybridData
    }
}
