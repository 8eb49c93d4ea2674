/*
 * Renders the same breadcrumb row as AdapterStack but inflates recycler_item_stack_default and
 * reports taps to OnClickStackListenerDefault. Each entry of listStack is one item, the external
 * storage root reads "Phone Storage", and the last item hides its arrow. A tap gives the listener
 * the path up to the tapped entry, listStack cut back to it and the stack after matching pops;
 * nothing here notifies the RecyclerView.
 */
package copydata.cloneit.feature.fragments.files.adaptes

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R

import java.util.ArrayList
import java.util.Stack

class AdapterStackDefault(
    private val context: Context,
    private var listStack: ArrayList<String>,
    private val onClickStack: OnClickStackListenerDefault,
    private val stack: Stack<String>
) :
    RecyclerView.Adapter<AdapterStackDefault.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.recycler_item_stack_default, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = listStack[position]
        holder.textView.text =
            if (path == Environment.getExternalStorageDirectory().path) "Phone Storage" else path
        // INVISIBLE rather than GONE keeps the arrow's space, so the last item lays out like the
        // others.
        if (position == listStack.size - 1) {
            holder.imageButton.visibility = View.INVISIBLE
        } else {
            holder.imageButton.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            onClickStack.onClickStack(
                getPath(position),
                getListStackAfterRemove(position),
                stack
            )
        }
    }

    override fun getItemCount(): Int {
        return listStack.size
    }

    private fun getListStackAfterRemove(position: Int): java.util.ArrayList<String> {
        // With four entries and position 0 this removes three and pops three times; a stack with
        // fewer entries makes pop throw EmptyStackException.
        for (i in listStack.size - 1 downTo position + 1) {
            listStack.removeAt(i)
            stack.pop()
        }
        return listStack
    }

    fun getPath(position: Int): String {
        var stack = ""
        for (index in listStack.indices) {
            // Stops after index position, and index 0 gets no leading separator, so the entries
            // are joined with "/" only between them.
            if (index > position) {
                break
            }
            if (index != 0) {
                stack += "/"
            }
            stack += "${listStack[index]}"
        }
        return stack
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textViewStack)
        val imageButton: ImageView = itemView.findViewById(R.id.id_next_dir)
    }

}
