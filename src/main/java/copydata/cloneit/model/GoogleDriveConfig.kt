package copydata.cloneit.model

/**
 * This class saves title for Activity and support filters selection of file
 */
data class GoogleDriveConfig(
        val activityTitle: String? = null,
        val mimeTypes: List<String>? = null
)
