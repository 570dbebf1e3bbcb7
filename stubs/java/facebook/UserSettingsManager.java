// Stand-in: Facebook SDK user settings manager, for running under Robolectric.
package facebook;

import com.facebook.FacebookSdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** The manager, its auto-log-app-events setting, and whether the settings are loaded. */
public final class UserSettingsManager {
    public static final UserSettingsManager INSTANCE = new UserSettingsManager();
    public static final UserSetting autoLogAppEventsEnabled = new UserSetting();
    public static final AtomicBoolean isInitialized = new AtomicBoolean();

    /** Loads the settings, then applies autoLogAppEventsEnabled. */
    public void initializeIfNotInitialized() {
        isInitialized.set(true);
        writeSettingToCache(autoLogAppEventsEnabled);
    }

    /** Applies the setting to the SDK. */
    public void writeSettingToCache(UserSetting setting) {
        if (setting.value != null) {
            FacebookSdk.setAutoLogAppEventsEnabled(setting.value);
        }
    }
}
