package com.caltemex.Locket;

import android.view.KeyEvent;

import com.caltemex.Locket.Volume.VolumeButtonModule;
import com.facebook.react.ReactActivity;

/**
 * The launcher activity. Its component, or one of its icon aliases, is what ChangeIconModule
 * switches; volume keys go to VolumeButtonModule first.
 */
public class MainActivity extends ReactActivity {
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        VolumeButtonModule volumeButtons = getReactNativeHost()
                .getReactApplicationContext()
                .getNativeModule(VolumeButtonModule.class);
        if (volumeButtons != null && volumeButtons.handleKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
