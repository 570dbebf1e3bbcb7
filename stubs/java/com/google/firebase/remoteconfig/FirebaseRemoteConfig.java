// Stand-in: Firebase Remote Config (com.google.firebase:firebase-config), for running under Robolectric.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Fetches its key/values from one settings file on the class path instead of the Firebase
 * backend: remote_config.properties, or the resource named by the system property
 * "remoteconfig.file". A missing file fails the fetch as a network failure would.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * This stub ignores the settings, whereas the real client applies the fetch timeout and
     * minimum fetch interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        String name = System.getProperty("remoteconfig.file", "remote_config.properties");
        return Tasks.call(() -> {
            try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(name)) {
                if (in == null) {
                    throw new FirebaseRemoteConfigException("Fetch failed: no settings file " + name);
                }
                Properties properties = new Properties();
                properties.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
                synchronized (fetched) {
                    fetched.clear();
                    for (String key : properties.stringPropertyNames()) {
                        fetched.put(key, properties.getProperty(key));
                    }
                }
                return null;
            }
        });
    }

    public Task<Boolean> activate() {
        synchronized (fetched) {
            boolean changed = !active.equals(fetched);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(Runnable::run, unused -> activate());
    }

    /**
     * Only activated keys appear here because this stub has no in-app defaults, whereas the real
     * getAll also includes default values.
     */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (fetched) {
            for (Map.Entry<String, String> entry : active.entrySet()) {
                all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
            }
        }
        return all;
    }
}
