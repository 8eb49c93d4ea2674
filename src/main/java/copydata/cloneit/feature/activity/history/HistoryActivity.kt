/*
 * Shows the send and receive history as two tabbed pages, and keeps a storage-path label in step
 * with whichever page is selected. onCreate inflates the view and starts a sync of downloaded
 * files through the injected use case. It then builds the pager and wires the listeners. Both
 * fragments are held in lazy fields, so the pager and the back handler use the same instances.
 * Back presses go to whichever fragment is on screen before the activity may close.
 */
package copydata.cloneit.feature.activity.history

import android.os.Bundle
import copydata.cloneit.R
import copydata.cloneit.databinding.ActivityHistoryMaterialBinding
import copydata.cloneit.feature.fragments.receiverFiles.ReceiverFilesFragment
import copydata.cloneit.feature.fragments.sendFiles.SendFilesFragment
import copydata.cloneit.share.common.base.LsPageAdapter
import copydata.cloneit.share.common.extension.clicks
import copydata.cloneit.share.domain.interactor.SyncDownloadedFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import androidx.viewpager.widget.ViewPager

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        syncDownloadedFile.execute(Unit)
        initView()
        listener()
    }

    /**
     * Hilt fills this field during super.onCreate, which is why onCreate can call it right after
     * that call.
     */
    @Inject
    lateinit var syncDownloadedFile: SyncDownloadedFile

    private val receiverFilesFragment by lazy {
        ReceiverFilesFragment()
    }
    private val sendFilesFragment by lazy {
        SendFilesFragment()
    }

    private fun initView() {
        val lsPageAdapter = LsPageAdapter(supportFragmentManager)
        // Page 0 is Send and page 1 is Receive; onPageSelected and onBackPressed both rely on this
        // order.
        lsPageAdapter.addFragment(sendFilesFragment, getString(R.string.tv_send))
        lsPageAdapter.addFragment(receiverFilesFragment, getString(R.string.tv_receive))
        binding.viewPager.adapter = lsPageAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabRippleColor(null)
        // Matches page 0, which the pager shows first; later changes come from onPageSelected.
        binding.textViewLocation.text =
            "Storage location: Phone storage${File.separator}Share Files${File.separator}Send"
    }

    private fun listener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.textViewLocation.text =
                        "Storage location: Phone storage${File.separator}Share Files${File.separator}Send"
                } else {
                    binding.textViewLocation.text =
                        "Storage location: Phone storage${File.separator}Share Files${File.separator}Receive"
                }
            }

        })
        binding.relativeLayoutBack.clicks {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Back goes to the fragment on the current page first; the activity closes only when that
        // fragment returns true, otherwise the press is left to the fragment and the screen stays.
        if (binding.viewPager.currentItem == 0) {
            if (sendFilesFragment.onBackPressed()) {
                finish()
                super.onBackPressed()
            }
        } else {
            if (receiverFilesFragment.onBackPressed()) {
                finish()
                super.onBackPressed()
            }
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * sees the same views.
     */
    private val binding by lazy {
        ActivityHistoryMaterialBinding.inflate(
            layoutInflater
        )
    }

}
