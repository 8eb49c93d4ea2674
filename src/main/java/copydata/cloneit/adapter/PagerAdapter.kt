/*
 * Holds fragments and optional titles in two lists for a ViewPager, serving them by position
 * through FragmentStatePagerAdapter.
 */
package copydata.cloneit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class PagerAdapter : FragmentStatePagerAdapter {
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private val mTitleList: ArrayList<String> = ArrayList()

    constructor(fm: FragmentManager) : super(fm)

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
     * Once any title exists, titles are read by the fragment's position, so every fragment must be
     * added with a title, in the same order.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (mTitleList.isNotEmpty()) {
            mTitleList[position]
        } else super.getPageTitle(position)
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mTitleList.add(title)
    }

    /**
     * Returns the same fragment as getItem.
     */
    fun getFragmentPosition(position: Int): Fragment {
        return mFragmentList[position]
    }

}
