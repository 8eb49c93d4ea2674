/*
 * Shows a list of music files and lets the host select, unselect or remove them, passing every
 * change in the selection to the listener given in the constructor. onCreateView gets the view
 * model and hands it doneDataListener; once loading ends, or straight away when the view model
 * already holds an adapter, the list is bound and the listeners are attached. The view model's
 * selected-file LiveData drives the select-all label and the outgoing callback. Whole-list changes
 * run through RxJava on the io scheduler and then update views on the main thread, while
 * single-file changes stay on the main thread throughout.
 */
package copydata.cloneit.feature.fragments.musics.ui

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
import copydata.cloneit.feature.fragments.musics.models.MusicViewModel
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class MusicsFragment(private val onLoadLargeDataListener: LoadLargeDataListener<File>) :
    Fragment() {

    /**
     * Set in onCreateView, so calling any public method before then throws
     * UninitializedPropertyAccessException, because every one of them reads this field.
     */
    lateinit var musicViewModel: MusicViewModel

    private lateinit var linearLayoutNoFile: LinearLayout
    private lateinit var textViewNumberCount: TextView
    lateinit var textViewSelectAll: TextView

    private lateinit var recyclerViewMusics: RecyclerView

    /**
     * The view model calls this when loading finishes, which can happen after the fragment is
     * detached or its view destroyed. The guard matters because listenerView reads
     * viewLifecycleOwner, which throws when there is no view.
     */
    private val doneDataListener = object :
        DoneLoadData {
        override fun doneLoadData() {
            if (activity != null && view != null) {
                initRecyclerView()
                listenerView()
            }
        }
    }

    /**
     * For example, with 5 items in the adapter and 5 selected, the label reads "None"; with 3
     * selected, it reads "Select all". The list is forwarded on every change, even when it is
     * empty.
     */
    private val changeMusicSelectedListener =
        Observer<List<File>> {
            // With an empty adapter and nothing selected, 0 equals 0, so the label shows "None".
            if (it.size == musicViewModel.sendAudioAdapter.itemCount) {
                textViewSelectAll.text = "None"
            } else {
                textViewSelectAll.text = "Select all"
            }
            onLoadLargeDataListener.onLoaded(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_musics, container, false)
        mappingView(view)
        musicViewModel =
            ViewModelProviders.of(this).get(MusicViewModel::class.java)

        // Loading starts on a first creation, and when restoring from a saved state into a new
        // view model, which has nothing loaded. A turned screen keeps the view model, whose list
        // the new view shows.
        musicViewModel.doneLoadData = doneDataListener
        if (savedInstanceState == null || musicViewModel.sendAudioAdapter == null) {
            musicViewModel.init()
        } else {
            initRecyclerView()
            listenerView()
        }

        return view
    }

    /**
     * true sets "Select all" and false sets "None", so the caller passes whether anything is still
     * left unselected.
     */
    fun setTextSelectedAll(check: Boolean) {
        if (check) {
            textViewSelectAll.text = "Select all"
        } else {
            textViewSelectAll.text = "None"
        }
    }

    /**
     * Find Music with name
     */
    fun findMusicWithName(nameFilter: String): ArrayList<File> {
        // Filtering is done by the adapter, and its result list is returned unchanged.
        return musicViewModel.sendAudioAdapter.findMusicWithName(nameFilter)
    }

    /**
     * Choose file
     */
    fun chooseFile(file: File, add: Boolean) {
        // The selection change runs on the main thread, and the adapter is notified there once it
        // finishes.
        Observable.fromCallable {
            // The adapter returns the changed row's position, or -1 when no row is affected, and
            // then only nothing is redrawn.
            musicViewModel.sendAudioAdapter.chooseFile(file, add)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {
                override fun accept(t: Int?) {
                    if (t != -1) {
                        musicViewModel.sendAudioAdapter.notifyItemChanged(t!!)
                        musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                    }
                }

            })
    }

    /**
     * Remove all file selected
     */
    fun clearAllFileSelected() {
        // With nothing selected, no work starts and the label keeps its text.
        if (musicViewModel.sendAudioAdapter.getFileSelectedList().isNotEmpty()) {
            Observable.fromCallable {
                // The selection data is cleared off the main thread. The row views and the
                // selected list are refreshed only afterwards, on the main thread.
                musicViewModel.sendAudioAdapter.unSelectedAll()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit) {
                        textViewSelectAll.text = "Select all"
                        musicViewModel.sendAudioAdapter.unSelectedAllMusicView()
                        musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                    }

                })
        }
    }

    /**
     * Remove file selected at position
     */
    fun removeFileAtPosition(pos: Int) {
        // With nothing selected, there is nothing to remove, so no work is started.
        if (musicViewModel.sendAudioAdapter.getFileSelectedList().isNotEmpty()) {
            Observable.fromCallable {
                // Returns the affected position, or -1, in which case the view is left as it is.
                musicViewModel.sendAudioAdapter.removeAppSelectedAtPosition(pos)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Int> {
                    override fun accept(t: Int?) {
                        if (t != -1) {
                            musicViewModel.sendAudioAdapter.removeAppSelectedAtPositionView(t!!)
                            musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                        }
                    }

                })
        }
    }

    private fun listenerView() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and is
        // not called on a dead view.
        musicViewModel.listFileSelected.observe(
            viewLifecycleOwner,
            changeMusicSelectedListener
        )

        textViewSelectAll.setOnClickListener {
            // Which action a click runs is decided by the adapter's state, not by the label text.
            if (musicViewModel.sendAudioAdapter.isSelectedAll()) {
                Observable.fromCallable {
                    musicViewModel.sendAudioAdapter.unSelectedAll()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Unit> {
                        override fun accept(t: Unit) {
                            textViewSelectAll.text = "Select all"
                            musicViewModel.sendAudioAdapter.unSelectedAllMusicView()
                            musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                        }

                    })
            } else {
                Observable.fromCallable {
                    musicViewModel.sendAudioAdapter.selectedAll()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Unit> {
                        override fun accept(t: Unit) {
                            textViewSelectAll.text = "None"
                            musicViewModel.sendAudioAdapter.selectedAllMusicView()
                            musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                        }
                    })
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter is attached before the count is checked, so the list shows the view model's
        // data even when it is empty.
        recyclerViewMusics.adapter = musicViewModel.sendAudioAdapter
        if (musicViewModel.sendAudioAdapter!=null && musicViewModel.sendAudioAdapter.getData().isNotEmpty()) {
            // With 12 files, this reads "Musics (12)" and the empty-state layout is hidden.
            // INVISIBLE keeps that layout's space, whereas GONE would not.
            textViewNumberCount.text = "Musics (" +
                    musicViewModel.sendAudioAdapter.getData().size + ")"
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            textViewNumberCount.text = "Musics (0)"
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    private fun mappingView(view: View) {
    }
}
