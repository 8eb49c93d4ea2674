/*
 * Shows a breadcrumb of path segments, in which listStack holds the segments in order and stack
 * mirrors them. A tap on a segment builds the path from the first segment through the tapped one.
 * It then trims listStack and stack back to that segment and passes all three to
 * OnClickStackListener.
 */
package copydata.cloneit.adapter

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

class AdapterStack(private val context: Context, private var listStack: ArrayList<String>, private val onClickStack: OnClickStackListener,private val stack: Stack<String>) : RecyclerView.Adapter<AdapterStack.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textViewStack)
        val imageButton: ImageView = itemView.findViewById(R.id.id_next_dir)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_stack,parent,false))
    }

    override fun getItemCount(): Int {
        return listStack.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A segment equal to the external storage root path is labelled "Internal Storage"; any
        // other segment shows as stored.
        holder.textView.text = if (listStack[position] == Environment.getExternalStorageDirectory().path) "Internal Storage" else listStack[position]
        if(position == listStack.size - 1){
            // The last segment hides its arrow; INVISIBLE keeps the arrow's space, so rows stay
            // aligned.
            holder.imageButton.visibility = View.INVISIBLE
        }else{
            holder.imageButton.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
           // Arguments are evaluated left to right, so the path is built before the lists are
           // trimmed.
           onClickStack.onClickStack(getPath(position),getListStackAfterRemove(position),stack)
        }
    }

    private fun getListStackAfterRemove(position: Int):ArrayList<String>{
        // Removes size - 1 - position entries; with size 4 and position 1, two are removed from
        // listStack and two are popped from stack. Stack.pop throws EmptyStackException if stack
        // holds fewer entries.
        for (i in position + 1..listStack.size-1){
            listStack.removeAt(listStack.size - 1)
            stack.pop()
        }
        // Returns the same instance, changed in place; the adapter is not notified here.
        return listStack
    }

    /**
     * Joins segments 0 through position with "/": ["root", "Music", "Pop"] at position 1 gives
     * "root/Music". A negative position gives an empty string.
     */
    fun getPath(position: Int):String{
        var path = ""
        for (i in listStack.indices) {
            if (i > position)
                break;
            if (i != 0)
                path += "/"
            path += listStack[i]
        }
        return path
    }
}
