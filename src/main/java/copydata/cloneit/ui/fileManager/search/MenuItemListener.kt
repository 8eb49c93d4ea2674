/*
 * Click callback for search rows, receiving the clicked view and the row's file.
 */
package copydata.cloneit.ui.fileManager.search

import android.view.View

import java.io.File

interface MenuItemListener {
    fun onClicked(view: View, f: File)
}
