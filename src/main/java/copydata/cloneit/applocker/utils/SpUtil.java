/*
 * Keeps the settings in one private SharedPreferences file named "app_lock", reached through a
 * single instance built on first use from the application context; writes use apply, so they
 * return before the data reaches disk.
 */
package copydata.cloneit.applocker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import copydata.cloneit.common.MyApplication;

/**
 * The app locker's settings, kept in one SharedPreferences file of the application.
 */
public class SpUtil {
    private static SpUtil instance;
    private final SharedPreferences preferences;

    private SpUtil(Context context) {
        preferences = context.getSharedPreferences("app_lock", Context.MODE_PRIVATE);
    }

    /**
     * This is synchronized so that two threads calling it first cannot build two instances. It
     * needs MyApplication's instance to be set already, which MyApplication.onCreate does first.
     */
    public static synchronized SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil(MyApplication.getInstance());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A key that was never stored reads as the empty-string default.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
