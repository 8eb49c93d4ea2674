package copydata.cloneit.feature.fragments.images.listeners

/**
 * Interface update count images
 */
interface UpdateCountImages {

    /**
     * Implementations receive the image count together with addFlag from whoever reports a change.
     */
    fun updateCountImages(count: Int, addFlag: Boolean)
}
