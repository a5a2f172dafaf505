/*
 * Declares a native-backed preview view configured through nullable properties (resize mode,
 * preview output, gesture controllers, implementation mode) and two optional callbacks. The
 * private _cxx properties translate those callbacks between Kotlin lambdas and native Func_void
 * objects. The methods take snapshots, convert points and scanned objects between camera and view
 * space, and build metering points.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.HybridImageSpec
import com.jalderix.nitro.views.HybridView
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridPreviewViewSpec: HybridView() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridPreviewViewSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject PreviewView]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridPreviewViewSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var resizeMode: PreviewResizeMode?
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var previewOutput: HybridCameraPreviewOutputSpec?
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var gestureControllers: Array<HybridGestureControllerSpec>?
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var implementationMode: PreviewImplementationMode?
  // Bridges the callback to and from C++
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  private var onPreviewStarted_cxx: Func_void?
    get() {
      // Wraps a set Kotlin lambda in Func_void_java so native code receives a Func_void; when
      // onPreviewStarted is null, the getter returns null.
      return onPreviewStarted?.let { Func_void_java(it) }
    }
    set(value) {
      // A Func_void is stored directly because it is already a () -> Unit.
      onPreviewStarted = value
    }
  // Bridges the callback to and from C++
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  private var onPreviewStopped_cxx: Func_void?
    get() {
      // Same wrapping for onPreviewStopped, with null passed through as null.
      return onPreviewStopped?.let { Func_void_java(it) }
    }
    set(value) {
      onPreviewStopped = value
    }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun takeSnapshot(): Promise<HybridImageSpec>
  @DoNotStrip
  @Keep
  abstract fun convertCameraPointToViewPoint(cameraPoint: Point): Point
  @DoNotStrip
  @Keep
  abstract fun convertViewPointToCameraPoint(viewPoint: Point): Point
  @DoNotStrip
  @Keep
  abstract fun convertScannedObjectCoordinatesToViewCoordinates(scannedObject: HybridScannedObjectSpec): HybridScannedObjectSpec
  /**
   * size may be null, so an implementation has to cope with callers that pass only a view
   * position.
   */
  @DoNotStrip
  @Keep
  abstract fun createMeteringPoint(viewX: Double, viewY: Double, size: Double?): HybridMeteringPointSpec

  // Callbacks
  abstract var onPreviewStarted: (() -> Unit)?
  abstract var onPreviewStopped: (() -> Unit)?
}
