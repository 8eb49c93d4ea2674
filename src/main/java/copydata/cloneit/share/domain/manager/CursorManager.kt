/*
 * Supplies Android Cursors over one contact's phones, all contacts, audio, images and videos.
 */
package copydata.cloneit.share.domain.manager

import android.database.Cursor

interface CursorManager {
    fun cursorPhones(contactId: Long): Cursor?
    fun cursorContacts(): Cursor?
    fun cursorAudios(): Cursor?
    fun cursorImages(): Cursor?
    fun cursorVideos(): Cursor?
}
