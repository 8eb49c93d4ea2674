/*
 * Keeps one process-wide instance that stores and reads a single string under a fixed key in
 * private shared preferences. init must run before either accessor, since both use the preferences
 * object it sets.
 */
package copydata.cloneit.baseLib;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private static final String KEY_SAVE_BACK = "key_save_back";
    private static SessionManager sInstance;
    private static final String SHARED_PREFERENCES_NAME = "";

    private SharedPreferences sharedPref;

    public static synchronized SessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new SessionManager();
        }
        return sInstance;
    }

    private SessionManager() {
    }

    public void init(Context context) {
        sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setKeySaveBack(String token) {
        sharedPref.edit().putString(KEY_SAVE_BACK, token).apply();
    }

    public String getKeySaveBack() {
        // Returns the empty string when nothing has been saved yet.
        return sharedPref.getString(KEY_SAVE_BACK, "");
    }

}
