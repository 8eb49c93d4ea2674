/*
 * Stored on each LsFile to say which of its fields apply.
 */
package copydata.cloneit.share.domain.model.category

enum class FileCategory {
    App,
    Image,
    Video,
    Music,
    Contact,
    Other
}
