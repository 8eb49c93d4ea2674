package copydata.cloneit.ui.junkFile.junkFile

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.android.synthetic.main.activity_junk_file.*

/** The clean-done native ad: its place is hidden when no ad loads. */
internal class CleanDoneAdListener(private val activity: JunkFileActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.temp.visibility = View.GONE
    }
}
