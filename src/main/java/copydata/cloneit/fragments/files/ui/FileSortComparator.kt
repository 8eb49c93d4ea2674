/*
 * Orders directories before files, then by name ignoring case.
 */
package copydata.cloneit.fragments.files.ui

import java.io.File

class FileSortComparator : Comparator<File> {
    override fun compare(o1: File?, o2: File?): Int {
        if (o1 != null && o1.isDirectory && o2 != null && o2.isFile)
            return -1
        if (o1 != null && o1.isFile && o2 != null && o2.isDirectory)
            return 1
        // Null arguments reach !! here and throw. For example, directory "b" against file "A"
        // returns -1 before reaching this line.
        return o1!!.name.compareTo(o2!!.name, true)
    }
}
