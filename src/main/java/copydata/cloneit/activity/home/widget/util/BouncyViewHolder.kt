/*
 * Abstract RecyclerView holder whose subclasses must react to over-pull distance, absorbed fling
 * velocity and release.
 */
package copydata.cloneit.activity.home.widget.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BouncyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun onPulled(delta: Float)
    abstract fun onAbsorb(velocity: Int)
    abstract fun onRelease()
}
