/*
 * Shows the home screen as a list whose rows and taps come from HomeViewAdapter, and turns each
 * click type the adapter reports into navigation. The adapter gets a callback when it is built,
 * and every tap inside it, including picks from its dropdown menu, arrives here as a TYPE_CLICK
 * value. Most values start one activity with an explicit intent. The fragment must be hosted by
 * HomeActivity, because both lazy properties rely on that cast. The adapter is only built when
 * onViewCreated first reads it.
 */
package copydata.cloneit.activity.home.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.feature.activity.ReceiveActivity
import copydata.cloneit.feature.activity.TutorialActivity
import copydata.cloneit.feature.activity.history.HistoryActivity
import copydata.cloneit.activity.home.HomeActivity
import copydata.cloneit.activity.home.feature.clean.CleanActivity
import copydata.cloneit.activity.home.ui.adapter.HomeViewAdapter
import copydata.cloneit.activity.home.widget.BouncyRecyclerView
import copydata.cloneit.feature.activity.scannerQr.QrCodeActivity
import copydata.cloneit.feature.activity.share.ShareActivity
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone

class HomeFragment : Fragment() {
    companion object {
        /**
         * Bytes per kibibyte. The adapter divides by its square to turn byte counts into
         * mebibytes, then multiplies by it twice again to get bytes back for display.
         */
        const val KILOBYTE = 1024L
    }

    /**
     * Resolved on first use, so it must not be read before the fragment is attached.
     * requireActivity throws when the fragment is detached, and the cast throws if the host is any
     * activity other than HomeActivity.
     */
    private val homeActivity: HomeActivity by lazy { requireActivity() as HomeActivity }

    /**
     * Created once per fragment instance, so if the view is destroyed and recreated, the same
     * adapter is attached to the new RecyclerView. Any TYPE_CLICK value without a branch below
     * falls into else and does nothing.
     */
    private val homeViewAdapter: HomeViewAdapter by lazy {
        HomeViewAdapter(homeActivity) {
            when (it) {
                // HISTORY and FILES open the same history screen. HISTORY comes from the dropdown
                // menu and FILES from the top row's button.
                HomeViewAdapter.TYPE_CLICK.HISTORY -> {
                    startActivity(
                        Intent(
                            homeActivity,
                            HistoryActivity::class.java
                        )
                    )
                }

                HomeViewAdapter.TYPE_CLICK.TUTORIAL -> {
                    startActivity(
                        Intent(
                            homeActivity,
                            TutorialActivity::class.java
                        )
                    )
                }

                HomeViewAdapter.TYPE_CLICK.CLEAN -> {
                    startActivity(
                        Intent(
                            homeActivity,
                            CleanActivity::class.java
                        )
                    )
                }


                HomeViewAdapter.TYPE_CLICK.WEB_SHARE -> {
                    startActivity(
                        Intent(
                            homeActivity,
                            ActivityConnectJioPhone::class.java
                        )
                    )
                }

                // Builds a plain-text ACTION_SEND intent carrying the store link and wraps it in a
                // system chooser, so the user picks the target app. If no activity can take it,
                // startActivity throws ActivityNotFoundException and a short toast is shown
                // instead of a crash.
                HomeViewAdapter.TYPE_CLICK.INVITE -> {
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=copydata.cloneit"
                        )
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        startActivity(Intent.createChooser(shareIntent, "Choose With"))
                    } catch (e: ActivityNotFoundException) {
                        // The toast uses the application instance rather than homeActivity as its
                        // context, and the stack trace goes to the log.
                        Toast.makeText(
                            MyApplication.getInstance(),
                            "No application supports this!", Toast.LENGTH_SHORT
                        ).show()
                        e.printStackTrace()
                    }
                }

                HomeViewAdapter.TYPE_CLICK.SCAN_QR -> {
                    startActivity(
                        Intent(
                            homeActivity,
                            QrCodeActivity::class.java
                        )
                    )
                }

                HomeViewAdapter.TYPE_CLICK.SEND -> {
                    startActivity(
                        Intent(homeActivity, ShareActivity::class.java)
                    )
                }

                HomeViewAdapter.TYPE_CLICK.RECEIVER -> {
                    startActivity(
                        Intent(homeActivity, ReceiveActivity::class.java)
                    )
                }

                HomeViewAdapter.TYPE_CLICK.FILES -> {
                    startActivity(
                        Intent(homeActivity, HistoryActivity::class.java)
                    )
                }

                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_grid, container, false)
    }

    /**
     * Attaches the lazily built adapter. The view inflated from fragment_home_grid must contain a
     * BouncyRecyclerView with id recyclerView, or the non-null assignment fails.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView: BouncyRecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = homeViewAdapter
    }
}
