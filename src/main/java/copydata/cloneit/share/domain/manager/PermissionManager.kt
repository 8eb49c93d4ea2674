/*
 * Groups permission checks and prompts behind one interface, so callers ask a single object
 * instead of calling platform permission code directly. Not every check has a matching request.
 */
package copydata.cloneit.share.domain.manager

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * has* methods check a grant; request* methods ask for it and pass requestCode back.
 */
interface PermissionManager {
    fun hasContact(): Boolean
    fun hasStorage(): Boolean
    fun hasCallLog(): Boolean
    fun hasCall(): Boolean
    fun hasCamera(): Boolean
    /**
     * hasCamera, hasOverlay and hasDefaultDialer have no request counterpart in this interface.
     */
    fun hasOverlay(): Boolean
    fun hasPhoneReceiver(): Boolean
    fun hasDefaultDialer(): Boolean

    /**
     * Contact and call requests come as both Activity and Fragment overloads; the others take only
     * an Activity.
     */
    fun requestContact(activity: Activity, requestCode: Int)
    fun requestContact(fragment: Fragment, requestCode: Int)
    fun requestStorage(activity: Activity, requestCode: Int)
    fun requestCallLog(activity: Activity, requestCode: Int)
    fun requestCall(activity: Activity, requestCode: Int)
    fun requestCall(fragment: Fragment, requestCode: Int)
    fun requestPhoneReceiver(activity: Activity, requestCode: Int)
}
