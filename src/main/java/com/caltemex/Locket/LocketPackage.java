/*
 * React Native asks this package for its modules and view managers when it builds a context, and
 * passes that context in. Each call creates new module instances bound to that context and returns
 * them in a fixed-size list.
 */
package com.caltemex.Locket;

import com.caltemex.Locket.Modules.ChangeIconModule;
import com.caltemex.Locket.QrCode.QrCodeModule;
import com.caltemex.Locket.Rewind.RewindModule;
import com.caltemex.Locket.Volume.VolumeButtonModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.jalderix.nitro.image.views.HybridNitroImageViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registers the app's native modules and views with React Native.
 */
public class LocketPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // MainActivity and AppExample look up ChangeIconModule and VolumeButtonModule by class in
        // this context, so both must stay listed here.
        return Arrays.asList(
                new ChangeIconModule(reactContext),
                new QrCodeModule(reactContext),
                new RewindModule(reactContext),
                new VolumeButtonModule(reactContext)
        );
    }

    @Override
    public List<ViewManager<?>> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(new HybridNitroImageViewManager());
    }
}
