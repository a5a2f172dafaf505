/*
 * Checks that each native thread from HybridNativeThreadFactory runs its tasks in submission order
 * on a thread named after its id, with two threads fed side by side.
 */
package com.jalderix.nitro.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HybridNativeThreadFactoryTest {
    @Test
    public void eachNativeThreadRunsItsTasksInOrderOnAThreadOfItsName() throws Exception {
        HybridNativeThreadFactory factory = new HybridNativeThreadFactory();
        HybridNativeThreadSpec a = factory.createNativeThread("a");
        HybridNativeThreadSpec b = factory.createNativeThread("b");
        assertEquals("a", a.getId());
        assertEquals("b", b.getId());

        List<String> ran = new ArrayList<>();
        // Six tasks in all, three per thread, submitted interleaved a, b, a, b, a, b.
        CountDownLatch done = new CountDownLatch(6);
        for (int task = 0; task < 3; task++) {
            for (HybridNativeThreadSpec thread : List.of(a, b)) {
                String name = thread.getId() + task;
                thread.runOnThread(() -> {
                    // Tasks from both threads append to one list, so access is synchronized.
                    synchronized (ran) {
                        ran.add(Thread.currentThread().getName() + ":" + name);
                    }
                    done.countDown();
                    // runOnThread takes a Kotlin function, so the lambda returns Unit.
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        List<String> onA = new ArrayList<>();
        List<String> onB = new ArrayList<>();
        for (String entry : ran) {
            (entry.startsWith("a:") ? onA : onB).add(entry);
        }
        assertEquals(List.of("a:a0", "a:a1", "a:a2"), onA);
        assertEquals(List.of("b:b0", "b:b1", "b:b2"), onB);
    }
}
