/*
 * Defines a category row: its name, byte total, icon resource and scanned items.
 */
package copydata.cloneit.ui.junkFile.model

class CacheModel {
    data class Category(var name: String, val size: Long, val icon: Int, val items: List<*>)
}
