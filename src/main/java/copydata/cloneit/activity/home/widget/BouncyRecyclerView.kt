package copydata.cloneit.activity.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.activity.home.widget.util.BouncyViewHolder
import copydata.cloneit.activity.home.widget.util.OnOverPullListener

/**
 * The list of the home and me tabs. The tabs hand it only an adapter, so it lays its rows out in
 * one column itself. A pull past its top or bottom edge goes to the rows that are
 * BouncyViewHolders and to onOverPullListener.
 */
class BouncyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var onOverPullListener: OnOverPullListener? = null

    init {
        layoutManager = LinearLayoutManager(context)
        edgeEffectFactory = object : EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                object : EdgeEffect(view.context) {
                    override fun onPull(deltaDistance: Float) {
                        super.onPull(deltaDistance)
                        pulled(direction, deltaDistance)
                    }

                    override fun onPull(deltaDistance: Float, displacement: Float) {
                        super.onPull(deltaDistance, displacement)
                        pulled(direction, deltaDistance)
                    }

                    override fun onAbsorb(velocity: Int) {
                        super.onAbsorb(velocity)
                        rows { it.onAbsorb(if (direction == DIRECTION_BOTTOM) -velocity else velocity) }
                    }

                    override fun onRelease() {
                        super.onRelease()
                        rows { it.onRelease() }
                        onOverPullListener?.onRelease()
                    }
                }
        }
    }

    /** deltaDistance is a fraction of the list's height; rows get it in pixels, negative at the bottom. */
    private fun pulled(direction: Int, deltaDistance: Float) {
        if (direction == EdgeEffectFactory.DIRECTION_TOP) {
            rows { it.onPulled(deltaDistance * height) }
            onOverPullListener?.onOverPulledTop(deltaDistance)
        } else if (direction == EdgeEffectFactory.DIRECTION_BOTTOM) {
            rows { it.onPulled(-deltaDistance * height) }
            onOverPullListener?.onOverPulledBottom(deltaDistance)
        }
    }

    private fun rows(action: (BouncyViewHolder) -> Unit) {
        for (i in 0 until childCount) {
            (getChildViewHolder(getChildAt(i)) as? BouncyViewHolder)?.let(action)
        }
    }
}
