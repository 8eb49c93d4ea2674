/*
 * Factory whose result is FileListViewModelProvider, a function that builds FileListViewModel
 * instances.
 */
package copydata.cloneit.materialFiles.filelist

internal object FileListViewModelCreator : () -> () -> FileListViewModel {

    override fun invoke(): () -> FileListViewModel {
        return FileListViewModelProvider
    }
}
