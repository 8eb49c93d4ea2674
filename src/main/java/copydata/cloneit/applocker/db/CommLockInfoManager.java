/*
 * Keeps the app locker's two package sets in one private SharedPreferences file: APPS, the apps
 * that can be locked, and LOCKED, the apps that are locked. refreshApps rebuilds APPS from the
 * system. getAllCommLockInfos pairs each stored app with its lock state, and isLocked and the lock
 * and unlock calls read or rewrite LOCKED.
 */
package copydata.cloneit.applocker.db;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import copydata.cloneit.applocker.bean.CommLockInfo;

/**
 * The app locker's store: the apps that can be locked (those with a launcher screen, this app
 * aside) and the packages locked, kept in SharedPreferences.
 */
public class CommLockInfoManager {
    private static final String APPS = "apps";
    private static final String LOCKED = "locked";
    private final Context context;
    private final SharedPreferences preferences;

    public CommLockInfoManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("app_lock_apps", Context.MODE_PRIVATE);
    }

    /** Reads the launcher apps from the system and keeps them; locks of removed apps go. */
    public void refreshApps() {
        PackageManager pm = context.getPackageManager();
        // An app with several launcher entries counts once, since the set drops duplicates.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> apps = new HashSet<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            if (!pkg.equals(context.getPackageName())) {
                apps.add(pkg);
            }
        }
        // The set is copied before it is changed, because the set that getStringSet returns must
        // not be modified. For example, locked {a, b} with apps {a, c} leaves {a}.
        Set<String> locked = new HashSet<>(preferences.getStringSet(LOCKED, new HashSet<>()));
        locked.retainAll(apps);
        preferences.edit().putStringSet(APPS, apps).putStringSet(LOCKED, locked).apply();
    }

    public List<CommLockInfo> getAllCommLockInfos() {
        // On the first call nothing is stored yet, so APPS is filled from the system.
        if (!preferences.contains(APPS)) {
            refreshApps();
        }
        PackageManager pm = context.getPackageManager();
        List<CommLockInfo> list = new ArrayList<>();
        for (String pkg : preferences.getStringSet(APPS, new HashSet<>())) {
            boolean isSysApp;
            try {
                isSysApp = (pm.getApplicationInfo(pkg, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // An app removed since the last refresh is left out rather than failing the whole
                // list.
                continue;
            }
            list.add(new CommLockInfo(pkg, isSysApp, isLocked(pkg)));
        }
        return list;
    }

    public boolean isLocked(String packageName) {
        return preferences.getStringSet(LOCKED, new HashSet<>()).contains(packageName);
    }

    public void lockCommApplication(String packageName) {
        setLocked(packageName, true);
    }

    public void unlockCommApplication(String packageName) {
        setLocked(packageName, false);
    }

    private void setLocked(String packageName, boolean lock) {
        // The set is copied first so the stored one is not modified in place. Adding a package
        // that is already present, or removing one that is absent, rewrites the same set.
        Set<String> locked = new HashSet<>(preferences.getStringSet(LOCKED, new HashSet<>()));
        if (lock) {
            locked.add(packageName);
        } else {
            locked.remove(packageName);
        }
        preferences.edit().putStringSet(LOCKED, locked).apply();
    }
}
