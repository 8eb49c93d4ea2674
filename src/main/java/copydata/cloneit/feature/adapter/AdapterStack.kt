/*
 * Shows the folders of a directory path as a row of breadcrumbs and lets the user jump back to one
 * of them. listStack holds the path segments in order and stack is kept parallel to it, so both
 * shrink together. On a click, getPath joins the segments up to the tapped one,
 * getListStackAfterRemove cuts both collections back to that entry, and the results go to
 * OnClickStackListener along with the stack.
 */
package copydata.cloneit.feature.adapter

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

class AdapterStack(private val context: Context,
                   private var listStack : ArrayList<String>,
                   private val onClickStack: OnClickStackListener,
                   private val stack : Stack<String>)
    : RecyclerView.Adapter<AdapterStack.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_stack, parent, false))
    }

    override fun getItemCount(): Int {
        return listStack.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listStack[position]
        // The external storage root is shown as "Internal Storage" instead of its full path.
        if (item == Environment.getExternalStorageDirectory().path){
            holder.textView.text = "Internal Storage"
        }else{
            holder.textView.text = item
        }
        if (position == listStack.size - 1){
            // The last crumb hides its arrow; INVISIBLE keeps the arrow's space, so row widths
            // stay even.
            holder.imageButton.visibility = View.INVISIBLE
        }else{
            holder.imageButton.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            val pathStack = getPath(position)
            val listRemove = getListStackAfterRemove(position)
            onClickStack.onClickStack(pathStack, listRemove, stack)
        }
    }

    // Drops every entry after the given position from both the list and the stack
    private fun getListStackAfterRemove(position: Int): ArrayList<String>{
        // Removes from the end, one stack.pop per removed entry: size 4 and position 1 remove
        // indices 3 and 2 and pop twice. stack must hold at least that many entries, or pop throws
        // EmptyStackException.
        var i = listStack.size -1
        while (i > position){
            listStack.removeAt(i)
            stack.pop()
            i--
        }
        // Returns the same list object it just shortened.
        return listStack
    }

    /**
     * Joins entries 0 through position with "/": for ["root", "a", "b"] and position 1 it returns
     * "root/a"; a position past the end joins every entry.
     */
    fun getPath(position : Int) : String{
        var path = ""
        for(i in listStack.indices){
            if (i > position){
                return path
            }
            if (i != 0){
                path += "/"
            }
            path += listStack[i]
        }
        return path
    }

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val textView : TextView = itemView.findViewById(R.id.textViewStack)
        val imageButton : ImageView = itemView.findViewById(R.id.id_next_dir)
    }
}
