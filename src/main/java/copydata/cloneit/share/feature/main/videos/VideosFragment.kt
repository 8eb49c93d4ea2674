/*
 * Shows the video category list. The injected VideoAdapter is attached to the RecyclerView, and
 * LiveData from LsFileDao then feeds it rows and drives the count, the empty state and the
 * select-all label. The select button publishes a select-all or unselect-all event for
 * FileCategory.Video on ConfigApp, choosing between them by isCanSelectAll. On each resume, Rx
 * subscriptions show the progress bar until video sync finishes and redraw the list after
 * selection events.
 */
package copydata.cloneit.share.feature.main.videos

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import copydata.cloneit.R
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.share.domain.repository.SyncRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment(R.layout.fragment_videos) {
    @Inject
    lateinit var videoAdapter: VideoAdapter

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var lsFileDao: LsFileDao

    @Inject
    lateinit var syncRepo: SyncRepository

    /**
     * initView attaches the adapter before initData's observers start pushing rows into it.
     */
    override fun onViewCreated() {
        initView()
        initData()
        listenerView()
    }

    /**
     * True while not every video is selected, so the button selects all; false switches it to
     * unselect all. It stays true until the selected-files LiveData first reports.
     */
    private var isCanSelectAll = true

    private fun listenerView() {
        requireView().findViewById<TextView>(R.id.select).setOnTouchListener(object : ScaleTouchListener(){
            override fun onClick(v: View?) {
                if (isCanSelectAll) {
                    configApp.selectAllClicks.onNext(FileCategory.Video)
                } else {
                    configApp.unselectAllClicks.onNext(FileCategory.Video)
                }
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun listenerDataResume() {
        syncRepo.syncProgress().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            ).subscribe {
                requireView().findViewById<ProgressBar>(R.id.progress)?.visibility =
                    if (!it.syncedVideos) View.VISIBLE else View.GONE
            }

        // Rows read isSelected only at bind time, so select or unselect events trigger a full
        // rebind. Debounce collapses a burst into one redraw; for example, three events 100 ms
        // apart give a single notify. observeOn brings the result back to the main thread, because
        // debounce emits on another scheduler.
        Observable.merge(
            listOf(
                configApp.selectAllClicks,
                configApp.unselectAllClicks
            )
        ).filter {
            it == FileCategory.Video
        }.debounce(250, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            ).subscribe {
                videoAdapter.notifyDataSetChanged()
            }

        configApp.subjectUnselectAll.debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            ).subscribe {
                videoAdapter.notifyDataSetChanged()
            }
    }

    /**
     * Subscribing on every resume is needed because the AutoDispose provider, created during
     * resume, disposes these streams when the fragment pauses.
     */
    override fun onResume() {
        listenerDataResume()
        super.onResume()
    }

    private fun initData() {
        lsFileDao.getAllLive(FileCategory.Video).observe(viewLifecycleOwner) {
            videoAdapter.setData(it)
            requireView().findViewById<TextView>(R.id.textViewNumberCount).text =
                "Videos (${it.size})"
            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile).visibility =
                if (it.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        lsFileDao.getAllSelectLive(FileCategory.Video).observe(viewLifecycleOwner) {
            // Compares the selected count with a synchronous full count. With 5 videos and 5
            // selected, this becomes false and the label reads Unselect all; 0 or 3 of 5 selected
            // keeps it true.
            isCanSelectAll = it.isEmpty() || it.size != lsFileDao.getAll(FileCategory.Video).size
            requireView().findViewById<TextView>(R.id.select).text =
                if (isCanSelectAll) "Select all" else "Unselect all"
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = videoAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
