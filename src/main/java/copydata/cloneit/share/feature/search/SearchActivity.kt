/*
 * Drives a live file search screen. Each edit of the search box is pushed into a subject. An empty
 * term hides every result view at once, while a non-empty term shows a searching indicator, waits
 * for 500 ms of quiet, filters every file from the DAO by label and shows the grouped result
 * through the injected adapter. Both subscriptions are made in onCreate before the text listener
 * is attached, since a PublishSubject drops terms sent while nobody is subscribed, and AutoDispose
 * ends them at the matching lifecycle event.
 */
package copydata.cloneit.share.feature.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import copydata.cloneit.R
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.share.domain.model.search.SearchStatus
import copydata.cloneit.share.domain.model.search.SearchStatus.Nothing
import copydata.cloneit.share.domain.model.search.SearchStatus.Result
import copydata.cloneit.share.domain.model.search.SearchStatus.Searching

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    @Inject
    lateinit var searchAdapter: SearchAdapter

    private val subjectSearch: Subject<String> = PublishSubject.create()

    @Inject
    lateinit var lsFileDao: LsFileDao

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects searchAdapter and lsFileDao during this call, so initView and the search
        // pipeline may only touch them afterwards.
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, which would otherwise find no
        // views.
        setContentView(R.layout.activity_search)
        initView()
        initObservable()
        listenerView()
    }

    private fun initObservable() {
        // Handles the cleared box: an empty term skips the debounce, so the views hide at once.
        subjectSearch.filter { it.isEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                updateSearchView(Nothing)
            }
        subjectSearch
            .doOnNext {
                // Runs on each term before the debounce, so the indicator appears immediately
                // while the query waits.
                if (it.isNotEmpty()) updateSearchView(Searching)
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { it.isNotEmpty() }
            .map {
                // Debounce emits on RxJava's computation scheduler, so this map and the DAO read
                // run off the main thread, and observeOn below brings the Result back. A burst of
                // typing that ends in an empty term is dropped by the filter above, which leaves
                // the first subscription's Nothing state in place.
                val files = arrayListOf<LsFile>()
                val matches = mutableListOf<LsFile>()
                lsFileDao.getAll().forEach { lsFile ->
                    if (lsFile.label.lowercase().contains(it.lowercase())) {
                        // Matching is a case-insensitive substring test, so the term "doc" matches
                        // the label "My Document.pdf".
                        matches.add(lsFile)
                    }
                }

                // One header entry per category, followed by that category's matches
                val groupedList = matches.groupBy { it.category }
                // groupBy keeps categories in order of first match, so matches App a, Music b, App
                // c become [App header, a, c, Music header, b].
                groupedList.onEach { (category, categoryMatches) ->
                    val lsFile = LsFile(category = category, label = category.name)
                    lsFile.isHeader = true
                    files.add(lsFile)
                    files.addAll(categoryMatches)
                }
                // An empty list still becomes a Result, which updateSearchView turns into the
                // empty view.
                Result(files)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                updateSearchView(it)
            }
    }

    private fun updateSearchView(searchStatus: SearchStatus) {
        // Every state sets all three views, so no view keeps the visibility left by the previous
        // state.
        when (searchStatus) {
            Nothing -> {
                findViewById<TextView>(R.id.searching).visibility = GONE
                findViewById<LinearLayout>(R.id.emptyView).visibility = GONE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = GONE
            }
            Searching -> {
                findViewById<TextView>(R.id.searching).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.emptyView).visibility = GONE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = GONE
            }
            is Result -> {
                findViewById<TextView>(R.id.searching).visibility = GONE
                findViewById<LinearLayout>(R.id.emptyView).visibility =
                    if (searchStatus.lsFiles.isEmpty()) VISIBLE else GONE
                findViewById<RecyclerView>(R.id.recyclerView).visibility =
                    if (searchStatus.lsFiles.isNotEmpty()) VISIBLE else GONE
                searchAdapter.setData(searchStatus.lsFiles)
            }
        }
    }

    private fun listenerView() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.clear).setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty term, which hides the clear
            // button and resets the result views.
            findViewById<EditText>(R.id.search).setText("")
        }
        findViewById<EditText>(R.id.search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing
            }

            override fun afterTextChanged(s: Editable?) {
                val searchTerm = s?.toString() ?: ""
                findViewById<RelativeLayout>(R.id.clear).visibility = if (searchTerm.isNotEmpty()) VISIBLE else GONE
                subjectSearch.onNext(searchTerm)
            }
        })
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = searchAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
