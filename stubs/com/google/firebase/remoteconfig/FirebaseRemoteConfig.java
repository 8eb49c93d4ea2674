// Stand-in for Firebase Remote Config, not the real library: no network, so fetches fail and getters give the in-app defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Lacks the library's getLong, getDouble, getValue and getAll.
 */
public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    /**
     * Stores the settings, but nothing here reads them, while the library uses them for its fetch
     * timeout and throttling.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** The in-app defaults the getters answer with. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this.defaults) {
            this.defaults.clear();
            this.defaults.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    /** No network: the task fails and the active values stay the defaults. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("Remote Config: no network, the fetch failed"));
    }

    public boolean getBoolean(String key) {
        Object value = defaultFor(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value != null) return "true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString());
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public String getString(String key) {
        Object value = defaultFor(key);
        return value != null ? value.toString() : DEFAULT_VALUE_FOR_STRING;
    }

    private Object defaultFor(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
