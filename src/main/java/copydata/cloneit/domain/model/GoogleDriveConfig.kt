/*
 * Holds an optional activity title and an optional list of MIME types, both defaulting to null.
 */
package copydata.cloneit.domain.model

data class GoogleDriveConfig(
    val activityTitle: String? = null,
    val mimeTypes: List<String>? = null,
)
