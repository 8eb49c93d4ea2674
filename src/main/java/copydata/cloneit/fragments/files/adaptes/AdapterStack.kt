/*
 * Lists each entry of listStack as a row, shows a fixed title for the external-storage root entry,
 * and hides the next-arrow image on the last row. A tap builds the path up to that row, trims
 * listStack and stack back to it, and passes all three to the OnClickStackListener. Both
 * collections are the caller's own objects and are changed in place, so they must stay aligned:
 * one stack pop for each list entry removed.
 */
package copydata.cloneit.fragments.files.adaptes

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import java.util.Stack

class AdapterStack(
    private val context: Context,
    private var listStack: ArrayList<String>,
    private val onClickStack: OnClickStackListener,
    private val stack: Stack<String>
) : RecyclerView.Adapter<AdapterStack.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_stack, parent, false))
    }

    override fun getItemCount(): Int {
        return listStack.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var title: String = listStack[position]
        if (title == Environment.getExternalStorageDirectory().path)
            title = "Phone Storage"
        holder.textView.text = title
        if (position == listStack.size - 1) {
            holder.imageButton.visibility = View.INVISIBLE
        } else {
            holder.imageButton.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            // getPath only reads entries up to position, and the trim keeps those entries, so the
            // path is the same whichever runs first. The list handed on is the adapter's own
            // listStack, not a copy.
            onClickStack.onClickStack(getPath(position), getListStackAfterRemove(position), stack)
        }
    }

    /**
     * Removes every entry after position, working backward from the end, and pops stack once per
     * removal. For example, size 5 at position 1 removes indices 4, 3 and 2 and pops three times.
     * At the last position nothing changes. stack must hold at least that many items, or pop
     * throws EmptyStackException.
     */
    private fun getListStackAfterRemove(position: Int): ArrayList<String> {
        val positionEnd = listStack.size - 1
        val positionStart = position + 1
        if (positionStart <= positionEnd) {
            for (i in positionEnd downTo positionStart) {
                listStack.removeAt(i)
                stack.pop()
            }
        }
        return listStack
    }

    /**
     * Joins entries 0..position with "/", with no separator at either end; for example,
     * ["root","A","B"] at position 1 gives "root/A".
     */
    fun getPath(position: Int): String {
        val builder = StringBuilder()
        for ((index, item) in listStack.withIndex()) {
            if (index > position) {
                break
            }
            if (index != 0)
                builder.append("/")
            builder.append(item)
        }
        return builder.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textViewStack)
        val imageButton: ImageView = itemView.findViewById(R.id.id_next_dir)
    }
}
