/*
 * Read-write reference to the menuBinding of a single FileListFragment: get and set go through a
 * cast of the receiver, and name, signature and owner describe the property for reflection.
 */
package copydata.cloneit.materialFiles.filelist

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class UpdateSortMenuItemsRef : MutablePropertyReference0 {
    constructor(receiver: Any?) : super(receiver) {}

    override fun get(): Any? {
        return (receiver as FileListFragment).menuBinding
    }

    /**
     * The cast is to the nullable MenuBinding type, so null clears the binding while a mismatched
     * type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as FileListFragment).menuBinding = value as FileListFragment.MenuBinding?
    }

    override val name: String
        get() {
            return "menuBinding"
        }

    override fun getSignature(): String {
        return "getMenuBinding()Lcopydata/cloneit/materialFiles/filelist/FileListFragment\$MenuBinding;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FileListFragment::class.java)
    }
}
