/*
 * Shows transfer history as two swipeable tabs and keeps a storage-location label in step with the
 * selected tab. Sent files are on page 0 and received files on page 1. onCreate starts the
 * injected downloaded-file sync, then builds the pager, and only after that attaches listeners.
 * The same lazily created fragment instances go to the pager adapter and are asked on back
 * presses. Each back press therefore reaches whichever fragment is on screen, and that fragment
 * decides whether the activity may close.
 */
package copydata.cloneit.activity.history

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import copydata.cloneit.R
import copydata.cloneit.fragments.receiverFiles.ReceiverFilesFragment
import copydata.cloneit.fragments.sendFiles.SendFilesFragment
import copydata.cloneit.share.common.base.LsPageAdapter
import copydata.cloneit.share.domain.interactor.SyncDownloadedFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity() {

    /**
     * Lazy, so one instance per activity is shared by the adapter built in initView and the back
     * handling in onBackPressed.
     */
    private val receiverFilesFragment by lazy { ReceiverFilesFragment() }
    private val sendFilesFragment by lazy { SendFilesFragment() }

    @Inject
    lateinit var syncDownloadedFile: SyncDownloadedFile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_material)
        // Runs before the tabs are built; the injected field is already set here because Hilt
        // injects during super.onCreate.
        syncDownloadedFile.execute(Unit)
        initView()
        listener()
    }

    private fun initView() {
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val adapter: LsPageAdapter = LsPageAdapter(supportFragmentManager)
        // The order of adding fixes the page index: Send is 0 and Receive is 1, which
        // onPageSelected and onBackPressed rely on.
        adapter.addFragment(sendFilesFragment, "Send")
        adapter.addFragment(receiverFilesFragment, "Receive")
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.tabRippleColor = null
        // Set up front to match page 0, since the page listener is only attached afterwards in
        // listener.
        findViewById<TextView>(R.id.textViewLocation).text =
            "Storage location: Phone storage${File.separator}Share Files${File.separator}Send"
    }

    private fun listener() {
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // There are only two pages, so any position other than 0 gets the Receive label.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    findViewById<TextView>(R.id.textViewLocation).text =
                        "Storage location: Phone storage${File.separator}Share Files${File.separator}Send"
                } else {
                    findViewById<TextView>(R.id.textViewLocation).text =
                        "Storage location: Phone storage${File.separator}Share Files${File.separator}Receive"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        findViewById<RelativeLayout>(R.id.relativeLayoutBack).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The visible fragment's onBackPressed returns whether the activity may close, and false
        // keeps it open; on page 1, for example, only the Receive fragment is asked.
        val canLeave = if (findViewById<ViewPager>(R.id.viewPager).currentItem == 0) {
            sendFilesFragment.onBackPressed()
        } else {
            receiverFilesFragment.onBackPressed()
        }
        if (canLeave) {
            finish()
            super.onBackPressed()
        }
    }
}
