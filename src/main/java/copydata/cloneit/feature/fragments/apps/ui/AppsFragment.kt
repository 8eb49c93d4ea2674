/*
 * Shows the installed-app list that the view model holds, with a count label, an empty-state
 * panel, a progress bar and a select-all label. Loading starts through appViewModel.init(). The
 * doneLoadData callback then hides the progress bar, attaches the adapter and registers the
 * observers. Each selection change runs the adapter's data call on an io thread through RxJava,
 * then applies row redraws and label text on the main thread. Every value of the view model's
 * liveDataAppSelected is passed on to the listener given in the constructor.
 */
package copydata.cloneit.feature.fragments.apps.ui

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R
import copydata.cloneit.feature.fragments.apps.models.AppViewModel
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

/**
 * The listener receives each liveDataAppSelected value once listenerView has registered its
 * observers.
 */
class AppsFragment(private val onLoadLargeDataListener: LoadLargeDataListener<ApplicationInfo>): Fragment() {
    /**
     * Set in onCreateView; the public methods below read it and fail if they are called before the
     * view is created.
     */
    lateinit var appViewModel: AppViewModel
    private lateinit var recyclerViewInstalled: RecyclerView
    private lateinit var textViewNumberCount: TextView
    lateinit var textViewSelectAll: TextView
    private lateinit var linearLayoutNoFile: LinearLayout
    private lateinit var progressBar: ProgressBar


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mappingView must run before any other step, because every view field is lateinit and is
        // only set there.
        val view = inflater.inflate(R.layout.fragment_apps, container, false)
        mappingView(view)
        // The view model is scoped to this fragment, so it keeps the loaded adapter across a
        // screen rotation.
        appViewModel = ViewModelProviders.of(this).get(AppViewModel::class.java)
        // The load starts when no saved state exists, and when a restored fragment's view model
        // is new and so has nothing loaded. A turned screen keeps the view model, whose list the
        // new view shows.
        appViewModel.setDoneLoadData(doneLoadData)
        if (savedInstanceState == null || appViewModel.installAppListAdapter == null) {
            appViewModel.init()
        } else {
            // This path has no load to wait for, so it does here directly what doneLoadData would
            // do.
            progressBar.visibility = View.GONE
            initRecyclerView()
            listenerView()
        }
        return view
    }



    /**
     * The load can finish after the fragment is detached or its view is destroyed. The check stops
     * it from touching views or viewLifecycleOwner in that state.
     */
    private val doneLoadData = object : DoneLoadData{
        override fun doneLoadData() {
            if (activity != null && view != null){
                progressBar.visibility = View.GONE
                initRecyclerView()
                listenerView()
            }
        }
    }

    /**
     * The adapter's chooseApp runs on an io thread and returns the affected position, or -1 when
     * no row changed. Only a real position leads to a redraw of that row and a refresh of the
     * selection.
     */
    fun chooseApp(app: ApplicationInfo, selected: Boolean) {
        Observable.fromCallable {
            appViewModel.installAppListAdapter.chooseApp(app, selected)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it != -1) {
                    appViewModel.installAppListAdapter.notifyItemChanged(it!!)
                    appViewModel.installAppListAdapter.reloadAllAppSelected()
                }
            }
    }

    /**
     * Runs at once on the caller's thread, with no thread switch.
     */
    fun findAppWithName(name: String): ArrayList<ApplicationInfo> = appViewModel.installAppListAdapter.findAppWithName(name)

    /**
     * Nothing happens when no app is selected. A result of -1 means no row needs updating.
     */
    fun removeFileSelectedAtPosition(pos: Int) {
        if (appViewModel.installAppListAdapter.appSelected.isNotEmpty()) {
            Observable.fromCallable {
                appViewModel.installAppListAdapter.removeAppSelectedAtPosition(pos)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != -1) {
                        appViewModel.installAppListAdapter.removeAppSelectedAtPositionView(it!!)
                        appViewModel.installAppListAdapter.reloadAllAppSelected()
                    }
                }
        }
    }


    /**
     * When something is selected, this clears all selections, then resets the label to "Select
     * all" and redraws the rows.
     */
    fun clearAllFileSelected(){
        if (appViewModel.installAppListAdapter.appSelected.isNotEmpty()) {
            Observable.fromCallable {
                appViewModel.installAppListAdapter.unSelectedAll()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    textViewSelectAll.text = "Select all"
                    appViewModel.installAppListAdapter.unSelectedAllAppView()
                    appViewModel.installAppListAdapter.reloadAllAppSelected()
                }
        }
    }

    /**
     * The label names what the next tap does: true gives "Select all", false gives "None".
     */
    fun setTextSelectedAll(check: Boolean){
        if (check){
            textViewSelectAll.text = "Select all"
        }else{
            textViewSelectAll.text = "None"
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they are removed when this view is
     * destroyed.
     */
    private fun listenerView(){
        appViewModel.appSelectedList.observe(viewLifecycleOwner, changeAppSelectedListener)
        appViewModel.liveDataAppSelected.observe(viewLifecycleOwner) { value ->
            onLoadLargeDataListener.onLoaded(value)
        }
        textViewSelectAll.setOnClickListener {
            // isSelectedAll sets the direction of the tap. If it is true but appSelected is empty,
            // the tap does nothing.
            if (appViewModel.installAppListAdapter.isSelectedAll){
                if (appViewModel.installAppListAdapter.appSelected.isNotEmpty()) {
                    Observable.fromCallable {
                        appViewModel.installAppListAdapter.unSelectedAll()
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            textViewSelectAll.text = "Select all"
                            appViewModel.installAppListAdapter.unSelectedAllAppView()
                            appViewModel.installAppListAdapter.reloadAllAppSelected()
                        }
                }
            }else{
                Observable.fromCallable {
                    appViewModel.installAppListAdapter.selectedAll()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textViewSelectAll.text = "None"
                        appViewModel.installAppListAdapter.selectedAllAppView()
                        appViewModel.installAppListAdapter.reloadAllAppSelected()
                    }
            }
        }
    }



    /**
     * With 12 apps in data the label reads "Apps (12)"; null or empty data gives "Apps (0)" and
     * shows the empty panel.
     */
    private fun initRecyclerView(){
        recyclerViewInstalled.adapter = appViewModel.installAppListAdapter
        if (appViewModel.installAppListAdapter?.data?.isNotEmpty() == true){
            textViewNumberCount.text = "Apps (" + appViewModel.installAppListAdapter?.data?.size.toString() + ")"
            linearLayoutNoFile.visibility = View.INVISIBLE
        }else{
            textViewNumberCount.text = "Apps (0)"
            linearLayoutNoFile.visibility = View.VISIBLE
        }

    }


    /**
     * The label follows the number selected: with 5 items, 5 selected gives "None" and 4 selected
     * gives "Select all".
     */
    private val changeAppSelectedListener = Observer<List<File>> {
            if (it.size == appViewModel.installAppListAdapter.itemCount) {
                textViewSelectAll.text = "None"
            } else {
                textViewSelectAll.text = "Select all"
            }
    }


    private fun mappingView(view: View){
        recyclerViewInstalled = view.findViewById(R.id.recyclerViewInstalled)
        textViewNumberCount = view.findViewById(R.id.textViewNumberCount)
        textViewSelectAll = view.findViewById(R.id.textViewSelectAll)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)
        progressBar = view.findViewById(R.id.progressBar)
    }
}
