/*
 * Maps each content tab to its index. Because enum entries are singletons, badge is process-wide
 * mutable state.
 */
package copydata.cloneit.share.domain.model.category

enum class Category(val tabIndex: Int, var badge: Int = 0) {
    Images(tabIndex = 0),
    Videos(tabIndex = 1),
    Apps(tabIndex = 2),
    Musics(tabIndex = 3),
    Files(tabIndex = 4),
    Contacts(tabIndex = 5),
}
