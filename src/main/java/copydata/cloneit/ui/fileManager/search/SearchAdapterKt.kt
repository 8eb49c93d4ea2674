/*
 * Row actions for search results: open an image in ImageDetailActivity by its absolute path, or
 * open any file through Function.openWithIntent.
 */
@file:JvmName("SearchAdapterKt")

package copydata.cloneit.ui.fileManager.search

import android.content.Intent
import android.view.View

import copydata.cloneit.ui.home.image.ImageDetailActivity
import copydata.cloneit.utils.Function

import java.io.File

fun openImageDetail(view: View, f: File) {
    val intent = Intent(view.context, ImageDetailActivity::class.java)
    intent.putExtra("put_string", f.absolutePath)
    // Lets the start work when the view's context is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    view.context.startActivity(intent)
}

fun openFile(f: File) {
    Function.openWithIntent(f)
}
