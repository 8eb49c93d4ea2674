/*
 * Decides where the app lock starts by checking permissions in a fixed order: the overlay
 * permission (API 23 and up), then usage access, then a one-time trip to the MIUI permission
 * editor. Only when none of these applies does doTask start the services and open the unlock or
 * create-password screen. Each settings screen reports back through onActivityResult, which runs
 * initPermission again from the top. On devices with no MIUI version, a one-second timer also
 * polls and relaunches this activity once the permission appears. SpUtil flags carry state between
 * runs: "is_lock" controls the explanatory dialog, "LOCK_IS_SHOW_DISPLAY_BACKGROUND" allows the
 * MIUI editor once, and "app_lock_state" and "LOCK_CREATE" steer doTask.
 */
package copydata.cloneit.applocker.module.splash

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import copydata.cloneit.R
import copydata.cloneit.applocker.base.BaseActivity
import copydata.cloneit.applocker.module.lock.GestureSelfUnlockActivity
import copydata.cloneit.applocker.module.pwd.CreatePwdActivity
import copydata.cloneit.applocker.service.LoadAppListService
import copydata.cloneit.applocker.service.LockService
import copydata.cloneit.applocker.utils.LockUtil
import copydata.cloneit.applocker.utils.SpUtil
import copydata.cloneit.applocker.utils.ToastUtil
import copydata.cloneit.extension.showCustomDialog
import copydata.cloneit.extension.transparentStatusBar
import java.util.Timer
import java.util.TimerTask

