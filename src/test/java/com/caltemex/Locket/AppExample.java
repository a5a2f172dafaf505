/*
 * Drives MainActivity to resumed and takes the React context from the application's host. It then
 * prints what the icon and volume-button modules report, without asserting anything. The lines
 * come out in call order, and the events the context recorded are printed last.
 */
package com.caltemex.Locket;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.caltemex.Locket.Modules.ChangeIconModule;
import com.caltemex.Locket.Volume.VolumeButtonModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app under Robolectric (MainApplication, MainActivity) and plays the JS side once:
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void run() {
        // setup() runs create, start and resume, so the activity is in the foreground before any
        // module call.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        ReactApplicationContext js = ((MainApplication) app.get().getApplication())
                .getReactNativeHost().getReactApplicationContext();
        ChangeIconModule icons = js.getNativeModule(ChangeIconModule.class);

        // A fresh promise for each call keeps each printed result to that call alone.
        RecordingPromise promise = new RecordingPromise();
        icons.getIcon(promise);
        System.out.println("getIcon() -> " + promise);
        promise = new RecordingPromise();
        icons.changeIcon("Gold", promise);
        System.out.println("changeIcon(\"Gold\") -> " + promise);
        // The second getIcon runs while the activity is paused, after changeIcon.
        app.pause();
        promise = new RecordingPromise();
        icons.getIcon(promise);
        System.out.println("after pause, getIcon() -> " + promise);
        app.resume();

        js.getNativeModule(VolumeButtonModule.class).consumeEvents(true);
        System.out.println("consumeEvents(true)");
        boolean consumed = app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // The &= keeps consumed true only if both the down event and the up event returned true.
        consumed &= app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        System.out.println("volume up tapped, consumed: " + consumed);
        app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // Advances the paused main looper by 700 ms between down and up, so main-thread tasks
        // delayed by up to that long run before the key is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        System.out.println("volume down held for 700 ms");
        for (Object[] event : js.getEmittedEvents()) {
            System.out.println(event[0] + " " + event[1]);
        }
    }
}
