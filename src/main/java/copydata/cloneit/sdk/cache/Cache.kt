package copydata.cloneit.sdk.cache

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo
import copydata.cloneit.fragments.contacts.models.Contact

/**
 * The selection that the send screens share: the files to send, and the contacts to send.
 * One instance for the whole app; Java callers read the lists as static fields
 * (`Cache.selectedList`), Kotlin and Java callers also reach them through `getInstance()`.
 */
object Cache {
    @JvmField
    val selectedList: ArrayList<P2PFileInfo> = ArrayList()

    @JvmField
    val tappedGroupFiles: ArrayList<P2PFileInfo> = ArrayList()

    @JvmField
    val selectedContactList: ArrayList<Contact> = ArrayList()

    @JvmStatic
    fun getInstance(): Cache = this
}