class SplashAppLockActivity : BaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        transparentStatusBar(this)
    }

    override fun initData() {
        initPermission()
    }

    override fun initAction() {
    }


    @SuppressLint("PrivateApi")
    private fun initPermission() {
        // 读取MIUI版本名，非字符串时视为null
        val systemProperties = Class.forName("android.os.SystemProperties")
        // The static get(String) is found by reflection; for a static method, invoke ignores the
        // receiver passed to it.
        val get = systemProperties.getMethod("get", String::class.java)
        // A non-String result becomes null. A non-empty version later turns off both polling listeners,
        // and the third branch also needs it non-empty.
        val miuiVersion = get.invoke(systemProperties, "ro.miui.ui.version.name") as? String
        Log.d("Main12345", "MIUI: $miuiVersion")

        // The default of true lets the MIUI editor branch fire on the first run; the flag is
        // cleared as soon as the editor is launched.
        val isShowDisplayBac =
            SpUtil.getInstance()!!
                .getBoolean("LOCK_IS_SHOW_DISPLAY_BACKGROUND", true)

        // canDrawOverlays exists only from API 23, so the SDK test must come first; below M this
        // branch is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M // 6.0才用动态权限
            && !Settings.canDrawOverlays(this) // 没有悬浮窗权限
        ) {
            // 没有
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + this.packageName));
            // The result comes back to onActivityResult with code 1002, which runs initPermission
            // again only if the overlay is now allowed.
            startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
            // Polling relaunches this activity once overlay is granted, alongside
            // onActivityResult. It is skipped when miuiVersion is non-empty.
            listenerPermissionSetting(!miuiVersion.isNullOrEmpty());
        } else if (!LockUtil.isStatAccessPermissionSet(this) // 没有查看使用情况权限
            && LockUtil.isNoOption(this)
        ) {
            // "is_lock" defaults to true, so the first pass shows the dialog. Accepting the dialog
            // sets it to false, so later passes open the settings screen directly.
            if (SpUtil.getInstance()!!.getBoolean("is_lock", true)) {
                //弹出窗口
                showDialog()

            } else {
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivityForResult(intent, RESULT_ACTION_USAGE_ACCESS_SETTINGS);
                listenerPermissionUsage(!miuiVersion.isNullOrEmpty());
            }

        } else if (!miuiVersion.isNullOrEmpty() // 小米的需要在权限管理 中打开权限
            && isShowDisplayBac
        ) {
            // Opens the MIUI security center's permission editor for this package;
            // onActivityResult runs initPermission again for code 1003 whatever the result.
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", this.packageName)
            startActivityForResult(intent, 1003)

            // Clearing the flag right after the launch means that on return this branch is skipped
            // and the check falls through to doTask. For example, the first MIUI pass has the flag
            // true and opens the editor; code 1003 comes back, the flag is now false, so doTask
            // runs.
            SpUtil
                .getInstance()!!
                .putBoolean(
                    "LOCK_IS_SHOW_DISPLAY_BACKGROUND",
                    false
                )
        } else {
            doTask()
        }
    }

    /**
     * Checks every 1000 ms, starting at once, on the Timer's own thread. It stops when usage
     * access is granted or LockUtil.isNoOption returns false, which is the opposite of the
     * condition that led here.
     */
    private fun listenerPermissionUsage(isXiaomi: Boolean) {
        // On MIUI no polling runs, and onActivityResult is the only way back.
        if (isXiaomi) return
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (LockUtil.isStatAccessPermissionSet(this@SplashAppLockActivity) ||
                    !LockUtil.isNoOption(this@SplashAppLockActivity)
                ) {
                    // Cancelling both the timer and the task stops further ticks, so the activity
                    // is relaunched only once.
                    timer.cancel()
                    cancel()
                    val intent = Intent(
                        this@SplashAppLockActivity,
                        SplashAppLockActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // FLAG_ACTIVITY_CLEAR_TASK has effect only together with
                    // FLAG_ACTIVITY_NEW_TASK; together they clear the existing task before the new
                    // instance starts and runs initPermission fresh.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    finish()
                }
            }
        }, 0, 1000)
    }

    /**
     * Same polling and relaunch as listenerPermissionUsage, but waiting for the overlay
     * permission.
     */
    private fun listenerPermissionSetting(isXiaomi: Boolean) {
        if (isXiaomi) return
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    Settings.canDrawOverlays(this@SplashAppLockActivity)
                ) {
                    timer.cancel()
                    cancel()
                    val intent = Intent(
                        this@SplashAppLockActivity,
                        SplashAppLockActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    finish()
                }
            }
        }, 0, 1000)
    }




    /**
     * 做该做的事情
     */
    private fun doTask() {
        // The app-list service is started on every pass; LockService starts only when
        // "app_lock_state" is true. ContextCompat uses a plain startService call below API 26.
        startService(Intent(this@SplashAppLockActivity, LoadAppListService::class.java))
        if (SpUtil.getInstance()!!.getBoolean("app_lock_state", false)) {
            ContextCompat.startForegroundService(
                this,
                Intent(this, LockService::class.java)
            )
        }

        // "LOCK_CREATE" true means a password already exists, so the gesture unlock screen opens
        // with this app as the lock target; otherwise the user goes to password creation.
        if (SpUtil
                .getInstance()!!
                .getBoolean("LOCK_CREATE", false)
        ) {
            val intent = Intent(this, GestureSelfUnlockActivity::class.java)
            intent.putExtra(
                "lock_package_name",
                "copydata.cloneit.applocker"
            )
            intent.putExtra(
                "lock_from",
                "lock_from_lock_main_activity"
            )
            startActivity(intent)
            finish()
        } else {
            //到密码页面
            gotoCreatePwdActivity()

        }
    }

    private fun showDialog() {

        val dialog = Dialog(this)
        showCustomDialog(dialog, R.layout.dialog_permission, false)

        // Both views are looked up after showCustomDialog has applied the layout, so that layout
        // must contain these ids.
        val btnAccept: AppCompatButton = dialog.findViewById(R.id.btn_accept_app_lock)
        val btnCancel: AppCompatButton = dialog.findViewById(R.id.btn_cancel_per_lock)

        btnAccept.setOnClickListener {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // Reuses request code 1011 so the result goes through the same usage-access check in
            // onActivityResult.
            startActivityForResult(intent, RESULT_ACTION_USAGE_ACCESS_SETTINGS);
            dialog.dismiss()
            SpUtil.getInstance()!!.putBoolean("is_lock", false)

        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
            finish()
            ToastUtil.showToast("Permission denied")
        }
    }

    /**
     * A granted permission or a return from the MIUI editor runs the whole check chain again. Any
     * other return, such as usage settings closed without granting access, shows a toast and
     * closes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_ACTION_USAGE_ACCESS_SETTINGS
            && LockUtil.isStatAccessPermissionSet(this)
        ) { // 已有查看使用情况权限的用户
            initPermission()
        } else if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            Settings.canDrawOverlays(this)
        ) { // 6.0以上有悬浮窗权限的用户
            initPermission()
        } else if (requestCode == 1003) { // 来自小米权限编辑
            initPermission()
        } else {
            ToastUtil.showToast("Permission denied")
            finish()
        }
    }

    private fun gotoCreatePwdActivity() { // 去创建密码
        startActivity(Intent(this, CreatePwdActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        // Closes directly without calling the superclass handler.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    companion object {
        /**
         * Request codes 1002 and 1011 pair each settings launch with its branch in
         * onActivityResult; 1003 is used inline for MIUI.
         */
        const val ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 1002
        const val RESULT_ACTION_USAGE_ACCESS_SETTINGS = 1011
    }
}
