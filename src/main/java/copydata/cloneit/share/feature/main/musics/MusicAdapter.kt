/*
 * Shows each music LsFile as a row in the item_music layout with a selection checkbox, label, byte
 * size and formatted duration. Tapping the checkbox flips its activated state and publishes the
 * item with its new state on configApp.toggleClicks. Tapping the row hands a URI for the file's
 * path to navigator.intentAudio.
 */
package copydata.cloneit.share.feature.main.musics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import copydata.cloneit.R
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsAdapter
import copydata.cloneit.share.common.base.LsViewHolder
import copydata.cloneit.share.common.extension.toByteDisplay
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.utils.DateTimeUtility
import copydata.cloneit.utils.FileController
import kotlinx.android.synthetic.main.item_music.view.*
import java.io.File
import javax.inject.Inject

class MusicAdapter @Inject constructor(
    private val context: Context,
    private val configApp: ConfigApp,
    private val navigator: Navigator
) : LsAdapter<LsFile>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LsViewHolder {
        return LsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_music, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LsViewHolder, position: Int) {
        val item = getItem(position)
        // Items with no path still have their views and listeners bound; tapping the row opens nothing.
        val path = item.path
        // The checkbox is redrawn from item.isSelected on every bind, so a full rebind (such as
        // the fragment's notifyDataSetChanged) replaces any state set by a tap.
        holder.containerView.checkbox.isActivated = item.isSelected
        holder.containerView.label.text = item.label
        holder.containerView.size.text = item.size.toByteDisplay()
        holder.containerView.duration.text =
            DateTimeUtility.formatVideoTime(item.duration)
        // Listeners are set again on each bind so that a recycled holder acts on the item it now
        // shows.
        holder.containerView.checkbox.setOnClickListener {
            // Only the view and the emitted pair change here; item.isSelected is not written.
            holder.containerView.checkbox.isActivated = !holder.containerView.checkbox.isActivated
            configApp.toggleClicks.onNext(Pair(item, holder.containerView.checkbox.isActivated))
        }
        holder.containerView.viewClicks.setOnClickListener {
            if (path != null) navigator.intentAudio(FileController.getUri(File(path)))
        }
    }
}
