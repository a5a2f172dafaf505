package com.caltemex.Locket.Modules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * React Native module that switches the launcher icon by enabling one "MainActivity" component of
 * this package and disabling another. A requested switch is only stored here; it is applied when
 * the host pauses or is destroyed, so the component of the activity on screen stays enabled while
 * it is shown.
 */
public class ChangeIconModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    private static final String MODULE_NAME = "ChangeIconModule";
    private static final String DEFAULT_ICON_NAME = "Default";
    private static final String MAIN_ACTIVITY = "MainActivity";
    
    // Error codes
    private static final String ERROR_CHANGE_ICON = "CHANGE_ICON_ERROR";
    private static final String ERROR_INVALID_ARGUMENT = "INVALID_ARGUMENT";
    private static final String ERROR_GET_ICON = "GET_ICON_ERROR";
    
    // State for deferred icon changes
    private String componentToEnable;
    /**
     * Both fields are set together by scheduleIconChange and cleared together after applying. A
     * non-null componentToEnable is what marks a pending change.
     */
    private String componentToDisable;
    
    private final IconCache cacheManager;
    private final ComponentManager componentManager;

    public ChangeIconModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.cacheManager = new IconCache(reactContext);
        // Component class names are built from this package name, so every icon must be a
        // component declared under it.
        this.componentManager = new ComponentManager(reactContext, reactContext.getPackageName());
        reactContext.addLifecycleEventListener(this);
    }

    @Override
    @NonNull
    public String getName() {
        return MODULE_NAME;
    }

    @Override
    public void onHostResume() {
        // No action needed on resume
    }

    @Override
    public void onHostPause() {
        // Applying on pause as well as on destroy means the switch happens as soon as the app
        // leaves the foreground. A later destroy then finds nothing pending and returns early.
        executeScheduledIconChange();
    }

    @Override
    public void onHostDestroy() {
        executeScheduledIconChange();
    }

    /**
     * Changes the app icon to the specified icon name.
     * The change is scheduled to be applied when the app goes to background or is destroyed.
     * 
     * @param iconName The name of the icon to switch to
     * @param promise Promise for success/error handling
     */
    @ReactMethod
    public void changeIcon(String iconName, Promise promise) {
        // Whitespace-only names are rejected, but an accepted name is used untrimmed in the class
        // name.
        if (!isValidIconName(iconName)) {
            promise.reject(ERROR_INVALID_ARGUMENT, "Icon name cannot be null or empty");
            return;
        }
        
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject(ERROR_INVALID_ARGUMENT, "Could not change icon: Activity not found");
            return;
        }

        // Nothing is applied before pause, so repeated calls until then all record the same
        // running component to disable, and the last target wins.
        String currentComponent = activity.getComponentName().getClassName();
        String targetComponent = componentManager.buildComponentClassName(iconName);
        
        if (currentComponent.equals(targetComponent)) {
            // Already using the target icon, so an earlier pending switch is dropped
            this.componentToEnable = null;
            this.componentToDisable = null;
            promise.resolve(iconName);
            return;
        }

        scheduleIconChange(targetComponent, currentComponent);
        // The cache is cleared so an old name is not returned. Until the change is applied,
        // getIcon reports the pending target instead.
        cacheManager.clearIcon();
        // Resolves once the change is scheduled, before the icon has actually changed.
        promise.resolve(iconName);
    }

    /**
     * Gets the currently active icon name
     * 
     * @param promise Promise for returning icon name or error
     */
    @ReactMethod
    public void getIcon(Promise promise) {
        try {
            String iconName = getCurrentIconName();
            promise.resolve(iconName);
        } catch (Exception e) {
            SentryLogcatAdapter.e(MODULE_NAME, "Error getting current icon", e);
            promise.reject(ERROR_GET_ICON, "Failed to get current icon: " + e.getMessage(), e);
        }
    }

    /**
     * Executes the scheduled icon change by enabling target component and disabling current one
     */
    private void executeScheduledIconChange() {
        // With nothing pending this returns at once, which also makes the second of pause and
        // destroy a no-op.
        if (componentToEnable == null) {
            return;
        }

        boolean enabled = componentManager.enableComponent(componentToEnable);
        
        String iconName = IconNameExtractor.extractIconName(componentToEnable);
        if (enabled) {
            cacheManager.saveIcon(iconName);
        }

        // Disable the previous component only after the new one is enabled, so one always stays
        if (enabled && componentToDisable != null) {
            componentManager.disableComponent(componentToDisable);
        }

        // Clear the pending state
        this.componentToEnable = null;
        // Enable and disable catch their own exceptions, so the pending state is dropped even when
        // one of them fails.
        this.componentToDisable = null;
    }

    /**
     * Gets the current icon name from cache or by querying package manager
     * 
     * @return The current icon name, defaults to "Default" if none found
     */
    @NonNull
    private String getCurrentIconName() {
        // First check if we have a pending change
        if (componentToEnable != null) {
            // A pending change takes precedence, so getIcon reports the requested icon as soon as
            // changeIcon resolves.
            return IconNameExtractor.extractIconName(componentToEnable);
        }

        // Try to get from cache
        String cachedIcon = cacheManager.getCachedIcon();
        if (cachedIcon != null) {
            return cachedIcon;
        }

        // Query package manager as fallback
        String enabledComponent = componentManager.findEnabledComponent();
        String iconName = enabledComponent != null 
            ? IconNameExtractor.extractIconName(enabledComponent)
            : DEFAULT_ICON_NAME;

        // Cache the result
        cacheManager.saveIcon(iconName);
        
        // The fallback result is cached, "Default" included, so the package manager is queried
        // only until something is stored.
        return iconName;
    }

    /**
     * Validates if the icon name is valid (not null or empty)
     * 
     * @param iconName The icon name to validate
     * @return true if valid, false otherwise
     */
    private boolean isValidIconName(String iconName) {
        return iconName != null && !iconName.trim().isEmpty();
    }

    /**
     * Schedules an icon change to be executed later
     * 
     * @param newComponent The component to enable
     * @param oldComponent The component to disable
     */
    private void scheduleIconChange(@NonNull String newComponent, @NonNull String oldComponent) {
        this.componentToEnable = newComponent;
        this.componentToDisable = oldComponent;
    }

    /**
     * Handles icon caching operations with SharedPreferences
     */
    public static class IconCache {
        /**
         * Uses a private preferences file named after the module, with the single key
         * "current_icon". A null read means nothing is cached. apply() writes asynchronously, and
         * failures are only logged, so callers never see an exception.
         */
        public final SharedPreferences preferences;

        public IconCache(Context context) {
            this.preferences = context.getSharedPreferences(MODULE_NAME, Context.MODE_PRIVATE);
        }

        public void saveIcon(String iconName) {
            try {
                preferences.edit().putString("current_icon", iconName).apply();
            } catch (Exception e) {
                SentryLogcatAdapter.w(MODULE_NAME, "Error caching icon", e);
            }
        }

        public String getCachedIcon() {
            try {
                return preferences.getString("current_icon", null);
            } catch (Exception e) {
                SentryLogcatAdapter.w(MODULE_NAME, "Error reading cached icon", e);
                return null;
            }
        }

        public void clearIcon() {
            try {
                preferences.edit().remove("current_icon").apply();
            } catch (Exception e) {
                SentryLogcatAdapter.w(MODULE_NAME, "Error clearing cache", e);
            }
        }
    }

    /**
     * Handles component enabling/disabling and querying operations
     */
    public static class ComponentManager {
        /**
         * Enable and disable both pass DONT_KILL_APP so the running process is not killed by the
         * state change. Errors are only logged; enable reports whether it succeeded.
         */
        public final String packageName;
        public final PackageManager packageManager;

        public ComponentManager(Context context, String packageName) {
            this.packageManager = context.getPackageManager();
            this.packageName = packageName;
        }

        public boolean enableComponent(String componentClassName) {
            try {
                ComponentName component = new ComponentName(packageName, componentClassName);
                packageManager.setComponentEnabledSetting(
                    component,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                );
                return true;
            } catch (Exception e) {
                SentryLogcatAdapter.e(MODULE_NAME, "Error enabling component: " + componentClassName, e);
                return false;
            }
        }

        public void disableComponent(String componentClassName) {
            try {
                ComponentName component = new ComponentName(packageName, componentClassName);
                packageManager.setComponentEnabledSetting(
                    component,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                );
            } catch (Exception e) {
                SentryLogcatAdapter.e(MODULE_NAME, "Error disabling component: " + componentClassName, e);
            }
        }

        /**
         * Returns the first matching class in the package's activity list. An explicitly enabled
         * one always counts, while the default state counts only for the plain
         * "<package>.MainActivity". Returns null when nothing matches or the query fails.
         */
        public String findEnabledComponent() {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                if (packageInfo.activities == null) {
                    return null;
                }

                for (ActivityInfo activityInfo : packageInfo.activities) {
                    String className = activityInfo.name;
                    
                    // This is a substring match, so suffixed classes such as "MainActivityGold"
                    // are checked too.
                    if (!className.contains(MAIN_ACTIVITY)) {
                        continue;
                    }

                    ComponentName componentName = new ComponentName(packageName, className);
                    int state = packageManager.getComponentEnabledSetting(componentName);
                    
                    // Check explicit enabled state
                    if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        return className;
                    }
                    
                    // Check default main activity state
                    boolean isDefaultMain = className.equals(packageName + "." + MAIN_ACTIVITY);
                    if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && isDefaultMain) {
                        return className;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                SentryLogcatAdapter.e(MODULE_NAME, "Package not found: " + packageName, e);
            } catch (Exception e) {
                SentryLogcatAdapter.e(MODULE_NAME, "Error querying enabled components", e);
            }
            return null;
        }

        /**
         * There is no separator between "MainActivity" and the icon name, and extractIconName
         * splits on that text. Example: package "com.app" with icon "Gold" gives
         * "com.app.MainActivityGold".
         */
        public String buildComponentClassName(String iconName) {
            return packageName + "." + MAIN_ACTIVITY + iconName;
        }
    }

    /**
     * Utility class for extracting icon names from component class names
     */
    public static abstract class IconNameExtractor {
        
        /**
         * Extracts the icon name from a full component class name
         * 
         * @param componentClassName Full component class name (e.g., "com.app.MainActivityGold")
         * @return The extracted icon name (e.g., "Gold") or "Default" for main activity
         */
        public static String extractIconName(String componentClassName) {
            // Default main activity without suffix
            if (componentClassName.endsWith(MAIN_ACTIVITY)) {
                // This check must come before the split. The bare name would split into a single
                // part and fall through to the warning below.
                return DEFAULT_ICON_NAME;
            }

            // split takes a regular expression, but "MainActivity" has no special characters, so
            // it splits on the literal text. A name containing it twice gives three parts and
            // falls back to "Default".
            String[] parts = componentClassName.split(MAIN_ACTIVITY);
            if (parts.length == 2 && !parts[1].isEmpty()) {
                return parts[1]; // Return the suffix (icon name)
            }
            
            // Fallback to default if parsing fails
            SentryLogcatAdapter.w(MODULE_NAME, "Could not extract icon name from: " + componentClassName);
            return DEFAULT_ICON_NAME;
        }
    }
}
