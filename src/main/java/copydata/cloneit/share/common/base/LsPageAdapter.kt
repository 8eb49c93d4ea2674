/*
 * Keeps fragments and titles in two parallel lists that grow together on each addFragment call, so
 * one position picks the matching pair. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page
 * on screen reach the resumed state.
 */
package copydata.cloneit.share.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages are the fragments in the order they were added; a title is optional.
 */
class LsPageAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String?>()

    /**
     * Each fragment is added without a title, so getPageTitle returns null for these pages.
     */
    fun addFragment(vararg fragments: Fragment) {
        fragments.forEach { addFragment(it, null) }
    }

    fun addFragment(fragment: Fragment, title: String?) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
