/*
 * Singleton shared through injection that holds a string-keyed drawable cache and four
 * PublishSubjects: one emits an LsFile with a Boolean, two emit a FileCategory and one emits Unit.
 * A PublishSubject replays nothing, so only subscribers attached before an emission receive it.
 */
package copydata.cloneit.share.common

import android.content.Context
import android.graphics.drawable.Drawable
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.share.domain.model.category.FileCategory
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair
import kotlin.Unit

// This class saves config for app, it will save selected, unselected, select all
@Singleton
class ConfigApp @Inject constructor(private val context: Context) {


    val appIcons: HashMap<String, Drawable?> = HashMap()

    val toggleClicks: Subject<Pair<LsFile, Boolean>> = PublishSubject.create()
    val selectAllClicks: Subject<FileCategory> = PublishSubject.create()
    val unselectAllClicks: Subject<FileCategory> = PublishSubject.create()
    val subjectUnselectAll: Subject<Unit> = PublishSubject.create()
}
