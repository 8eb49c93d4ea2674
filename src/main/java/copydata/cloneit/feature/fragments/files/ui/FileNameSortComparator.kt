/*
 * Orders directories before files, then by name ignoring case; two directories or two files
 * compare by name, and a null argument throws NullPointerException.
 */
package copydata.cloneit.feature.fragments.files.ui

import java.io.File
import java.util.Comparator

class FileNameSortComparator internal constructor() : Comparator<File> {

    override fun compare(f1: File?, f2: File?): Int {
        return when {
            f1!!.isDirectory && f2!!.isFile -> -1
            f1.isFile && f2!!.isDirectory -> 1
            else -> f1.name.compareTo(f2!!.name, ignoreCase = true)
        }
    }
}
