/*
 * Shows the videos held by a VideosViewModel's adapter, with a count label, an empty-state panel
 * and a "Select all"/"None" toggle that follows the current selection. On view creation the
 * fragment registers with the ShareActivity singleton and binds its views. It then either starts
 * the view model's load, or wires the list at once when restoring with an adapter already built.
 * Otherwise the DoneLoadData callback wires it once loading finishes. Selection changes reach the
 * fragment through the view model's listFileSelected LiveData and are forwarded to the
 * constructor's LoadLargeDataListener. The public methods read videoAdapter directly, so they need
 * it set first.
 */
package copydata.cloneit.feature.fragments.videos.ui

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
import copydata.cloneit.common.widget.custom.RecyclerLayoutManager
import copydata.cloneit.feature.activity.share.ShareActivity
import copydata.cloneit.feature.fragments.videos.models.VideosViewModel
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

/**
 * The listener passed in receives every selection list that listFileSelected emits while the view
 * is alive.
 */
class VideosFragment(private val onLoadLargeDataListener: LoadLargeDataListener<File>) : Fragment(), ShareActivity.OnVideoListener {
    private lateinit var recyclerViewVideos: RecyclerView
    private lateinit var textViewNumberCount: TextView
    lateinit var textViewSelectAll: TextView
    lateinit var videoViewModel: VideosViewModel
    private lateinit var linearLayoutNoFile: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, recreation included, so ShareActivity is handed this
        // fragment each time a view is built.
        ShareActivity.getInstance().setVideoValue(this)
        val fragment = inflater.inflate(R.layout.fragment_videos_view, container, false)
        mappingView(fragment)
        videoViewModel = ViewModelProviders.of(this).get(VideosViewModel::class.java)
        // init() runs on a fresh start, and when restoring from saved state into a new view
        // model; a reused view model keeps its load, whose list the new view shows.
        videoViewModel.doneLoadData = doneLoadData
        if (savedInstanceState == null || videoViewModel.videoAdapter == null) {
            videoViewModel.init()
        } else {
            initRecyclerView()
            listenerView()
        }
        return fragment
    }

    override fun onVideo() {}

    /**
     * Returns early when the fragment is detached or has no view, because initRecyclerView calls
     * requireContext() and listenerView uses viewLifecycleOwner, both of which fail in that state.
     */
    private val doneLoadData = object : DoneLoadData {
        override fun doneLoadData() {
            if (activity == null || view == null) return
            initRecyclerView()
            listenerView()

        }
    }

    /**
     * Does nothing when no file is selected. The adapter returns the changed row index, or -1 when
     * nothing changed. On a real index only that row is redrawn and the view model rebuilds its
     * selection list. Both scheduling calls use the main thread, so the adapter is only touched
     * there.
     */
    fun removeFileAtPosition(position: Int) {
        val listFileAddeds = videoViewModel.videoAdapter.getFileSelectedList()
        if (listFileAddeds.isEmpty()) return
        Observable.fromCallable {
            return@fromCallable videoViewModel.videoAdapter.removeFileAtPosition(position)
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it != -1) {
                videoViewModel.videoAdapter.notifyItemChanged(it)
                videoViewModel.reloadAllFileSelected()
            }
        }
    }


    /**
     * Same flow as removeFileAtPosition, but with no empty-selection guard, and the selection list
     * is reloaded through the adapter rather than the view model.
     */
    fun chooseFile(file: File, isRemove: Boolean) {
        Observable.fromCallable {
            return@fromCallable videoViewModel.videoAdapter.chooseFile(file, isRemove)
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it != -1) {
                videoViewModel.videoAdapter.notifyItemChanged(it)
                videoViewModel.videoAdapter.reloadAllFileSelected()
            }
        }

    }

    fun findVideoWithName(name: String): ArrayList<File> {
       return videoViewModel.videoAdapter.findVideoWithName(name)
    }

    /**
     * unSelectedAll runs on an io thread. The label reset and the row refresh wait for the main
     * thread, because views may only change there.
     */
    fun clearAllFileSelected() {
        val listFileAddeds = videoViewModel.videoAdapter.getFileSelectedList()
        if (listFileAddeds.isEmpty()) return
        Observable.fromCallable {
            return@fromCallable videoViewModel.videoAdapter.unSelectedAll()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            textViewSelectAll.text = "Select all"
            videoViewModel.videoAdapter.unSelectedAllVideoView()
            videoViewModel.videoAdapter.reloadAllFileSelected()
        }
    }

    /**
     * The label shows what the next tap will do. With 5 of 5 items selected it reads "None". With
     * 4 of 5 it reads "Select all".
     */
    private val changeVideoSelectedListener = Observer<List<File>> {
        if (it.size == videoViewModel.videoAdapter.itemCount) {
            textViewSelectAll.text = "None"
        } else {
            textViewSelectAll.text = "Select all"
        }
        onLoadLargeDataListener.onLoaded(it)
    }

    /**
     * Passing true gives the "Select all" label, the state in which the next tap selects
     * everything.
     */
    fun setTextSelectedAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            textViewSelectAll.text = "Select all"
        } else {
            textViewSelectAll.text = "None"
        }
    }

    private fun listenerView() {
        // Bound to viewLifecycleOwner, so the observer is dropped when this view is destroyed and
        // a new view adds its own.
        videoViewModel.listFileSelected.observe(viewLifecycleOwner, changeVideoSelectedListener)
        textViewSelectAll.setOnClickListener(View.OnClickListener {
            // The tap decides from the adapter's selection state, not from the label text.
            val isSelectedAll = videoViewModel.videoAdapter.isSelectedAll()
            if (isSelectedAll) {
                Observable.fromCallable {
                    return@fromCallable videoViewModel.videoAdapter.unSelectedAll()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    textViewSelectAll.text = "Select all"
                    videoViewModel.videoAdapter.unSelectedAllVideoView()
                    videoViewModel.videoAdapter.reloadAllFileSelected()
                }

            } else {
                Observable.fromCallable {
                    return@fromCallable videoViewModel.videoAdapter.selectedAll()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    textViewSelectAll.text = "None"
                    videoViewModel.videoAdapter.selectedAllVideoView()
                    videoViewModel.videoAdapter.reloadAllFileSelected()
                }

            }
        })
    }

    private fun initRecyclerView() {
        // A new layout manager is set each time a view is wired, while the adapter from the view
        // model is reused across views.
        recyclerViewVideos.layoutManager = RecyclerLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerViewVideos.adapter = videoViewModel.videoAdapter
        if (videoViewModel.videoAdapter != null) {
            if (videoViewModel.videoAdapter.data.isNotEmpty()) {
                // For example, 12 items give "Videos (12)". INVISIBLE hides the empty panel but
                // keeps its layout space.
                textViewNumberCount.text = "Videos (" + videoViewModel.videoAdapter.data.size + ')'
                linearLayoutNoFile.visibility = View.INVISIBLE
            } else {
                textViewNumberCount.text = "Videos (0)"
                linearLayoutNoFile.visibility = View.VISIBLE
            }
        } else {
            textViewNumberCount.text = "Videos (0)"
            linearLayoutNoFile.visibility = View.VISIBLE
        }

    }

    /**
     * Must run before any other use of these lateinit views, which is why onCreateView calls it
     * right after inflating.
     */
    private fun mappingView(view: View) {
        recyclerViewVideos = view.findViewById(R.id.recyclerViewVideos)
        textViewNumberCount = view.findViewById(R.id.textViewNumberCount)
        textViewSelectAll = view.findViewById(R.id.textViewSelectAll)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)

    }

}
