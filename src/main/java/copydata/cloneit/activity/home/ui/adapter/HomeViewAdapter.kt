/*
 * Feeds the home RecyclerView with two rows: a top row of action buttons and a center row showing
 * storage use. Every tap is reported to the caller through the viewClicks callback as a TYPE_CLICK
 * value. The order of rows in data fixes both position and view type, since getItemViewType
 * returns the enum ordinal and onCreateViewHolder chooses the layout from it. The top row's more
 * button opens a lazily built dropdown whose item positions are translated into click types. The
 * center row queries StatFs on every bind, so its figures are re-read each time it is rebound.
 */
package copydata.cloneit.activity.home.ui.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.SessionManager
import copydata.cloneit.activity.home.ui.HomeFragment
import copydata.cloneit.activity.home.ui.PowerMenuUtils
import org.apache.commons.io.FileUtils

class HomeViewAdapter(private val context: Context, private val viewClicks: (TYPE_CLICK) -> Unit) :
    RecyclerView.Adapter<HomeViewAdapter.ViewHolder>() {

    /**
     * Order matters here: position 0 gets the TOP layout and position 1 the CENTER layout.
     */
    private val data = listOf(TYPE.TOP, TYPE.CENTER)

    /**
     * Built on the first tap of the more button. Positions 0 to 3 map to INVITE, SCAN_QR,
     * WEB_SHARE and HISTORY. Any other position, such as 4, falls through to TUTORIAL, so added
     * menu items reach TUTORIAL unless this when is extended.
     */
    private val powerMenu by lazy { PowerMenuUtils.getPowerMenuMore(context) { position, _ ->
            when (position) {
                0 -> viewClicks(TYPE_CLICK.INVITE)
                1 -> viewClicks(TYPE_CLICK.SCAN_QR)
                2 -> viewClicks(TYPE_CLICK.WEB_SHARE)
                3 -> viewClicks(TYPE_CLICK.HISTORY)
                else -> viewClicks(TYPE_CLICK.TUTORIAL)
            }
        }
    }

    /**
     * Any view type other than TOP's ordinal inflates the center layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == TYPE.TOP.ordinal) R.layout.view_top_home else R.layout.view_center_home,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE.TOP.ordinal) {

            // Listeners are set again on every bind, and each one forwards a fixed click type.
            holder.itemView.findViewById<RelativeLayout>(R.id.view_send).setOnClickListener { viewClicks(TYPE_CLICK.SEND) }
            holder.itemView.findViewById<RelativeLayout>(R.id.view_receiver).setOnClickListener { viewClicks(TYPE_CLICK.RECEIVER) }
            holder.itemView.findViewById<RelativeLayout>(R.id.view_files).setOnClickListener { viewClicks(TYPE_CLICK.FILES) }
            holder.itemView.findViewById<LinearLayout>(R.id.view_invite).setOnClickListener { viewClicks(TYPE_CLICK.INVITE) }
            holder.itemView.findViewById<LinearLayout>(R.id.view_more).setOnClickListener { view ->
                powerMenu.showAsDropDown(view)
            }

            // The card is hidden straight away unless key_native_home_2 equals "1" ignoring case
            // and the value from dialer_getKeySaveBuyInApp equals "". Only when both hold does the
            // network check decide.
            if (!"1".equals(MyApplication.key_native_home_2, ignoreCase = true) || !"".equals(
                    SessionManager.getInstance().dialer_getKeySaveBuyInApp(),
                    ignoreCase = true
                )
            ) {
                holder.itemView.findViewById<CardView>(R.id.card_ads).visibility = View.GONE
            } else {
                if (isNetworkAvailable())
                    loadNativeAdmob(holder)
                else
                    holder.itemView.findViewById<CardView>(R.id.card_ads).visibility =
                        View.GONE
            }

        } else {
            holder.itemView.findViewById<TextView>(R.id.view_clean)
                .setOnClickListener { viewClicks(TYPE_CLICK.CLEAN) }

            holder.itemView.findViewById<RelativeLayout>(R.id.relative_clean)
                .setOnClickListener { viewClicks(TYPE_CLICK.CLEAN) }

            // Percentage of combined system and external space in use. For example, 2906 MiB used
            // of 3906 MiB gives 74.4, shown as "74%" because toInt truncates. A total of 0 makes
            // the division NaN, which toInt turns into 0%.
            val progressUsedStorage = (usedStorage().toFloat() / totalStorage() * 100F)

            holder.itemView.findViewById<TextView>(R.id.progress).text = "${progressUsedStorage.toInt()}%"

            holder.itemView.findViewById<CircularProgressBar>(R.id.circular_progressBar).progress = progressUsedStorage

            // Sizes come back in MiB, so they are multiplied by 1024 twice to get bytes for
            // byteCountToDisplaySize, which rounds down to whole units. For example, 3906 MiB
            // becomes 4,095,737,856 bytes and is shown as "3 GB".
            holder.itemView.findViewById<TextView>(R.id.free_storage).text = "Available: ${FileUtils.byteCountToDisplaySize(freeStorage() * HomeFragment.KILOBYTE * HomeFragment.KILOBYTE)}"
            holder.itemView.findViewById<TextView>(R.id.total_storage).text = "Total: ${FileUtils.byteCountToDisplaySize(totalStorage() * HomeFragment.KILOBYTE * HomeFragment.KILOBYTE)}"
        }
    }


    private fun isNetworkAvailable(): Boolean {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.activeNetworkInfo
        // Always reports offline, so the ad card is hidden
        return false
    }

    private fun loadNativeAdmob(holder: ViewHolder) { }

    /**
     * Returns the ordinal of the row's TYPE, which onCreateViewHolder and onBindViewHolder compare
     * against TOP.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].ordinal
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Adds the capacity of the root directory's file system to that of primary external storage,
     * each converted to MiB by integer division before the sum. For example, 1,000,000 blocks of
     * 4096 bytes is 4,096,000,000 bytes, which becomes 3906 MiB.
     */
    private fun totalStorage(): Long {
        val systemStat = StatFs(Environment.getRootDirectory().absolutePath)
        val externalStat = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        return systemStat.blockCountLong * systemStat.blockSizeLong / (HomeFragment.KILOBYTE * HomeFragment.KILOBYTE) + externalStat.blockCountLong * externalStat.blockSizeLong / (HomeFragment.KILOBYTE * HomeFragment.KILOBYTE)
    }

    /**
     * Same sum as totalStorage but over blocks available to applications, again truncated to whole
     * MiB per volume.
     */
    private fun freeStorage(): Long {
        val systemStat = StatFs(Environment.getRootDirectory().absolutePath)
        val externalStat = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        return systemStat.availableBlocksLong * systemStat.blockSizeLong / (HomeFragment.KILOBYTE * HomeFragment.KILOBYTE) + externalStat.availableBlocksLong * externalStat.blockSizeLong / (HomeFragment.KILOBYTE * HomeFragment.KILOBYTE)
    }

    /**
     * Derived from the two sums, so blocks that exist but are not available to apps count as used.
     */
    private fun usedStorage() = totalStorage() - freeStorage()

    enum class TYPE {
        TOP, CENTER
    }

    /**
     * Values the adapter passes to viewClicks. The dropdown and the direct buttons share them;
     * INVITE, for example, comes from both.
     */
    enum class TYPE_CLICK {
        SEND, RECEIVER, FILES, INVITE, MORE, CLEAN, SCAN_QR, WEB_SHARE, TUTORIAL, HISTORY
    }

}
