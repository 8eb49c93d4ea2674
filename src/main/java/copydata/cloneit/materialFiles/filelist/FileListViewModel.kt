package copydata.cloneit.materialFiles.filelist

import androidx.lifecycle.ViewModel

/**
 * View model of the file list.
 */
class FileListViewModel : ViewModel()
