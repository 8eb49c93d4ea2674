/*
 * Models a file listing as either still loading or idle with the loaded File list.
 */
package copydata.cloneit.share.domain.model.file

import java.io.File

sealed class FileStatus {
    object Loading : FileStatus()
    data class Idle(val files: List<File>) : FileStatus()
}
