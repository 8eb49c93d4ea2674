package copydata.cloneit.share.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of [T]. An empty view, when set, shows while the list is
 * empty.
 */
abstract class LsAdapter<T> : RecyclerView.Adapter<LsViewHolder>() {

    var data: List<T> = ArrayList()
        private set

    private var emptyView: View? = null

    fun setData(data: List<T>) {
        this.data = data
        notifyDataSetChanged()
        updateEmptyView()
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
        updateEmptyView()
    }

    fun getItem(position: Int): T = data[position]

    override fun getItemCount(): Int = data.size

    private fun updateEmptyView() {
        emptyView?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }
}
