package copydata.cloneit.extension

import android.app.Activity
import android.app.Dialog

// The forms that take the activity or dialog as an argument, as the app locker and notification
// blocker screens call them.
fun transparentStatusBar(activity: Activity) = activity.transparentStatusBar()

fun showCustomDialog(dialog: Dialog, resId: Int, isDismiss: Boolean) = dialog.showCustomDialog(resId, isDismiss)
