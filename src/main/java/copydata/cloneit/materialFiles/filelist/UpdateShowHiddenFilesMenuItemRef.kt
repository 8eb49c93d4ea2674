/*
 * Wraps one FileListFragment and acts as a read-write reference to its menuBinding: get and set
 * cast the receiver to the fragment, and the descriptor members name the property and its owner.
 */
package copydata.cloneit.materialFiles.filelist

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class UpdateShowHiddenFilesMenuItemRef : MutablePropertyReference0 {
    constructor(receiver: Any?) : super(receiver) {}

    override fun get(): Any? {
        return (receiver as FileListFragment).menuBinding
    }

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

    /**
     * The owner is FileListFragment's KClass, so reflection resolves menuBinding against that
     * class.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FileListFragment::class.java)
    }
}
