package copydata.cloneit.activity.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import copydata.cloneit.R
import copydata.cloneit.activity.home.ui.HomeFragment
import copydata.cloneit.activity.home.ui.MeFragment
import copydata.cloneit.share.common.base.LsPageAdapter

/**
 * Home of the previous share version: the home grid and the me tab, one page each, chosen by
 * their tabs. The clean screen comes back here.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_tabs)
        val pager = findViewById<ViewPager>(R.id.homePager)
        pager.adapter = LsPageAdapter(supportFragmentManager).apply {
            addFragment(HomeFragment(), getString(R.string.home_tab_home))
            addFragment(MeFragment(), getString(R.string.home_tab_me))
        }
        findViewById<TabLayout>(R.id.homeTabs).setupWithViewPager(pager)
    }
}
