/*
 * Lists music files from LsFileDao in a RecyclerView through MusicAdapter, with a header count and
 * an empty-state panel. The select button publishes select-all or unselect-all events for the
 * Music category on ConfigApp, and its label follows whether every music file is selected. Each
 * onResume subscribes to sync progress, which drives the progress view, and to the selection
 * events, which trigger a full adapter refresh.
 */
package copydata.cloneit.share.feature.main.musics

import android.annotation.SuppressLint
import android.view.View
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import copydata.cloneit.R
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.share.domain.repository.SyncRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_musics.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class MusicsFragment : Hilt_MusicsFragment(R.layout.fragment_musics) {
    /**
     * Chooses which event the button sends. The selected-list observer in initData keeps it
     * current.
     */
    private var isCanSelectAll = true

    @Inject
    lateinit var syncRepo: SyncRepository

    @Inject
    lateinit var musicAdapter: MusicAdapter

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var lsFileDao: LsFileDao

    override fun onViewCreated() {
        initView()
        initData()
        listenerView()
    }

    private fun listenerView() {
        select.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                // The fragment only emits the Music category here; it does not change any
                // selection itself.
                if (isCanSelectAll) {
                    configApp.selectAllClicks.onNext(FileCategory.Music)
                } else {
                    configApp.unselectAllClicks.onNext(FileCategory.Music)
                }
            }
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun listenerDataResume() {
        syncRepo.syncProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe {
                // Shown until the sync reports syncedMusics.
                progress?.visibility = if (it.syncedMusics) View.GONE else View.VISIBLE
            }

        // Either subject triggers a refresh, but only for Music. The 250 ms debounce means a burst
        // of clicks gives one notifyDataSetChanged, sent 250 ms after the last click.
        Observable.merge(
            listOf(
                configApp.selectAllClicks,
                configApp.unselectAllClicks
            )
        )
            .filter { it == FileCategory.Music }
            .debounce(
                250,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe {
                musicAdapter.notifyDataSetChanged()
            }

        // This stream has no category filter, so any unselect-all refreshes this list.
        configApp.subjectUnselectAll
            .debounce(
                250,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe {
                musicAdapter.notifyDataSetChanged()
            }
    }

    /**
     * These subscriptions are created again on every resume. Under AutoDispose's lifecycle scope,
     * a subscription made in onResume is disposed at the matching onPause, so repeated resumes do
     * not stack duplicate observers.
     */
    override fun onResume() {

        listenerDataResume()
        super.onResume()
    }

    private fun initData() {
        // Observing with viewLifecycleOwner ties the observer to the view, not to the fragment.
        lsFileDao.getAllLive(FileCategory.Music)
            .observe(viewLifecycleOwner) { list ->
                musicAdapter.setData(list)
                // For example, three files give "Musics (3)".
                textViewNumberCount.text =
                    "Musics (${list.size})"
                linearLayoutNoFile.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
            }

        // Whenever the selected list changes, its size is compared with a fresh total. With 5 of 5
        // selected, isCanSelectAll becomes false and the label reads "Unselect all". With 0 files
        // in the category, the label stays "Select all".
        lsFileDao.getAllSelectLive(FileCategory.Music).observe(viewLifecycleOwner) {
            val all = lsFileDao.getAll(FileCategory.Music)
            // Select-all stays offered until the selected count equals the total; an empty
            // category keeps it offered.
            isCanSelectAll = all.isEmpty() || it.size != all.size
            select.text = if (isCanSelectAll) "Select all" else "Unselect all"
        }
    }

    private fun initView() {
        recyclerView.adapter = musicAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
