/*
 * Drawer toggle for the activity's drawer. Whenever the drawer opens or closes, it toggles the
 * soft keyboard if the activity's isShowKeyboard flag is set. On close, it also ends name-edit
 * mode.
 */
package copydata.cloneit.activity.share

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.drawerlayout.widget.DrawerLayout
import copydata.cloneit.R
import copydata.cloneit.utils.KeyboardUtils

/**
 * The constructor casts drawerLayout to DrawerLayout, so passing any other view type throws
 * ClassCastException.
 */
class ShareActivityInitViewActionBarDrawerToggle1(
        shareActivity: ShareActivity?,
        drawerLayout: View?,
    ) : ActionBarDrawerToggle(
        shareActivity, drawerLayout as DrawerLayout?, R.string.open_settings, R.string.close
    ) {
    private val activity: ShareActivity?

    init {
        activity = shareActivity
    }

    override fun onDrawerClosed(view: View) {
        // The !! makes a null activity throw on the first drawer close.
        if (activity!!.isShowKeyboard) {
            KeyboardUtils.toggleKeyboardVisibility(activity)
        }
        if (activity.isEditName) {
            // This overwrites whatever is in the field with the fixed text and restores the edit
            // icon, so closing the drawer discards an unsaved name edit.
            activity.findViewById<EditText>(R.id.editTextFullNameDevice).setText("Share AnyWhere")
            activity.findViewById<AppCompatImageView>(R.id.imageViewEditOrSaveName)
                .setImageResource(R.drawable.ic_edit_white)
            activity.isEditName = false
        }
    }

    /**
     * If the flag is set, opening the drawer also toggles the keyboard.
     */
    override fun onDrawerOpened(view: View) {
        if (activity!!.isShowKeyboard) {
            KeyboardUtils.toggleKeyboardVisibility(activity)
        }
    }
}
