/*
 * Checks and requests the runtime permissions and system roles used for media, contacts, calls,
 * phone state, camera and overlays. Each has-check asks ContextCompat about every permission in
 * its group and is true only if all of them are granted. The request methods pass the same groups
 * to the system dialog, and the result is delivered to the given Activity or Fragment under the
 * given request code. Checks need only the injected context, while requests need a UI host.
 */
package copydata.cloneit.share.data.manager

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import copydata.cloneit.share.domain.manager.PermissionManager
import javax.inject.Inject

class PermissionManagerImpl @Inject constructor(
    private val context: Context,
) : PermissionManager {

    /**
     * An empty list returns true, and one denied permission makes the result false; for example,
     * read granted with write denied gives false.
     */
    private fun hasPermissions(vararg perms: String): Boolean {
        var result = true
        for (perm in perms) {
            result = result && ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
        }
        return result
    }

    override fun hasDefaultDialer(): Boolean =
        try {
            // From Android 10 the dialer role is checked through RoleManager; before that, the
            // default dialer package is compared with this app's package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = context.getSystemService(RoleManager::class.java)
                roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
            } else {
                val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
                if (telecomManager == null) {
                    true
                } else {
                    telecomManager.defaultDialerPackage == context.packageName
                }
            }
        } catch (e: Exception) {
            // Any exception from these system calls is reported as not holding the role.
            e.printStackTrace()
            false
        }

    override fun hasPhoneReceiver(): Boolean = hasPermissions(Manifest.permission.READ_PHONE_STATE)

    override fun requestPhoneReceiver(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE), requestCode)
    }

    override fun hasOverlay(): Boolean = Settings.canDrawOverlays(context)

    override fun hasCall(): Boolean = hasPermissions(Manifest.permission.CALL_PHONE)

    override fun requestCall(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), requestCode)
    }

    override fun requestCall(fragment: Fragment, requestCode: Int) {
        // Fragment.requestPermissions routes the result to the fragment's
        // onRequestPermissionsResult rather than to the host activity's.
        fragment.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), requestCode)
    }

    override fun hasCallLog(): Boolean =
        hasPermissions(
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
        )

    override fun requestCallLog(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG),
            requestCode
        )
    }

    /**
     * Storage counts as granted only when both read and write external storage are held;
     * CursorManagerImpl uses this check to gate its media queries.
     */
    override fun hasStorage(): Boolean =
        hasPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    override fun hasCamera(): Boolean = hasPermissions(Manifest.permission.CAMERA)

    override fun requestStorage(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            requestCode
        )
    }

    /**
     * Both read and write contacts are required, matching the pair requested below.
     */
    override fun hasContact(): Boolean =
        hasPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
        )

    override fun requestContact(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
            requestCode
        )
    }

    override fun requestContact(fragment: Fragment, requestCode: Int) {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
            requestCode
        )
    }
}
