/*
 * Splits each listener hook into a private _cxx entry point and a public abstract method. Native
 * code calls the entry point with its own callback type. That callback is passed straight to the
 * abstract method, so it must already be a Kotlin function type. The ListenerSubscription that the
 * subclass returns goes back to native code unchanged. configure, start and stop hand their
 * outcome back as Promises rather than blocking.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin side of the CameraSession hybrid object: configures its connections,
 * starts and stops the session and reports its state to listeners.
 */
@Suppress("PROTECTED_CALL_FROM_PUBLIC_INLINE")
@DoNotStrip
@Keep
abstract class HybridCameraSessionSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraSessionSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraSession]"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val isRunning: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration?): Promise<Array<HybridCameraControllerSpec>>

  @DoNotStrip
  @Keep
  abstract fun start(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun stop(): Promise<Unit>

  /**
   * Private and kept from stripping, so it is reached only by name from native code. The argument
   * is passed through without wrapping, which compiles only because Func_void_std__exception_ptr
   * is itself a (Throwable) -> Unit.
   */
  @DoNotStrip
  @Keep
  private fun addOnErrorListener_cxx(onError: Func_void_std__exception_ptr): ListenerSubscription {
    return addOnErrorListener(onError)
  }

  /**
   * This is the Kotlin-facing form of the error hook. Subclasses implement this one, and the
   * bridge above routes native registrations into it.
   */
  abstract fun addOnErrorListener(onError: (error: Throwable) -> Unit): ListenerSubscription

  /**
   * Follows the same bridge pattern with a no-argument Func_void. The subscription the subclass
   * creates is returned to native code as is.
   */
  @DoNotStrip
  @Keep
  private fun addOnInterruptionEndedListener_cxx(onInterruptionEnded: Func_void): ListenerSubscription {
    return addOnInterruptionEndedListener(onInterruptionEnded)
  }

  abstract fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  private fun addOnInterruptionStartedListener_cxx(onInterruptionStarted: Func_void_InterruptionReason): ListenerSubscription {
    return addOnInterruptionStartedListener(onInterruptionStarted)
  }

  abstract fun addOnInterruptionStartedListener(onInterruptionStarted: (reason: InterruptionReason) -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  private fun addOnStartedListener_cxx(onStarted: Func_void): ListenerSubscription {
    return addOnStartedListener(onStarted)
  }

  abstract fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription

  @DoNotStrip
  @Keep
  private fun addOnStoppedListener_cxx(onStopped: Func_void): ListenerSubscription {
    return addOnStoppedListener(onStopped)
  }

  abstract fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription


  // Native part; initHybrid() is implemented in C++
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraSessionSpec): super(javaPart)
    @FastNative external override fun initHybrid(): HybridData
  }


  override fun createCxxPart(): CxxPart = CxxPart(this)
}
