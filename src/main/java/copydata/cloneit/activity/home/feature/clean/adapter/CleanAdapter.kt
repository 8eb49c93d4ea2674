/*
 * Shows a fixed list of four cleanup categories in a RecyclerView, with every row inflated from
 * items_clean. Each position maps to a TYPE whose ordinal is the view type, and onBindViewHolder
 * turns that ordinal back into a label. Callers drive the rows through two properties: isLoading
 * switches between a progress bar and the byte text, and totalBytes feeds the size on the
 * system-cache row. Setting either one rebinds every row.
 */
package copydata.cloneit.activity.home.feature.clean.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R

class CleanAdapter : RecyclerView.Adapter<CleanAdapter.ViewHolder>() {

    /**
     * Only the CACHE_SYSTEM row displays this; any assignment, even of the same value, calls
     * notifyDataSetChanged.
     */
    var totalBytes = 0L
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    enum class TYPE{
        CACHE,JUNK,JUNK_ADS,CACHE_SYSTEM
    }
    /**
     * Row order is fixed here: position 0 is CACHE_SYSTEM, then CACHE, JUNK, JUNK_ADS.
     */
    private val data = arrayListOf(TYPE.CACHE_SYSTEM,TYPE.CACHE, TYPE.JUNK, TYPE.JUNK_ADS)

    /**
     * Starts true, so rows first show the progress bar until a caller sets it false.
     */
    var isLoading = true
        set(value) {
            field = value
             notifyDataSetChanged()
        }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.items_clean, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemViewType returns the TYPE ordinal, so each branch compares against ordinal to
        // pick the label.
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE.CACHE.ordinal) {
            holder.itemView.findViewById<TextView>(R.id.textTask).text = "Application cache"
        }
        else if (itemViewType == TYPE.JUNK.ordinal) {
            holder.itemView.findViewById<TextView>(R.id.textTask).text = "Garbage after uninstalling"
        }
        else if (itemViewType == TYPE.JUNK_ADS.ordinal) {
            holder.itemView.findViewById<TextView>(R.id.textTask).text = "Advertising junk"
        }
        else {
            // Only CACHE_SYSTEM reaches this branch, and only here is the bytes text written, as
            // number plus unit, e.g. 512 gives "512" + "B" = "512B".
            holder.itemView.findViewById<TextView>(R.id.textTask).text = "System cache"
            holder.itemView.findViewById<TextView>(R.id.bytes).text =
                humanReadableByteCountBin(totalBytes) + formatByte(totalBytes)
        }

        // Progress and bytes get opposite visibility, so one of them shows per row.
        holder.itemView.findViewById<ProgressBar>(R.id.progress).visibility =
            if (isLoading) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.bytes).visibility =
            if (isLoading) View.GONE else View.VISIBLE
    }

    // Numeric part of a binary (1024-based) size; the unit comes from formatByte
    private fun humanReadableByteCountBin(bytes: Long): String {
        // Tiers must match formatByte branch for branch so number and unit agree; String.format
        // uses the default locale, so the decimal separator can vary.
        return if (bytes == Long.MIN_VALUE || bytes < 0) "N/A" else if (bytes < 1024L) java.lang.Long.toString(
            bytes
        ) else if (bytes <= 0xfffccccccccccccL shr 40) java.lang.String.format(
            "%.1f",
            bytes.toDouble() / (0x1 shl 10)
        ) else if (bytes <= 0xfffccccccccccccL shr 30) java.lang.String.format(
            "%.1f",
            bytes.toDouble() / (0x1 shl 20)
        ) else if (bytes <= 0xfffccccccccccccL shr 20) java.lang.String.format(
            "%.1f",
            bytes.toDouble() / (0x1 shl 30)
        ) else if (bytes <= 0xfffccccccccccccL shr 10) java.lang.String.format(
            "%.1f",
            bytes.toDouble() / (0x1L shl 40)
        ) else if (bytes <= 0xfffccccccccccccL) java.lang.String.format(
            "%.1f",
            (bytes shr 10).toDouble() / (0x1L shl 40)
        ) else java.lang.String.format("%.1f", (bytes shr 20).toDouble() / (0x1L shl 40))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].ordinal
    }

    private fun formatByte(bytes: Long): String {
        // Uses the same tiers as humanReadableByteCountBin; changing a threshold here requires the
        // same change there.
        return if (bytes == Long.MIN_VALUE || bytes < 0) "N/A" else if (bytes < 1024L) "B" else if (bytes <= 0xfffccccccccccccL shr 40) "KiB" else if (bytes <= 0xfffccccccccccccL shr 30) "MiB" else if (bytes <= 0xfffccccccccccccL shr 20) "GiB" else if (bytes <= 0xfffccccccccccccL shr 10) "TiB" else if (bytes <= 0xfffccccccccccccL) "PiB" else "EiB"
    }
}
