/*
 * Lists music files held by a view model's adapter, lets the user select them, and passes each new
 * selection to the listener given at construction. onCreateView binds the views and gets the view
 * model. It then either starts loading or, when restored with an adapter already present, binds
 * the list at once. A finished load arrives through doneDataListener, which binds the list and its
 * listeners. Selection changes reach changeMusicSelectedListener through the view model's
 * listFileSelected data. The public methods read musicViewModel, so they work only after
 * onCreateView has run.
 */
package copydata.cloneit.fragments.musics.ui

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
import copydata.cloneit.fragments.musics.models.MusicViewModel
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class MusicsFragment(private val onLoadLargeDataListener: LoadLargeDataListener<File>) : Fragment() {
    /**
     * Set by mappingView; reading any of these views before onCreateView throws, since they are
     * lateinit.
     */
    private lateinit var textViewNumberCount: TextView
    private lateinit var linearLayoutNoFile: LinearLayout
    private lateinit var textViewSelectAll: TextView
    private lateinit var recyclerViewMusics: RecyclerView

    private lateinit var musicViewModel: MusicViewModel

    /**
     * Registered with the view model in onCreateView and called once loading finishes, so the list
     * is bound only when there is data to show.
     */
    private val doneDataListener = object : DoneLoadData {
        override fun doneLoadData() {
            // Only touch views while the fragment is still attached and has a view
            activity ?: return
            view ?: return

            initRecyclerView()
            listenerView()
        }
    }

    /**
     * The label offers the opposite action: with 5 of 5 adapter items selected it reads "None",
     * with 4 of 5 it reads "Select all". Each list is then forwarded to the constructor's
     * listener.
     */
    private val changeMusicSelectedListener =
        Observer<List<File>> { list ->
            if (list.size == musicViewModel.sendAudioAdapter.itemCount) {
                textViewSelectAll.text = "None"
            } else {
                textViewSelectAll.text = "Select all"
            }
            onLoadLargeDataListener.onLoaded(list)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_musics, container, false)

        mappingView(view)

        // Scoped to this fragment, so the same view model and its adapter come back after a
        // configuration change.
        musicViewModel = ViewModelProviders.of(this)[MusicViewModel::class.java]

        // Loading starts on a fresh creation, and on a restored one whose view model is new and
        // so has nothing loaded. A turned screen keeps the view model, whose list the new view
        // shows.
        musicViewModel.setDoneLoadData(doneDataListener)
        if (savedInstanceState == null || musicViewModel.sendAudioAdapter == null) {
            musicViewModel.init()
        } else {
            initRecyclerView()
            listenerView()
        }

        return view
    }

    /**
     * True puts "Select all" on the label and false puts "None", the same texts the selection
     * observer and the tap handler use.
     */
    fun setTextSelectedAll(isSelectedText: Boolean) {
        textViewSelectAll.text = if (isSelectedText) "Select all" else "None"
    }

    /**
     * The adapter does the filtering; this only hands back its result.
     */
    fun findMusicWithName(nameFilter: String): java.util.ArrayList<File> {
        return musicViewModel.sendAudioAdapter.findMusicWithName(nameFilter)
    }

    fun chooseFile(file: File, isChoose: Boolean) {
        // The adapter work runs on the main thread. The result is handled on the main thread
        // because it touches views. A result of -1 skips the refresh.
        Observable.fromCallable {
            musicViewModel.sendAudioAdapter.chooseFile(
                file,
                isChoose
            )
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { changedPosition: Int? ->
                if (changedPosition == null || changedPosition != -1) {
                    // Redraws just the changed row, then ends with reloadAllFileSelected, as every
                    // selection change in this fragment does.
                    musicViewModel.sendAudioAdapter.notifyItemChanged(changedPosition!!)
                    musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                }
            }
    }

    /**
     * With nothing selected this does nothing. Otherwise the adapter's data is cleared on an IO
     * thread first, and only then are the rows and label updated on the main thread.
     */
    fun clearAllFileSelected() {
        if (musicViewModel.sendAudioAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable { musicViewModel.sendAudioAdapter.unSelectedAll() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    textViewSelectAll.text = "Select all"
                    musicViewModel.sendAudioAdapter.unSelectedAllMusicView()
                    musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                }
        }
    }

    /**
     * Same guard as clearAllFileSelected. The adapter returns the position it changed, and -1
     * skips the view update.
     */
    fun removeFileAtPosition(position: Int) {
        if (musicViewModel.sendAudioAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                musicViewModel.sendAudioAdapter.removeAppSelectedAtPosition(
                    position
                )
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { changedPosition: Int? ->
                    if (changedPosition == null || changedPosition != -1) {
                        musicViewModel.sendAudioAdapter.removeAppSelectedAtPositionView(changedPosition!!)
                        musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                    }
                }
        }
    }

    /**
     * Called either after loading or on restore with an existing adapter. Observing with
     * viewLifecycleOwner drops the observer when the view is destroyed, so the views it touches
     * are never stale.
     */
    private fun listenerView() {
        musicViewModel.listFileSelected.observe(
            viewLifecycleOwner,
            changeMusicSelectedListener
        )
        textViewSelectAll.setOnClickListener {
            // A tap flips the whole selection according to the adapter's isSelectedAll. The data
            // change runs on an IO thread, and the label, rows and reload follow on the main
            // thread.
            if (musicViewModel.sendAudioAdapter.isSelectedAll) {
                Observable.fromCallable { musicViewModel.sendAudioAdapter.unSelectedAll() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textViewSelectAll.text = "Select all"
                        musicViewModel.sendAudioAdapter.unSelectedAllMusicView()
                        musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                    }
            } else {
                Observable.fromCallable { musicViewModel.sendAudioAdapter.selectedAll() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textViewSelectAll.text = "None"
                        musicViewModel.sendAudioAdapter.selectedAllMusicView()
                        musicViewModel.sendAudioAdapter.reloadAllFileSelected()
                    }
            }
        }
    }

    /**
     * With 12 files the header reads "Musics (12)" and the empty-state layout is hidden. With none
     * it reads "Musics (0)" and that layout is shown. INVISIBLE keeps its space in the layout.
     */
    private fun initRecyclerView() {
        recyclerViewMusics.adapter = musicViewModel.sendAudioAdapter
        if (musicViewModel.sendAudioAdapter != null && musicViewModel.sendAudioAdapter.data.isNotEmpty()) {
            textViewNumberCount.text =
                "Musics (" + musicViewModel.sendAudioAdapter.data.size + ')'
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            textViewNumberCount.text = "Musics (0)"
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    /**
     * Runs first in onCreateView, because every later step reads these views.
     */
    private fun mappingView(view: View) {
        recyclerViewMusics = view.findViewById(R.id.recyclerViewMusics)
        textViewNumberCount = view.findViewById(R.id.textViewNumberCount)
        textViewSelectAll = view.findViewById(R.id.textViewSelectAll)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)
    }
}
