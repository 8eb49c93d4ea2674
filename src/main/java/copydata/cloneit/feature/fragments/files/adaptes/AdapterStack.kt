/*
 * Shows a directory path as a row of breadcrumb items, one per entry of listStack, labels the
 * external storage root "Phone Storage" and hides the arrow on the last item. Tapping an item
 * joins the entries up to it into a path, cuts listStack back to that item while popping stack
 * once per dropped entry, then hands the path, the same list instance and the stack to the
 * listener. The adapter makes no notify call itself.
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

class AdapterStack(
    private val context: Context,
    private var listStack: ArrayList<String>,
    private val onClickStack: OnClickStackListener,
    private val stack: Stack<String>
) :
    RecyclerView.Adapter<AdapterStack.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.recycler_item_stack, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = listStack[position]
        holder.textView.text =
            if (path == Environment.getExternalStorageDirectory().path) "Phone Storage" else path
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
        // Removes from the end down to position + 1 with one pop each, so listStack and stack
        // shrink in step; stack must hold at least that many entries or pop throws
        // EmptyStackException.
        for (i in listStack.size - 1 downTo position + 1) {
            listStack.removeAt(i)
            stack.pop()
        }
        return listStack
    }

    fun getPath(position: Int): String {
        // This local string shadows the stack field; for ["/storage/emulated/0", "DCIM", "Camera"]
        // and position 1 it builds "/storage/emulated/0/DCIM" and never reads the dropped
        // "Camera".
        var stack = ""
        for (index in listStack.indices) {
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
