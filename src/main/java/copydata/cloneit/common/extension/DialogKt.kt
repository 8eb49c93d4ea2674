/*
 * Extension overloads that show a dialog through an activity's supportFragmentManager or a
 * fragment's childFragmentManager. Each returns early when the fragment is already added, so it is
 * never shown twice, and wraps the show call in tryOrNull. Bottom-sheet versions reuse the
 * fragment's own tag.
 */
@file:JvmName("DialogKt")

package copydata.cloneit.common.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import copydata.cloneit.share.common.extension.tryOrNull

fun BottomSheetDialogFragment.show(activity: AppCompatActivity) {
    if (isAdded) return
    tryOrNull {
        show(activity.supportFragmentManager, tag)
    }
}

fun BottomSheetDialogFragment.show(fragment: Fragment) {
    if (isAdded) return
    tryOrNull {
        show(fragment.childFragmentManager, tag)
    }
}

fun DialogFragment.show(fragment: Fragment, tag: String? = null) {
    if (isAdded) return
    tryOrNull {
        show(fragment.childFragmentManager, tag)
    }
}

fun DialogFragment.show(activity: AppCompatActivity, tag: String? = null) {
    if (isAdded) return
    tryOrNull {
        show(activity.supportFragmentManager, tag)
    }
}
