/*
 * Page-change listener for a ViewPager that reacts only to page selection and ignores scroll
 * events.
 */
package copydata.cloneit.activity.share

import androidx.viewpager.widget.ViewPager
import copydata.cloneit.SessionManager

class ShareActivityInitViewPager2 : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // The selected position is not used. The first-open value is set to "1" only when both
        // stored values are empty, so later selections leave it unchanged.
        if (SessionManager.getInstance().dialer_getKeySaveBuyInApp() == ""
            && SessionManager.getInstance().dialer_getKeySaveFirstOpenAdsFull() == ""
        ) {
            SessionManager.getInstance().dialer_setKeySaveFirstOpenAdsFull("1")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
