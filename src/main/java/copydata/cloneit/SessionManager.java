/*
 * Keeps app flags, byte counters and timestamps in one private SharedPreferences file behind a
 * lazily created, process-wide singleton. Callers get the instance from getInstance and must call
 * init with a Context once before any getter or setter, because every accessor goes through the
 * preferences handle that init sets. String values read back as an empty string when never
 * written, and long values read back as 0. Setters save with apply, which updates memory at once
 * and writes to disk in the background, while the two remove methods use commit.
 */
package copydata.cloneit;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private static final String SHARED_PREFERENCES_NAME = "";
    /**
     * Built on the first getInstance call and then shared by every caller for the rest of the
     * process.
     */
    private static SessionManager sInstance;
    /**
     * Null until init runs, so any getter or setter called before init throws a
     * NullPointerException.
     */
    private SharedPreferences sharedPref;
    private final static String KEY_SAVE_REMOVE_ADS = "key_save_remove_ads";
    private final static String KEY_SAVE_SHOWADS_VIDEO = "key_save_video";
    private final static String KEY_SAVE_ACCOUNT = "key_save_account";
    private final static String KEY_SAVE_SPLASH = "key_save_splash";
    private final static String KEY_SAVE_RATE = "key_save_rate";
    private final static String KEY_SAVE_BUY_INAPP = "key_save_buy_inapp";

    private final static String KEY_SAVE_BUY_FIRST_OPEN_ADS_FULL = "KEY_SAVE_BUY_FIRST_OPEN_ADS_FULL";
    private final static String KEY_SAVE_BUY_FIRST_OPEN_ADS_FULL_1 = "KEY_SAVE_BUY_FIRST_OPEN_ADS_FULL_1";
    private final static String KEY_TOTAL_BYTES_CLEAN = "key_total_bytes_clean";
    private final static String KEY_BYTES_CLEAN = "key_bytes_clean";
    private final static String KEY_TOTAL_BYTES_TRANSMISSION = "key_total_bytes_transmission";
    private final static String KEY_BYTES_TRANSMISSION = "key_bytes_transmission";


    /**
     * The method is synchronized so two threads calling it at once cannot each see null and create
     * separate instances.
     */
    public static synchronized SessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new SessionManager();
        }
        return sInstance;
    }

    private SessionManager() {
        // private constructor for singleton
    }

    public String getKeySaveADS() {
        return sharedPref.getString(KEY_SAVE_REMOVE_ADS, "");
    }

    /**
     * Calling init again only replaces the handle, since the name and private mode are fixed and
     * the stored values stay.
     */
    public void init(Context context) {
        sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setKeySaveAccountttt(String token) {
        sharedPref.edit().putString(KEY_SAVE_ACCOUNT, token).apply();

    }

    public String getKeySaveAccount() {
        return sharedPref.getString(KEY_SAVE_ACCOUNT, "");

    }

    public void setKeySaveSplash(String token) {
        sharedPref.edit().putString(KEY_SAVE_SPLASH, token).apply();

    }


    public String getKeySaveSplash() {
        return sharedPref.getString(KEY_SAVE_SPLASH, "");

    }

    public void removeSessionSplash() {
        // commit writes synchronously and returns a success flag, which is ignored here.
        sharedPref.edit().remove(KEY_SAVE_SPLASH).commit();
    }

    public void setKeySaveRate(String token) {
        sharedPref.edit().putString(KEY_SAVE_RATE, token).apply();

    }

    public String getKeySaveRateeee() {
        return sharedPref.getString(KEY_SAVE_RATE, "");

    }

    public void setKeySaveShowVideo(String token) {
        sharedPref.edit().putString(KEY_SAVE_SHOWADS_VIDEO, token).apply();

    }

    public String getKeySaveShowVideoooo() {
        return sharedPref.getString(KEY_SAVE_SHOWADS_VIDEO, "");

    }

    public void removeSessionVideo() {
        // After this removal, getKeySaveShowVideoooo falls back to an empty string until the flag
        // is set again.
        sharedPref.edit().remove(KEY_SAVE_SHOWADS_VIDEO).commit();
    }

    public void dialer_setttKeySaveBuyInApp(String token) {
        sharedPref.edit().putString(KEY_SAVE_BUY_INAPP, token).apply();
    }

    public String dialer_getKeySaveBuyInApp() {
        return sharedPref.getString(KEY_SAVE_BUY_INAPP, "");
    }

    public void dialer_setKeySaveFirstOpenAdsFull(String token) {
        sharedPref.edit().putString(KEY_SAVE_BUY_FIRST_OPEN_ADS_FULL, token).apply();
    }

    public String dialer_getKeySaveFirstOpenAdsFull() {
        return sharedPref.getString(KEY_SAVE_BUY_FIRST_OPEN_ADS_FULL, "");
    }

    public void dialer_setKeySaveFirstOpenAdsFull_1(String token) {
        sharedPref.edit().putString(KEY_SAVE_BUY_FIRST_OPEN_ADS_FULL_1, token).apply();
    }

    public String dialer_getKeySaveFirstOpenAdsFull_1() {
        return sharedPref.getString(KEY_SAVE_BUY_FIRST_OPEN_ADS_FULL_1, "");
    }

    /** Bytes cleaned over all runs (the me tab's totals); 0 until the first clean. */
    public long getTotalBytesClean() {
        return sharedPref.getLong(KEY_TOTAL_BYTES_CLEAN, 0);
    }

    /**
     * Overwrites the stored total with the given value rather than adding to it, so the caller
     * must pass the new running total.
     */
    public void setTotalBytesClean(long bytes) {
        sharedPref.edit().putLong(KEY_TOTAL_BYTES_CLEAN, bytes).apply();
    }

    /** Bytes cleaned by the last run. */
    public long getBytesClean() {
        return sharedPref.getLong(KEY_BYTES_CLEAN, 0);
    }

    public void setBytesClean(long bytes) {
        sharedPref.edit().putLong(KEY_BYTES_CLEAN, bytes).apply();
    }

    /** Bytes sent and received over all transfers (nothing records them yet, so 0). */
    public long getTotalBytesTransmission() {
        return sharedPref.getLong(KEY_TOTAL_BYTES_TRANSMISSION, 0);
    }

    /** Bytes of the last transfer. */
    public long getBytesTransmission() {
        return sharedPref.getLong(KEY_BYTES_TRANSMISSION, 0);
    }

    /** When the last junk clean, phone boost and battery save ended (ms); 0 before the first. */
    public long getTimerClean() {
        // The key is an inline literal, so setTimerClean must use exactly the same string for this
        // read to see its writes.
        return sharedPref.getLong("key_timer_clean", 0);
    }

    public void setTimerClean(long time) {
        sharedPref.edit().putLong("key_timer_clean", time).apply();
    }

    /**
     * Returns 0 until setTimerBoost has stored a time.
     */
    public long getTimerBoost() {
        return sharedPref.getLong("key_timer_boost", 0);
    }

    public void setTimerBoost(long time) {
        sharedPref.edit().putLong("key_timer_boost", time).apply();
    }

    /**
     * Returns 0 until setTimerBattery has stored a time, and it shares no key with the clean or
     * boost timers.
     */
    public long getTimerBattery() {
        return sharedPref.getLong("key_timer_battery", 0);
    }

    public void setTimerBattery(long time) {
        sharedPref.edit().putLong("key_timer_battery", time).apply();
    }
}
