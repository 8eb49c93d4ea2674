/*
 * Holds a FileListFragment as receiver and presents its menuBinding as a mutable property
 * reference, reading and writing it through casts, with name, signature and owner identifying that
 * property.
 */
package copydata.cloneit.materialFiles.filelist

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class UpdateSelectAllMenuItemRef : MutablePropertyReference0 {
    constructor(receiver: Any?) : super(receiver) {}

    override fun get(): Any? {
        return (receiver as FileListFragment).menuBinding
    }

    /**
     * A null value passes the cast to the nullable MenuBinding type, and a value of any other type
     * throws ClassCastException.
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
