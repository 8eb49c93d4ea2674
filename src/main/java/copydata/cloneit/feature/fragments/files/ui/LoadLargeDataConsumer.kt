/*
 * RxJava consumer that ignores the emitted file list and instead passes the fragment's
 * allFileSelected to its onLoadLargeDataListener.onLoaded callback.
 */
package copydata.cloneit.feature.fragments.files.ui

import io.reactivex.rxjava3.functions.Consumer

import java.io.File
import java.util.ArrayList

internal class LoadLargeDataConsumer<T> internal constructor(private val fragment: FilesFragment) :
    Consumer<ArrayList<File>> {

    override fun accept(t: ArrayList<File>) {
        fragment.onLoadLargeDataListener.onLoaded(fragment.allFileSelected)
    }

}
