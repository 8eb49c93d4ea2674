/*
 * Feeds a two-row RecyclerView: row 0 inflates the top layout and row 1 the center layout, chosen
 * by the TYPE ordinal returned from getItemViewType. Binding wires each tappable view to the
 * viewClicks callback with a TYPE_CLICK value, so the host decides what each tap does. It also
 * fills the top row from default SharedPreferences and the SessionManager byte counters. Each
 * counter is shown as two texts, a number from humanReadableByteCountBin and a unit from
 * formatByte, which share the same thresholds and must be changed together.
 */
package copydata.cloneit.activity.home.ui.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.SessionManager

class MeViewAdapter(private val context: Context, private val viewClicks: (TYPE_CLICK) -> Unit) :
    RecyclerView.Adapter<MeViewAdapter.ViewHolder>() {

    /**
     * This fixed order sets the row positions, TOP at 0 and CENTER at 1, and both getItemCount and
     * getItemViewType read it.
     */
    private val data: List<TYPE> = listOf(TYPE.TOP, TYPE.CENTER)

    enum class TYPE { TOP, CENTER }
    enum class TYPE_CLICK { EDIT, SETTING, HISTORY, CLEAN, ABOUT, DOWNLOADED }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal doubles as the view type, so reordering TYPE changes which layout
        // onCreateViewHolder picks for each row.
        return data[position].ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than TOP's ordinal gets the center layout.
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(if (viewType == TYPE.TOP.ordinal) R.layout.view_top_me else R.layout.view_center_me, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prefSetting = PreferenceManager.getDefaultSharedPreferences(context)

        when (getItemViewType(position)) {
            TYPE.TOP.ordinal -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.setting).setOnClickListener { viewClicks.invoke(TYPE_CLICK.SETTING) }
                holder.itemView.findViewById<ConstraintLayout>(R.id.view_avatar).setOnClickListener { viewClicks.invoke(TYPE_CLICK.EDIT) }
                holder.itemView.findViewById<RelativeLayout>(R.id.view_history).setOnClickListener { viewClicks.invoke(TYPE_CLICK.HISTORY) }
                holder.itemView.findViewById<RelativeLayout>(R.id.view_clean).setOnClickListener { viewClicks.invoke(TYPE_CLICK.CLEAN) }

                // The same default is used when the key is missing and when the stored value comes
                // back null.
                val name = prefSetting.getString("nameDevice", "Share AnyWhere") ?: "Share AnyWhere"
                holder.itemView.findViewById<TextView>(R.id.name).text = name

                // 0 is the read default and maps to the first bundled avatar; any other value is
                // passed on as a drawable resource id.
                val setRes = prefSetting.getInt("intRes", 0)
                if (setRes == 0) holder.itemView.findViewById<AppCompatImageView>(R.id.image_avatar).setImageResource(R.drawable.ic_avatar_1)
                else {
                    // If setting the stored id throws, the default avatar is shown instead and the
                    // trace is printed, so the bind goes on.
                    try {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_avatar).setImageResource(setRes)
                    } catch (e: Exception) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_avatar).setImageResource(R.drawable.ic_avatar_1)
                        e.printStackTrace()
                    }

                }

                // Each counter is read from the SessionManager singleton at bind time, so the row
                // shows new values only after it is rebound.
                val total = SessionManager.getInstance().totalBytesClean
                holder.itemView.findViewById<TextView>(R.id.bytes_clean1).text = humanReadableByteCountBin(total)
                holder.itemView.findViewById<TextView>(R.id.format_clean1).text = formatByte(total)

                val bytesClean = SessionManager.getInstance().bytesClean
                holder.itemView.findViewById<TextView>(R.id.bytes_clean).text = humanReadableByteCountBin(bytesClean)
                holder.itemView.findViewById<TextView>(R.id.format_clean).text = formatByte(bytesClean)

                val totalTransmission = SessionManager.getInstance().totalBytesTransmission
                holder.itemView.findViewById<TextView>(R.id.bytes_transmission1).text = humanReadableByteCountBin(totalTransmission)
                holder.itemView.findViewById<TextView>(R.id.format_transmission1).text = formatByte(totalTransmission)

                val bytesTransmission = SessionManager.getInstance().bytesTransmission
                holder.itemView.findViewById<TextView>(R.id.bytes_transmission).text = humanReadableByteCountBin(bytesTransmission)
                holder.itemView.findViewById<TextView>(R.id.format_transmission).text = formatByte(bytesTransmission)
            }
            TYPE.CENTER.ordinal -> {
                holder.itemView.findViewById<LinearLayout>(R.id.view_downloaded).setOnClickListener { viewClicks.invoke(TYPE_CLICK.DOWNLOADED) }
                holder.itemView.findViewById<RelativeLayout>(R.id.view_about).setOnClickListener { viewClicks.invoke(TYPE_CLICK.ABOUT) }
                // The ad card is hidden unless MyApplication.key_native_me_2 equals "1",
                // dialer_getKeySaveBuyInApp() returns an empty string and isNetworkAvailable is
                // true; only then is loadNativeAdmob called.
                if (MyApplication.key_native_me_2 != "1" || SessionManager.getInstance().dialer_getKeySaveBuyInApp() != "" || !isNetworkAvailable) {
                    holder.itemView.findViewById<CardView>(R.id.card_ads).visibility = View.GONE
                }
                else
                    loadNativeAdmob(holder)
            }
        }
    }

    private fun loadNativeAdmob(holder: ViewHolder) {
    }

    private fun loadNativeAdmobLoaded(holder: ViewHolder, unifiedNativeAd: NativeAd) {
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private val isNetworkAvailable: Boolean
        get() {
            val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo
            // The connection state is not consulted; always reports no connection.
            return false
        }

    /**
     * Plain holder; views are looked up with findViewById on every bind rather than cached here.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Picks a binary unit by comparing against fixed thresholds and prints the scaled value with
     * one decimal; e.g. 1536 is above 1023 and not above 1048524, so it prints 1536 / 1024 = 1.5.
     * Negative input gives N/A and values under 1024 print as whole bytes. String.format uses the
     * default locale, so the decimal separator may be a comma.
     */
    private fun humanReadableByteCountBin(bytes: Long): String {
        return when {
            bytes == Long.MIN_VALUE || bytes < 0 -> "N/A"
            bytes < 1024L -> "${bytes}"
            bytes <= 1048524L -> java.lang.String.format("%.1f", bytes.toDouble() / 0x400)
            bytes <= 1073689395L -> java.lang.String.format("%.1f", bytes.toDouble() / 0x100000)
            bytes <= 1099457940684L -> java.lang.String.format("%.1f", bytes.toDouble() / 0x40000000)
            bytes <= 1125844931261235L -> java.lang.String.format("%.1f", bytes.toDouble() / 0x10000000000)
            // Shifting right by 10 divides by 1024 first, so against the 2^40 divisor the result
            // is in units of 2^50; the else branch shifts by 20 to reach 2^60.
            bytes <= 1152865209611504844L -> java.lang.String.format("%.1f", (bytes shr 10).toDouble() / 0x10000000000)
            else -> java.lang.String.format("%.1f", (bytes shr 20).toDouble() / 0x10000000000)
        }
    }

    /**
     * Returns the unit label for the same branch humanReadableByteCountBin takes on the same
     * input, e.g. 1536 gives KiB to pair with 1.5.
     */
    private fun formatByte(bytes: Long): String {
        return when {
            bytes == Long.MIN_VALUE || bytes < 0 -> "N/A"
            bytes < 1024L -> "B"
            bytes <= 1048524L -> "KiB"
            bytes <= 1073689395L -> "MiB"
            bytes <= 1099457940684L -> "GiB"
            bytes <= 1125844931261235L -> "TiB"
            bytes <= 1152865209611504844L -> "PiB"
            else -> "EiB"
        }
    }
}
