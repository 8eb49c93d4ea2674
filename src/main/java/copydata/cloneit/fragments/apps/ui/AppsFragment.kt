/*
 * Shows the installed apps held by a view model's adapter in a RecyclerView, and lets the user
 * select and unselect them. On create it binds the views, then either asks the view model to load
 * and waits for the DoneLoadData callback, or reuses an adapter that already holds data. Selection
 * changes run the adapter's data work on an IO thread, then redraw rows and call
 * reloadAllAppSelected on the main thread. The selected-app live data drives the "Select
 * all"/"None" label and is forwarded to the listener passed in. Every public method dereferences
 * the adapter with !!, so each needs loading to have finished.
 */
package copydata.cloneit.fragments.apps.ui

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
import copydata.cloneit.fragments.apps.models.AppViewModel
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.concurrent.Callable

class AppsFragment(private val onLoadLargeDataListener: LoadLargeDataListener<ApplicationInfo>) : Fragment() {
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerViewInstalled: RecyclerView
    private lateinit var textViewNumberCount: TextView
    private lateinit var textViewSelectAll: TextView
    private lateinit var linearLayoutNoFile: LinearLayout
    private lateinit var appViewModel: AppViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_apps, container, false)
        mappingView(v)

        appViewModel = ViewModelProviders.of(this).get(AppViewModel::class.java)
        // Loading starts on a fresh create, and on a restored one whose view model is new and so
        // has nothing loaded. A turned screen keeps the view model, whose list the new view shows.
        appViewModel.setDoneLoadData(doneLoadData)
        if (savedInstanceState == null || appViewModel.installAppListAdapter == null) {
            appViewModel.init()

        } else {
            // The adapter already holds data, so these are the same steps doneLoadData runs, done
            // at once instead of after a load.
            progressBar.visibility = View.GONE
            initRecyclerView()
            listenerView()
        }
        return v
    }

    private val doneLoadData: DoneLoadData = object : DoneLoadData {
        override fun doneLoadData() {
            // The load can finish after the fragment is detached or its view is gone; the lateinit
            // views and viewLifecycleOwner are then not usable, so it returns.
            if (activity == null || view == null) return
            progressBar.visibility = View.GONE
            initRecyclerView()
            listenerView()

        }
    }

    /**
     * The label names the next action. For example, 12 selected of 12 items shows "None", so a tap
     * clears them, while 11 of 12 shows "Select all".
     */
    private val changeAppSelectedListener = Observer<List<File?>?> { files ->
        val size = files!!.size
        if (size == appViewModel.installAppListAdapter!!.itemCount) {
            textViewSelectAll.text = "None"
        } else {
            textViewSelectAll.text = "Select all"
        }
    }

    fun chooseApp(app: ApplicationInfo, isChoose: Boolean) {
        // The adapter's chooseApp runs on an IO thread and yields the changed row position; -1
        // means nothing changed, so the row redraw and the reload are skipped.
        Observable.fromCallable(Callable { appViewModel.installAppListAdapter!!.chooseApp(app, isChoose) }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { changedPosition ->
            if (changedPosition == null || changedPosition != -1) {
                appViewModel.installAppListAdapter!!.notifyItemChanged(changedPosition!!)
                appViewModel.installAppListAdapter!!.reloadAllAppSelected()
            }
        }
    }

    /**
     * Delegates the name search to the adapter and returns its list.
     */
    fun findAppWithName(name: String): ArrayList<ApplicationInfo> {
        return appViewModel.installAppListAdapter!!.findAppWithName(name)
    }

    /**
     * Removes one selected app by position in the background; the returned row position is then
     * redrawn on the main thread, unless it is -1.
     */
    fun removeFileSelectedAtPosition(position: Int) {
        val files = appViewModel.installAppListAdapter!!.appSelected
        //Only run when selectedFileList has more at least one (>=1) file
        if (files!!.isEmpty()) return
        Observable.fromCallable(Callable { appViewModel.installAppListAdapter!!.removeAppSelectedAtPosition(position) }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { changedPosition ->
            if (changedPosition == null || changedPosition != -1) {
                appViewModel.installAppListAdapter!!.removeAppSelectedAtPositionView(changedPosition!!)
                appViewModel.installAppListAdapter!!.reloadAllAppSelected()
            }
        }
    }

    /**
     * Performs the same clearing as the label tap in listenerView, but can be called by the owner.
     * It does nothing when no app is selected.
     */
    fun clearAllFileSelected() {
        val files = appViewModel.installAppListAdapter!!.appSelected
        if (files!!.isEmpty()) return
        Observable.fromCallable { appViewModel.installAppListAdapter!!.unSelectedAll() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            textViewSelectAll.text = "Select all"
            appViewModel.installAppListAdapter!!.unSelectedAllAppView()
            appViewModel.installAppListAdapter!!.reloadAllAppSelected()
        }
    }

    /**
     * Lets the owner set the label directly: true shows "Select all" and false shows "None".
     */
    fun setTextSelectedAll(isSelectedText: Boolean) {
        if (isSelectedText) {
            textViewSelectAll.text = "Select all"
        } else {
            textViewSelectAll.text = "None"
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they are removed with the view. Each call
     * adds new ones, and onCreateView or doneLoadData runs it once per view.
     */
    private fun listenerView() {
        appViewModel.appSelectedList.observe(viewLifecycleOwner, changeAppSelectedListener)
        appViewModel.liveDataAppSelected.observe(viewLifecycleOwner) { files -> onLoadLargeDataListener.onLoaded(files) }
        textViewSelectAll.setOnClickListener {
            // isSelectedAll picks the direction. When every app is selected, the tap unselects all
            // of them. Otherwise it selects all apps and switches the label to "None".
            val checkSelectAll = appViewModel.installAppListAdapter!!.isSelectedAll
            if (checkSelectAll) {
                val files = appViewModel.installAppListAdapter!!.appSelected
                //Only run when selectedFileList has more at least one (>=1) file
                if (files!!.isEmpty()) return@setOnClickListener
                Observable.fromCallable { appViewModel.installAppListAdapter!!.unSelectedAll() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    textViewSelectAll.text = "Select all"
                    appViewModel.installAppListAdapter!!.unSelectedAllAppView()
                    appViewModel.installAppListAdapter!!.reloadAllAppSelected()
                }
            } else {
                Observable.fromCallable { appViewModel.installAppListAdapter!!.selectedAll() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    textViewSelectAll.text = "None"
                    appViewModel.installAppListAdapter!!.selectedAllAppView()
                    appViewModel.installAppListAdapter!!.reloadAllAppSelected()
                }
            }
        }
    }

    /**
     * The adapter is attached even when null. For example, 37 loaded apps give "Apps (37)" and
     * hide the empty panel, while a null or empty adapter gives "Apps (0)" and shows it.
     */
    private fun initRecyclerView() {
        val installAppListAdapter = appViewModel.installAppListAdapter

        recyclerViewInstalled.setAdapter(installAppListAdapter)
        if (installAppListAdapter != null) {
            if (installAppListAdapter.data.isNotEmpty()) {
                textViewNumberCount.text = "Apps (" + installAppListAdapter.data.size + ")"
                linearLayoutNoFile.visibility = View.INVISIBLE
                return
            }
        }
        textViewNumberCount.text = "Apps (0)"
        linearLayoutNoFile.visibility = View.VISIBLE
    }

    /**
     * Fills the lateinit view fields; onCreateView calls this before any other method reads them.
     */
    private fun mappingView(view: View) {
        recyclerViewInstalled = view.findViewById(R.id.recyclerViewInstalled)
        textViewNumberCount = view.findViewById(R.id.textViewNumberCount)
        textViewSelectAll = view.findViewById(R.id.textViewSelectAll)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)
        progressBar = view.findViewById(R.id.progressBar)
    }
}
