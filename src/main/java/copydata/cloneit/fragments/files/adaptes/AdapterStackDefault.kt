/*
 * Has the same row, title and trimming logic as AdapterStack but inflates
 * recycler_item_stack_default and reports taps to an OnClickStackListenerDefault. Each row shows
 * one entry of listStack, and the last row hides its next-arrow image. A tap computes the path to
 * that row, then cuts listStack and stack down to it in place before calling the listener. Both
 * collections belong to the caller, so removals made here are seen there.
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

class AdapterStackDefault(
    private val context: Context,
    private var listStack: ArrayList<String>,
    private val onClickStack: OnClickStackListenerDefault,
    private val stack: Stack<String>
) : RecyclerView.Adapter<AdapterStackDefault.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_stack_default, parent, false))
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
            // The position captured here is the one from binding. getPath runs first, but it only
            // uses entries that the trim keeps.
            onClickStack.onClickStack(getPath(position), getListStackAfterRemove(position), stack)
        }
    }

    /**
     * Deletes indices from the last down to position + 1 and pops stack once for each. For
     * example, size 4 at position 0 removes indices 3, 2 and 1 with three pops. stack needs at
     * least that many items, or pop throws EmptyStackException.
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
     * Concatenates entries 0 through position, with "/" between them; for example, ["root","A"] at
     * position 0 gives "root".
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
