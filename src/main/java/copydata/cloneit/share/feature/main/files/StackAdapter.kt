/*
 * Shows a row of folder entries from a list of File objects, labelling each with its folder name
 * except the external storage root, which gets a fixed label. Each row has a next indicator that
 * is hidden on the final entry only. Taps are reported as adapter positions through the clicks
 * subject rather than handled here, so a subscriber decides what a tap on an entry does.
 */
package copydata.cloneit.share.feature.main.files

import android.annotation.SuppressLint
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import copydata.cloneit.R
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.recycler_item_stack.view.*

class StackAdapter @Inject constructor() : LsAdapter<File>() {

    // Emits the adapter position of each tapped row; as a PublishSubject it delivers only to
    // subscribers present at the moment of the tap.
    val clicks: Subject<Int> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        return LsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_item_stack,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LsViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val folder = getItem(position)

        // Compares full paths, so only the storage root itself gets the fixed label while its
        // subfolders show their own names.
        holder.containerView.stack.text = if(folder.path == Environment.getExternalStorageDirectory().path) {
            "Phone Storage"
        } else {
            folder.name
        }

        // With three entries, only position 2 gets INVISIBLE; INVISIBLE rather than GONE keeps the
        // indicator's space so rows stay aligned.
        holder.containerView.next.visibility = if (position == data.lastIndex) View.INVISIBLE else View.VISIBLE

        holder.itemView.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // Sends the position captured when this row was bound, not one looked up at tap
                // time.
                clicks.onNext(position)
            }
        })
    }


}
