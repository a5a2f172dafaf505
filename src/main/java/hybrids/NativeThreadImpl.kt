/*
 * The native thread HybridNativeThreadFactory hands out: its id is the thread's name, and every
 * task runs on that one thread.
 */
package hybrids

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.camera.HybridNativeThreadSpec
import threading.ThreadHandle

@Keep
@DoNotStrip
class NativeThreadImpl(private val thread: ThreadHandle) : HybridNativeThreadSpec() {
  override val id: String
    get() = thread.name

  override fun runOnThread(task: () -> Unit) {
    thread.post(task)
  }
}
