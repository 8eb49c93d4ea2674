/*
 * Shows the image category as a grid of tiles under headers, with a count, an empty-state message,
 * a sync progress bar and a select/unselect-all button. Rows flow from lsFileDao's live query into
 * imageAdapter. A second live query of selected images sets isCanSelectAll, which the button reads
 * to choose between the select-all and unselect-all subjects in configApp. Each resume subscribes
 * to sync progress and to those subjects, and redraws the adapter when image selection changes
 * elsewhere. initView runs first so the adapter is attached before data arrives.
 */
package copydata.cloneit.share.feature.main.images

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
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
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ImagesFragment :
    Hilt_ImagesFragment(R.layout.fragment_images) {

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var imageAdapter: ImageAdapter

    @Inject
    lateinit var lsFileDao: LsFileDao

    @Inject
    lateinit var syncRepo: SyncRepository

    override fun onViewCreated() {
        initView()
        initData()
        listenerView()
    }

    /**
     * Starts true, so a tap before the selection query first reports sends select-all; after that
     * only the selection observer changes it.
     */
    private var isCanSelectAll = true

    private fun listenerView() {
        requireView().findViewById<TextView>(R.id.select).setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                if (isCanSelectAll) {
                    configApp.selectAllClicks.onNext(FileCategory.Image)
                } else {
                    configApp.unselectAllClicks.onNext(FileCategory.Image)
                }
            }
        })

        (requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as GridLayoutManager).spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The view type doubles as the span size: headers span 4, items span 1
                    return imageAdapter.getItemViewType(position)
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun listenerDataResume() {
        //listener sync images
        syncRepo.syncProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // The bar stays visible until image sync reports done, and the empty-state check
                // in initData waits on the same flag.
                requireView().findViewById<ProgressBar>(R.id.progress)?.isVisible = !it.syncedImages
            }

        // listen select || unselect
        Observable.merge(listOf(configApp.selectAllClicks, configApp.unselectAllClicks))
            .filter {
                // Both subjects are shared across categories, so only Image events redraw this
                // list. The debounce folds a burst into one redraw: three taps 100 ms apart cause
                // a single redraw 250 ms after the last.
                it == FileCategory.Image
            }
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                imageAdapter.notifyDataSetChanged()
            }

        // listen unselect all
        configApp.subjectUnselectAll
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                imageAdapter.notifyDataSetChanged()
            }
    }

    override fun onResume() {
        // Subscriptions are made on every resume and bound to this fragment's lifecycle through
        // AutoDispose rather than stored in fields.
        listenerDataResume()
        super.onResume()
    }

    private fun initData() {
        lsFileDao.getAllLive(FileCategory.Image)
            .observe(viewLifecycleOwner) {
                imageAdapter.setData(it)
                // Headers are rows too, so they are dropped before counting: a list with two
                // headers and five images shows Images (5).
                val images = it.filterNot { file -> file.isHeader }

                requireView().findViewById<TextView>(R.id.textViewNumberCount).text = "Images (${images.size})"
                requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile).isVisible =
                    images.isEmpty() && syncRepo.syncProgress().blockingFirst().syncedImages
            }
        lsFileDao.getAllSelectLive(FileCategory.Image)
            .observe(viewLifecycleOwner) {
                // Equal counts switch the button to unselect; with nothing selected, even among
                // zero images, it stays select.
                isCanSelectAll = it.isEmpty() || it.size != lsFileDao.getAll(FileCategory.Image).size
                requireView().findViewById<TextView>(R.id.select).text = if (isCanSelectAll) "Select all" else "Unselect all"
            }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = imageAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
