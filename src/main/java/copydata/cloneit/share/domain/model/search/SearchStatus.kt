/*
 * Models a search as not started, still running, or finished with its matching LsFile results.
 */
package copydata.cloneit.share.domain.model.search

import copydata.cloneit.share.domain.model.LsFile

sealed class SearchStatus {
    object Nothing : SearchStatus()
    object Searching : SearchStatus()
    data class Result(val lsFiles: List<LsFile>) : SearchStatus()
}
