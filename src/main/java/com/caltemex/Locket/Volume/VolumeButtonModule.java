package com.caltemex.Locket.Volume;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import com.facebook.react.module.annotations.ReactModule;

/**
 * React Native module that fires a "VolumeKeyEvent" event for tap and hold
 * for volume up and down keys.
 */
@ReactModule(name = VolumeButtonModule.NAME)
public final class VolumeButtonModule extends ReactContextBaseJavaModule {
	static final String NAME = "VolumeKeyModule";
	private static final int LONG_PRESS_MS = 500; // threshold before a hold counts as long-press
	// Handler on the main thread for posting the long-press timer
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean longPressFired = false;
	private boolean shouldConsumeEvent = false;

	public VolumeButtonModule(ReactApplicationContext reactContext) {
		super(reactContext);
	}

	@NonNull
	@Override
	public String getName() {
		return NAME;
	}

	@ReactMethod
	public void addListener(String eventName) {
		// No-op
	}

	@ReactMethod
	public void removeListeners(Integer count) {
		// No-op
	}

	@ReactMethod
	public void consumeEvents(boolean consume) {
		// Applies to both keys and to every action of those keys from now on.
		this.shouldConsumeEvent = consume;
	}

	/**
	 * Handles a key event, sending press and long-press events to JS for the volume keys.
	 *
	 * @param event A button event.
	 * @return {@code true} if the event should be consumed.
	 */
	public boolean handleKeyEvent(KeyEvent event) {
		final int keyCode = event.getKeyCode();
		if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
			return false;
		}
		switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
				// Only the first down of a hold starts the timer. Auto-repeat downs are ignored.
				if (event.getRepeatCount() == 0) {
					longPressFired = false;
					handler.postDelayed(() -> {
						longPressFired = true;
						send("longPressStart", keyCode);
					}, LONG_PRESS_MS);
				}
				break;
			case KeyEvent.ACTION_UP:
				// Cancels every pending callback on this handler, so a pending long-press timer
				// never fires after the key is released.
				handler.removeCallbacksAndMessages(null);
				// If the timer already fired, the release ends a long press. Otherwise it was a
				// tap.
				if (longPressFired) {
					send("longPressEnd", keyCode);
				} else {
					send("press", keyCode);
				}
				break;
		}
		// Non-volume keys are never consumed. Volume keys follow the flag set from JS.
		return shouldConsumeEvent;
	}

	/**
	 * Send an event to the JS side.
	 * <p>
	 * Payload:
	 *   type: "press" | "longPressStart" | "longPressEnd"
	 *   key:  "up" | "down"
	 */
	private void send(String type, int keyCode) {
		WritableMap payload = Arguments.createMap();
		payload.putString("type", type);
		// Only volume keys reach here, so anything but up is down.
		payload.putString("key", keyCode == KeyEvent.KEYCODE_VOLUME_UP ? "up" : "down");

		getReactApplicationContext()
			.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
			.emit("VolumeKeyEvent", payload);
	}
}
