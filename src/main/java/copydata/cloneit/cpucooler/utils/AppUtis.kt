/*
 * Lists installed and running packages through PackageManager and ActivityManager. Each function
 * takes a Context and queries the system afresh, sharing only the log tag. Running processes are
 * matched to packages by their process name.
 */
package copydata.cloneit.cpucooler.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

var TAG: String = "AppUtils"

fun getAllApps(ctx: Context):List<PackageInfo>{
    val list = mutableListOf<PackageInfo>()
    val packs = ctx.packageManager.getInstalledPackages(0)

    for (i in packs.indices)
    {
        val p = packs[i]
        // Re-fetches the package with GET_ACTIVITIES, because the list above was requested with
        // flags 0, which leaves the activities array unfilled.
        val infoWithActivities = ctx.packageManager.getPackageInfo(p.packageName, PackageManager.GET_ACTIVITIES)
        // skip packages without activities and this app itself
        if ((infoWithActivities.activities == null) || (p.packageName == ctx.packageName)) continue
        list.add(p)
    }
    return list
}

fun getAppsRunning(ctx: Context):List<PackageInfo> {

    val list = mutableListOf<PackageInfo>()
    val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processes = am.runningAppProcesses ?: return list

    for (i in processes.indices)
    {
            // Process names that are not package names, such as ones with a colon suffix, throw
            // NameNotFoundException and are skipped.
            val p = try { ctx.packageManager.getPackageInfo( processes[i].processName,0) } catch (e: PackageManager.NameNotFoundException) { continue }
        list.add(p)
    }

    for (i in processes.indices)
    {
        Log.d(TAG, (i+1).toString() +"." +  processes[i].processName +"\n")
    }
    return list

}

fun isAppRunning(context: Context, packageName: String): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val procInfos: List<ActivityManager.RunningAppProcessInfo>? = activityManager.runningAppProcesses

    if (procInfos != null) {
        for (process in procInfos) {
            // The match is exact, so a package running only in a separately named process is not
            // found.
            if (process.processName == packageName) {
                return true
            }
        }
    }
    return false
}
