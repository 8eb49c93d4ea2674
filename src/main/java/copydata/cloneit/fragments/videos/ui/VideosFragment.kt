/*
 * Shows a list of video files held by a view model's adapter, lets the user select or clear them,
 * and passes each change in the selection to the listener given to the constructor. On view
 * creation it registers itself with ShareActivity.instance and binds the views. It then either
 * starts loading through the view model or, when restored with an existing adapter, sets up the
 * list at once; when loading finishes, the done-load callback does the same setup. Selection edits
 * run through the adapter on Rx streams, and the observed list of selected files updates the
 * select-all label and reaches the listener.
 */
package copydata.cloneit.fragments.videos.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R
import copydata.cloneit.feature.activity.share.ShareActivity
import copydata.cloneit.custom.RecyclerLayoutManager
import copydata.cloneit.fragments.videos.models.VideosViewModel
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class VideosFragment(private val onLoadLargeDataListener: LoadLargeDataListener<File>) :
    Fragment(), ShareActivity.OnVideoListener {

    /**
     * The view model calls this once loading finishes. Setup is skipped when the fragment has no
     * activity or no view, since initRecyclerView calls requireContext and writes to the view
     * fields.
     */
    private val doneLoadData = object : DoneLoadData {
        override fun doneLoadData() {
            if (activity != null && view != null) {
                initRecyclerView()
                listenerView()
            }
        }
    }

    /**
     * The label reads "None" when every adapter item is selected, e.g. 5 of 5, and "Select all"
     * otherwise, e.g. 3 of 5. An empty selection with an empty adapter counts as all selected (0
     * == 0), so the label shows "None". The listener gets every update either way.
     */
    private val changeVideoSelectedListener = Observer<List<File>> {
        if (it.size == videoViewModel.videoAdapter.itemCount) {
            textViewSelectAll.text = "None"
        } else {
            textViewSelectAll.text = "Select all"
        }
        onLoadLargeDataListener.onLoaded(it)
    }

    private lateinit var videoViewModel: VideosViewModel

    //views
    private lateinit var recyclerViewVideos: RecyclerView

    private lateinit var textViewNumberCount: TextView

    private lateinit var textViewSelectAll: TextView

    private lateinit var linearLayoutNoFile: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ShareActivity.instance.setVideoValue(this)
        val rootView = inflater.inflate(R.layout.fragment_videos_view, container, false)
        mappingView(rootView)
        videoViewModel = ViewModelProviders.of(this).get(VideosViewModel::class.java)
        // Loading starts on first creation, and when the fragment is restored from saved state
        // into a new view model, which has nothing loaded. A turned screen keeps the view model,
        // whose list the new view shows.
        videoViewModel.setDoneLoadData(doneLoadData)
        if (savedInstanceState == null || videoViewModel.videoAdapter == null) {
            videoViewModel.init()
        } else {
            initRecyclerView()
            listenerView()
        }
        return rootView
    }

    /**
     * Does nothing when no file is selected. The adapter returns an index to redraw, and the view
     * model then reloads the selected files, which reaches the observer.
     */
    fun removeFileAtPosition(position: Int) {
        if (videoViewModel.videoAdapter.fileSelectedList.isEmpty()) {
            return
        }
        // The adapter change, and then the notify and reload steps, run on the main thread,
        // where views may be updated.
        Observable.fromCallable { videoViewModel.videoAdapter.removeFileAtPosition(position) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // -1 means there is no row to redraw, so both the notify and the reload steps are
                // skipped.
                if (it != null && it == -1) {
                    return@subscribe
                }
                videoViewModel.videoAdapter.notifyItemChanged(it!!)
                videoViewModel.reloadAllFileSelected()
            }
    }

    /**
     * Follows the same path as removeFileAtPosition, but has no empty-selection check and reloads
     * through the adapter rather than the view model.
     */
    fun chooseFile(file: File, isChoose: Boolean) {
        Observable.fromCallable { videoViewModel.videoAdapter.chooseFile(file, isChoose) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it != null && it == -1) {
                    return@subscribe
                }
                videoViewModel.videoAdapter.notifyItemChanged(it!!)
                videoViewModel.videoAdapter.reloadAllFileSelected()
            }
    }

    /**
     * Search is done by the adapter. Calling this before onCreateView has set videoViewModel
     * throws UninitializedPropertyAccessException.
     */
    fun findVideoWithName(name: String): ArrayList<File> {
        return videoViewModel.videoAdapter.findVideoWithName(name)
    }

    override fun onVideo() {

    }

    /**
     * Unselecting runs on an io thread, while the label, the row views and the reload are updated
     * on the main thread.
     */
    fun clearAllFileSelected() {
        if (videoViewModel.videoAdapter.fileSelectedList.isEmpty()) {
            return
        }
        Observable.fromCallable { videoViewModel.videoAdapter.unSelectedAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                textViewSelectAll.text = "Select all"
                videoViewModel.videoAdapter.unSelectedAllVideoView()
                videoViewModel.videoAdapter.reloadAllFileSelected()
            }
    }

    /**
     * Lets callers change the label without touching the selection.
     */
    fun setTextSelectedAll(isSelectedText: Boolean) {
        textViewSelectAll.text = if (isSelectedText) {
            "Select all"
        } else {
            "None"
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops with the view. A click checks
     * isSelectedAll to pick a direction, changes the selection on an io thread, then sets the
     * label, redraws the rows and reloads on the main thread.
     */
    private fun listenerView() {
        videoViewModel.listFileSelected.observe(
            viewLifecycleOwner,
            changeVideoSelectedListener
        )
        textViewSelectAll.setOnClickListener {
            if (videoViewModel.videoAdapter.isSelectedAll()) {
                Observable.fromCallable { videoViewModel.videoAdapter.unSelectedAll() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textViewSelectAll.text = "Select all"
                        videoViewModel.videoAdapter.unSelectedAllVideoView()
                        videoViewModel.videoAdapter.reloadAllFileSelected()
                    }
            } else {
                Observable.fromCallable { videoViewModel.videoAdapter.selectedAll() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textViewSelectAll.text = "None"
                        videoViewModel.videoAdapter.selectedAllVideoView()
                        videoViewModel.videoAdapter.reloadAllFileSelected()
                    }
            }
        }
    }

    /**
     * Sets the layout manager and adapter on every call. With 12 files the header reads "Videos
     * (12)"; with no data it reads "Videos (0)" and the no-file layout is shown. INVISIBLE hides
     * that layout but keeps its space.
     */
    private fun initRecyclerView() {
        recyclerViewVideos.layoutManager = RecyclerLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerViewVideos.adapter = videoViewModel.videoAdapter
        if (videoViewModel.videoAdapter == null || videoViewModel.videoAdapter.data.isEmpty()) {
            textViewNumberCount.text = "Videos (0)"
            linearLayoutNoFile.visibility = View.VISIBLE
            return
        }

        textViewNumberCount.text = "Videos (${videoViewModel.videoAdapter.data.size})"
        linearLayoutNoFile.visibility = View.INVISIBLE
    }

    /**
     * Must run before any method that touches these four lateinit view fields.
     */
    private fun mappingView(view: View) {
        recyclerViewVideos = view.findViewById(R.id.recyclerViewVideos)
        textViewNumberCount = view.findViewById(R.id.textViewNumberCount)
        textViewSelectAll = view.findViewById(R.id.textViewSelectAll)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)
    }
}
