/*
 * Callbacks for over-pulling past the top or bottom edge, and release.
 */
package copydata.cloneit.activity.home.widget.util

interface OnOverPullListener {
    fun onOverPulledTop(deltaDistance: Float)
    fun onOverPulledBottom(deltaDistance: Float)
    fun onRelease()
}
