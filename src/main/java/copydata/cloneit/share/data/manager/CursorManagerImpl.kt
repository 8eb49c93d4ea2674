/*
 * Opens MediaStore and Contacts provider cursors, each gated on a runtime permission from
 * PermissionManager. Every method returns null instead of querying when its permission is missing,
 * so callers must handle null as well as an empty cursor, and they must close any cursor they
 * receive. The media queries pass no selection and no sort order, so they return every row the
 * provider exposes, in the provider's default order. Phone numbers are fetched one contact at a
 * time, using an id such as the _ID column of the contacts cursor.
 */
package copydata.cloneit.share.data.manager

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.MediaStore
import copydata.cloneit.share.domain.manager.CursorManager
import copydata.cloneit.share.domain.manager.PermissionManager
import javax.inject.Inject

class CursorManagerImpl @Inject constructor(
    private val permissionManager: PermissionManager,
    private val context: Context
) : CursorManager {

    override fun cursorImages(): Cursor? {
        return if (permissionManager.hasStorage()) {
            // The projection order sets the column indices of the returned cursor: bucket name,
            // display name, file path, size, then date modified.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATE_MODIFIED
                ),
                null,
                null, null
            )
        } else null
    }

    override fun cursorVideos(): Cursor? {
        return if (permissionManager.hasStorage()) {
            // The columns match the image query, with DURATION added as a sixth column.
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.DURATION
                ),
                null,
                null, null
            )
        } else null
    }

    override fun cursorAudios(): Cursor? {
        return if (permissionManager.hasStorage()) {
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(
                    MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DATE_MODIFIED,
                    MediaStore.Audio.Media.DURATION
                ),
                null,
                null, null
            )
        } else null
    }

    override fun cursorContacts(): Cursor? {
        // Contacts are gated on read and write contacts permission together, so holding only the
        // read permission yields null.
        return if (permissionManager.hasContact()) {
            context.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI, arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_URI,
                    ContactsContract.Contacts.LOOKUP_KEY
                ), null, null, null
            )
        } else null
    }

    override fun cursorPhones(contactId: Long): Cursor? {
        return if (permissionManager.hasContact()) {
            // The id is bound through the ? placeholder rather than pasted into the selection; for
            // example, contactId 42 runs CONTACT_ID = ? with the argument "42" and returns one row
            // per stored number.
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                ),
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                arrayOf(contactId.toString()), null
            )
        } else null
    }
}
