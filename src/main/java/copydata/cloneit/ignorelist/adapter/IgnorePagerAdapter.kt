/*
 * Supplies the two tabs of the ignore screen: position 0 shows user apps and position 1 shows
 * system apps, each with a title from string resources.
 */
package copydata.cloneit.ignorelist.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import copydata.cloneit.R
import copydata.cloneit.ignorelist.fragment.SystemAppIgnoreFragment
import copydata.cloneit.ignorelist.fragment.UserAppIgnoreFragment

class IgnorePagerAdapter(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Positions other than 0 and 1 fall back to the user-app tab, but getCount returns 2, so
        // the pager only asks for 0 and 1.
        return when (position) {
            0 -> {
                UserAppIgnoreFragment()
            }
            1 -> {
                SystemAppIgnoreFragment()
            }
            else -> UserAppIgnoreFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.user_app_ignore)
            1 -> context.getString(R.string.system_app)
            else -> context.getString(R.string.user_app_ignore)
        }
    }

    override fun getCount(): Int {
        return 2 // just 2 tabs
    }
}
