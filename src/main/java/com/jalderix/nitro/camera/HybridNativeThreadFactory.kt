/*
 * Makes native threads on request: each call creates a new ThreadHandle with the given name and
 * returns it wrapped in NativeThreadImpl.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import hybrids.NativeThreadImpl
import threading.ThreadHandle

@Keep
@DoNotStrip
class HybridNativeThreadFactory: HybridNativeThreadFactorySpec() {
  override fun createNativeThread(name: String): HybridNativeThreadSpec {
    val thread = ThreadHandle(name)
    return NativeThreadImpl(thread)
  }
}
