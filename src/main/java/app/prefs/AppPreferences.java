package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences store. Splash copies every Remote Config value into it; screens read
 * those values and keep their own local state here. getString gives "" for a missing key.
 */
public class AppPreferences {
    public static AppPreferences instance;
    private static Context appContext;
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;

    public static AppPreferences getInstance(Context context) {
        // One store per application object (a test host creates a new one per test).
        if (instance == null || appContext != context.getApplicationContext()) {
            instance = new AppPreferences();
            appContext = context.getApplicationContext();
            preferences = appContext.getSharedPreferences("fingerprint_prefs", Context.MODE_PRIVATE);
            prefs = preferences;
            sharedPreferences = preferences;
        }
        return instance;
    }

    public static AppPreferences init(Context context) {
        return getInstance(context);
    }

    public static AppPreferences load(Context context) {
        return getInstance(context);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String getConfig(String key) {
        return getString(key);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void save(int value, String key) {
        putInt(value, key);
    }

    /** The "set wallpaper on" choice (0..3) stored under "selected_option". */
    public static int getSelectedOption() {
        return preferences.getInt("selected_option", 0);
    }
}
