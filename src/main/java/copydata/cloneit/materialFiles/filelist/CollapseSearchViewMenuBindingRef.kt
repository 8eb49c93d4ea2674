/*
 * Binds one FileListFragment instance and exposes its menuBinding as a mutable property reference:
 * get and set cast the receiver and touch menuBinding, while name, signature and owner describe
 * that property.
 */
package copydata.cloneit.materialFiles.filelist

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class CollapseSearchViewMenuBindingRef : MutablePropertyReference0 {
    constructor(receiver: Any?) : super(receiver)

    override fun get(): Any? {
        return (receiver as FileListFragment).menuBinding;
    }

    /**
     * Null is accepted because the cast targets the nullable MenuBinding type; any other value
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
        return Reflection.getOrCreateKotlinClass(
            FileListFragment::class.java)
    }
}
