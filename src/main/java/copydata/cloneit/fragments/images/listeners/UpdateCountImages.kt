/*
 * Callback that reports a count together with a photo flag.
 */
package copydata.cloneit.fragments.images.listeners

interface UpdateCountImages {
    fun updateCountImages(count:Int, isPhoto: Boolean)
}
