/*
 * Gates the blocker list. Based on the is_lock preference and on the notification-listener access
 * checks, it either offers the system notification-access settings or opens
 * NotificationBlockerActivity, finishing itself on every path that leaves. initData makes that
 * decision.
 */
package copydata.cloneit.notificationblocker

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.widget.AppCompatButton
import copydata.cloneit.R
import copydata.cloneit.applocker.base.BaseActivity
import copydata.cloneit.applocker.utils.LockUtil
import copydata.cloneit.applocker.utils.SpUtil
import copydata.cloneit.applocker.utils.ToastUtil
import copydata.cloneit.extension.showCustomDialog
import copydata.cloneit.extension.transparentStatusBar

class PermissionNotificationLockActivity : BaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        transparentStatusBar(this)
    }

    override fun initData() {

        // is_lock defaults to true, so the dialog path is taken unless that key was stored as
        // false.
        if (SpUtil.getInstance().getBoolean("is_lock", true)) {
            showDialog()
        } else {
            gotoCreateNotificationBlockerActivity()
        }
    }

    override fun initAction() {

    }



    override fun getLayoutId(): Int {
        // The content view is the splash layout, which sits behind the permission dialog.
        return R.layout.activity_splash
    }

    private fun showDialog() {
        // The dialog shows only when both checks hold. Otherwise (access already granted) the
        // blocker list opens.
        if (!LockUtil.isStatAccessPermissionNotificationSet(this) && LockUtil.isNoOptionNotification(this)) {
            val dialog = Dialog(this)
            showCustomDialog(dialog, R.layout.dialog_permission_notification, false)
            val btnAccept = dialog.findViewById<AppCompatButton>(R.id.btn_accept_notification)
            val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btn_cancel_per_notification)

            btnAccept.setOnClickListener {
                dialog.dismiss()
                // Whatever the user does in settings, coming back arrives in onActivityResult with
                // this request code, and that opens the list without checking access again.
                startActivityForResult(
                    Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                    RESULT_ACTION_NOTIFICATION_ACCESS_SETTINGS
                )
            }

            btnCancel.setOnClickListener {
                dialog.dismiss()
                // Cancel closes the gate without opening the list.
                finish()
                ToastUtil.showToast("Permission denied")
            }
        } else {
            gotoCreateNotificationBlockerActivity()
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings request code is expected here. Any other code is treated as a denial
        // and closes the screen.
        when (requestCode) {
            RESULT_ACTION_NOTIFICATION_ACCESS_SETTINGS -> {
                gotoCreateNotificationBlockerActivity()
            }
            else -> {
                ToastUtil.showToast("Permission denied")
                finish()
            }
        }
    }


    /**
     * Finishing keeps this gate out of the back stack, so pressing back from the list does not
     * land here again.
     */
    private fun gotoCreateNotificationBlockerActivity() {
        startActivity(
            Intent(
                this@PermissionNotificationLockActivity,
                NotificationBlockerActivity::class.java
            )
        )
        finish()
    }

    companion object {
        const val RESULT_ACTION_NOTIFICATION_ACCESS_SETTINGS = 1001
    }
}
