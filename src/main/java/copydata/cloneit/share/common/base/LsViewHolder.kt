package copydata.cloneit.share.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * containerView is the row's root view; the adapters find the row's views on it.
 */
class LsViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
