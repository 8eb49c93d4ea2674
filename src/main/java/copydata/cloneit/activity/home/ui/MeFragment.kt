/*
 * Shows the list supplied by MeViewAdapter and maps each click type it reports to an action.
 * SETTING and DOWNLOADED only show a toast, HISTORY, CLEAN and ABOUT start their activities, and
 * EDIT starts IconActivity for a result. The adapter is redrawn in full on every onResume and
 * again when that result comes back OK, so whatever it reads is picked up after returning from
 * these screens.
 */
package copydata.cloneit.activity.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import copydata.cloneit.R
import copydata.cloneit.feature.activity.history.HistoryActivity
import copydata.cloneit.activity.home.HomeActivity
import copydata.cloneit.activity.home.feature.about.AboutActivity
import copydata.cloneit.activity.home.feature.clean.CleanActivity
import copydata.cloneit.activity.home.ui.adapter.MeViewAdapter
import copydata.cloneit.activity.home.widget.BouncyRecyclerView
import copydata.cloneit.feature.activity.icon.IconActivity

class MeFragment : Fragment() {
    /**
     * Valid only while the fragment is attached to a HomeActivity. Reading it earlier, or under
     * another host, throws.
     */
    private val homeActivity: HomeActivity by lazy { requireActivity() as HomeActivity }

    private val meViewAdapter: MeViewAdapter by lazy {
        MeViewAdapter(homeActivity) {
            when (it) {
                // SETTING and DOWNLOADED show a toast with a fixed label and open no screen.
                MeViewAdapter.TYPE_CLICK.SETTING -> {
                    Toast.makeText(homeActivity, "Setting", Toast.LENGTH_SHORT).show()
                }

                MeViewAdapter.TYPE_CLICK.DOWNLOADED -> {
                    Toast.makeText(homeActivity, "Downloaded", Toast.LENGTH_SHORT).show()
                }

                MeViewAdapter.TYPE_CLICK.HISTORY -> {
                    startActivity(
                        Intent(
                            homeActivity,
                            HistoryActivity::class.java
                        )
                    )
                }

                MeViewAdapter.TYPE_CLICK.CLEAN -> {
                    startActivity(
                        Intent(
                            homeActivity,
                            CleanActivity::class.java
                        )
                    )
                }

                MeViewAdapter.TYPE_CLICK.ABOUT -> {
                    startActivity(
                        Intent(
                            homeActivity,
                            AboutActivity::class.java
                        )
                    )
                }

                // Request code 1 here must match the check in onActivityResult, or the refresh
                // after the icon screen returns will not run.
                MeViewAdapter.TYPE_CLICK.EDIT -> {
                    startActivityForResult(
                        Intent(
                            homeActivity,
                            IconActivity::class.java
                        ), 1
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Runs each time the fragment comes back to the foreground, including after any of the
     * activities above finish.
     */
    override fun onResume() {
        super.onResume()
        updateView()
    }

    /**
     * Rebinds every row rather than a single item, since nothing here tracks which row changed.
     */
    private fun updateView() {
        meViewAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView: BouncyRecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = meViewAdapter
    }

    /**
     * Only a result for request code 1 with RESULT_OK triggers this refresh. A cancelled result or
     * any other request leaves the list as it is, although onResume, which follows, rebinds it
     * anyway.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            meViewAdapter.notifyDataSetChanged()
        }
    }
}
