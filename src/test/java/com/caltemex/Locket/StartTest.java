/*
 * Starts the app through MainActivity under Robolectric and drives the icon and volume-key modules
 * from its React context. The icon tests check that changeIcon only records the choice and that
 * the launcher components switch when the activity pauses. They also check that an undeclared icon
 * leaves MainActivity enabled and that choosing the icon already in use drops a pending switch.
 * The volume tests send key events into the activity and read the events emitted to React.
 */
package com.caltemex.Locket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.caltemex.Locket.Modules.ChangeIconModule;
import com.caltemex.Locket.Volume.VolumeButtonModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app as it starts: MainApplication's host, MainActivity and the modules of LocketPackage. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String PACKAGE = "com.caltemex.Locket";

    private ActivityController<MainActivity> controller;
    private ReactApplicationContext reactContext;
    private PackageManager packageManager;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume before the context is read
        // from the application's host.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainApplication application = (MainApplication) controller.get().getApplication();
        reactContext = application.getReactNativeHost().getReactApplicationContext();
        packageManager = application.getPackageManager();
    }

    private int state(String className) {
        // Components are named after the package plus a class name, such as MainActivity or
        // MainActivityGold.
        return packageManager.getComponentEnabledSetting(new ComponentName(PACKAGE, PACKAGE + "." + className));
    }

    private String getIcon(ChangeIconModule icons) {
        RecordingPromise promise = new RecordingPromise();
        // The value is read right after the call, so this relies on getIcon resolving before it
        // returns; a rejection would show up as null.
        icons.getIcon(promise);
        return (String) promise.value;
    }

    @Test
    public void changeIconSwitchesTheLauncherComponentWhenTheHostPauses() {
        ChangeIconModule icons = reactContext.getNativeModule(ChangeIconModule.class);
        assertEquals("Default", getIcon(icons));

        RecordingPromise change = new RecordingPromise();
        icons.changeIcon("Gold", change);
        assertEquals("Gold", change.value);
        // The switch is only pending: the Gold component stays in its default state until the host
        // pauses, while getIcon already reports Gold.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state("MainActivityGold"));
        assertEquals("Gold", getIcon(icons));

        controller.pause();
        // Pausing enables the chosen alias and disables MainActivity.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("MainActivityGold"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("MainActivity"));
        assertEquals("Gold", getIcon(icons));
    }

    /** Refuses an app activity that the package does not declare, as a device's package manager does. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class ShadowDevicePackageManager extends ShadowApplicationPackageManager {
        @Implementation
        @Override
        protected void setComponentEnabledSetting(ComponentName component, int newState, int flags) {
            // Components outside the package keep Robolectric's usual behaviour.
            if (!component.getClassName().startsWith(PACKAGE + ".")) {
                super.setComponentEnabledSetting(component, newState, flags);
                return;
            }
            try {
                // Only a class listed among the package's activities may be switched; anything
                // else throws IllegalArgumentException.
                for (ActivityInfo activity : getPackageInfo(component.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (activity.name.equals(component.getClassName())) {
                        super.setComponentEnabledSetting(component, newState, flags);
                        return;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            throw new IllegalArgumentException("Component class " + component.getClassName() + " does not exist");
        }
    }

    @Test
    @Config(shadows = ShadowDevicePackageManager.class)
    public void anIconWithNoDeclaredComponentLeavesTheRunningOneEnabled() {
        ChangeIconModule icons = reactContext.getNativeModule(ChangeIconModule.class);
        // Nope has no declared component, so enabling it throws in the shadow. The pause must then
        // leave MainActivity enabled, and the icon stays Default.
        icons.changeIcon("Nope", new RecordingPromise());
        controller.pause();
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("MainActivity"));
        assertEquals("Default", getIcon(icons));
    }

    @Test
    public void changeIconRejectsABlankNameAndTheCurrentIconDropsAPendingSwitch() {
        ChangeIconModule icons = reactContext.getNativeModule(ChangeIconModule.class);
        RecordingPromise blank = new RecordingPromise();
        icons.changeIcon(" ", blank);
        // A name of only whitespace counts as blank.
        assertEquals("INVALID_ARGUMENT", blank.code);

        Intent viaAlias = new Intent().setComponent(new ComponentName(PACKAGE, PACKAGE + ".MainActivityGold"));
        // A second activity is launched through the Gold alias, so Gold is the icon in use.
        ActivityController<MainActivity> aliased = Robolectric.buildActivity(MainActivity.class, viaAlias).setup();
        int mainBefore = state("MainActivity");
        int goldBefore = state("MainActivityGold");
        // Choosing Midnight and then Gold, the icon already in use, must cancel the Midnight
        // switch, so no component changes state on pause.
        icons.changeIcon("Midnight", new RecordingPromise());
        RecordingPromise same = new RecordingPromise();
        icons.changeIcon("Gold", same);
        assertEquals("Gold", same.value);
        aliased.pause();
        assertEquals(mainBefore, state("MainActivity"));
        assertEquals(goldBefore, state("MainActivityGold"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state("MainActivityMidnight"));
    }

    private List<String> volumeEvents() {
        List<String> events = new ArrayList<>();
        for (Object[] call : reactContext.getEmittedEvents()) {
            // Every event emitted in these tests must be a VolumeKeyEvent; each is recorded as its
            // type and key, such as "press up".
            assertEquals("VolumeKeyEvent", call[0]);
            WritableMap payload = (WritableMap) call[1];
            events.add(payload.toHashMap().get("type") + " " + payload.toHashMap().get("key"));
        }
        return events;
    }

    private boolean press(int action, int keyCode) {
        // dispatchKeyEvent returns true only when the key was consumed.
        return controller.get().dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    @Test
    public void volumeKeysThroughMainActivityEmitTapsAndHolds() {
        // By default volume keys are reported but not consumed, so the system still gets them.
        assertFalse(press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));

        press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        // Holding volume down for 600 ms of main-looper time turns it into a long press, so the
        // release gives longPressEnd instead of a press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN);

        // Other keys emit nothing.
        press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);

        assertEquals(List.of("press up", "longPressStart down", "longPressEnd down"), volumeEvents());
    }

    @Test
    public void consumeEventsMakesTheActivityConsumeVolumeKeysOnly() {
        reactContext.getNativeModule(VolumeButtonModule.class).consumeEvents(true);
        assertTrue(press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        // Non-volume keys still pass through.
        assertFalse(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
    }
}
