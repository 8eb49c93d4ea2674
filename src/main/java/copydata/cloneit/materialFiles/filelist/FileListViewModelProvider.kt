/*
 * Function object that builds a fresh FileListViewModel on each invocation.
 */
package copydata.cloneit.materialFiles.filelist

internal object FileListViewModelProvider : () -> FileListViewModel {

    override fun invoke(): FileListViewModel {
        return FileListViewModel()
    }
}
