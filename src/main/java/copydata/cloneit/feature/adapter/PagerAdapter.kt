/*
 * Backs a FragmentStatePagerAdapter with two parallel lists, one of fragments and one of titles,
 * which the addFragment overloads fill and the overrides read by position.
 */
package copydata.cloneit.feature.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val mFragmentList: ArrayList<Fragment>
    private val mTitleList: ArrayList<String>
    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    /**
     * Titles are looked up by page position only when any title exists, so titles line up with
     * pages only when every fragment came through the two-argument overload.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (!mTitleList.isEmpty()) {
            mTitleList[position]
        } else super.getPageTitle(position)
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mTitleList.add(title)
    }

    fun getFragmentPosition(position: Int): Fragment {
        return mFragmentList[position]

    }

    init {
        mFragmentList = ArrayList()
        mTitleList = ArrayList()
    }
}
