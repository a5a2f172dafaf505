/*
 * Owns one named thread and runs the tasks posted to it there, one at a time, in posting order.
 */
package threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ThreadHandle(val name: String) {
  private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, name).apply { isDaemon = true }
  }

  fun post(task: () -> Unit) {
    executor.execute(task)
  }
}
