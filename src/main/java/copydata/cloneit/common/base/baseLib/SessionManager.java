/*
 * Process-wide holder of one string stored in private shared preferences. init binds the
 * preferences file and must run before the setter or getter, which otherwise find sharedPref null.
 */
package copydata.cloneit.common.base.baseLib;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private SharedPreferences sharedPref;

    private static final String SHARED_PREFERENCES_NAME = "";
    private static final String KEY_SAVE_BACK = "key_save_back";

    private static SessionManager sInstance;

    /**
     * Synchronized so two threads calling first cannot create two instances.
     */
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
        // apply writes to disk in the background; the new value can be read at once.
        sharedPref.edit().putString(KEY_SAVE_BACK, token).apply();
    }

    public String getKeySaveBack() {
        return sharedPref.getString(KEY_SAVE_BACK,"");
    }

}
