/*
 * Asks the package manager for activities that answer a launcher intent and turns them into lists
 * of distinct package names, which can be split by the system flag. The label and icon lookups
 * take one of those package names and resolve it back to display data, with a fallback when the
 * package is unknown.
 */
package copydata.cloneit.ignorelist.appinfo

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import copydata.cloneit.R

/**
 * Reads package names, labels and icons of launchable apps on the device.
 */
class ApkInfoExtractor(private val context: Context) {

    /**
     * Method to get all installed APKs information in device.
     */
    fun getAllInstalledApkInfo(isSystemApp: Boolean): MutableList<String> {
        val result = mutableListOf<String>()
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED

        // Returns one entry per launchable activity, so an app with several launcher activities
        // appears more than once here.
        val resolveInfos = context.packageManager.queryIntentActivities(intent, 0)

        for (resolveInfo: ResolveInfo in resolveInfos) {
            val activityInfo = resolveInfo.activityInfo
            // Passing true keeps only packages with FLAG_SYSTEM set, and false keeps only those
            // without it. For example, an app from the system image goes in the first list and a
            // downloaded app in the second.
            if (isSystemApp) {
                if (isSystemPackage(resolveInfo)) {
                    // The contains check drops those repeats and keeps the order in which packages
                    // are first seen. It is a linear scan, so the loop grows quadratically with
                    // the number of activities.
                    if (!result.contains(activityInfo.applicationInfo.packageName))
                        result.add(activityInfo.applicationInfo.packageName)
                }
            } else {
                if (!isSystemApp) {
                    if (!isSystemPackage(resolveInfo)) {
                        if (!result.contains(activityInfo.applicationInfo.packageName)) {
                            result.add(activityInfo.applicationInfo.packageName)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Method to get all installed official APKs and User APKs information in device.
     */
    fun getAllApkInfo(): MutableList<String> {
        val result = mutableListOf<String>()
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED

        val resolveInfos = context.packageManager.queryIntentActivities(intent, 0)

        for (resolveInfo: ResolveInfo in resolveInfos) {
            val activityInfo = resolveInfo.activityInfo
            if (!result.contains(activityInfo.applicationInfo.packageName)) {
                result.add(activityInfo.applicationInfo.packageName)
            }
        }

        return result
    }

    private fun isSystemPackage(resolveInfo: ResolveInfo): Boolean {
        // Tests the FLAG_SYSTEM bit in the owning application's flags; a non-zero result puts the
        // package on the system side.
        return resolveInfo.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }

    /**
     * Method to get APK icon/ image with it package name
     */
    fun getAppIconByPackageName(apkTempPackageName: String?): Drawable? {
        return try {
            // A null package name returns null without calling the package manager.
            apkTempPackageName?.let { it ->
                context.packageManager.getApplicationIcon(
                    it
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // An unknown package gets this app's own launcher icon instead of null.
            ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        }
    }

    /**
     * Method to get APK name with it package name
     */
    fun getAppName(apkPackageName: String?): String? {
        val packageManager = context.packageManager
        return try {
            // A null name throws NullPointerException, which is not caught here; an unknown
            // package returns null instead of a label.
            val applicationInfo = packageManager.getApplicationInfo(apkPackageName!!, 0)
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Method to get APK info
     */
    fun itemApp(isSystemApp: Boolean): String? {
        val resolveInfo = ResolveInfo()
        val activityInfo = resolveInfo.activityInfo ?: return null

        if (isSystemApp) {
            if (isSystemPackage(resolveInfo)) {
                return activityInfo.applicationInfo.packageName
            }
        } else if (!isSystemApp) {
            if (!isSystemPackage(resolveInfo)) {
                return activityInfo.applicationInfo.packageName
            }
        }
        return null
    }
}
