/*
 * Shows the Apps tab: the installed apps from the database, their count, an empty state, a spinner
 * while apps are still syncing, and a button that selects or unselects all apps. Database queries
 * drive the list and the button text through LiveData bound to the view lifecycle, set up once in
 * onViewCreated. The sync spinner and the list refreshes after select-all or unselect-all run on
 * Rx subscriptions made in every onResume and disposed by AutoDispose with this fragment's
 * lifecycle.
 */
package copydata.cloneit.share.feature.main.apps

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

/**
 * The Apps tab: the apps installed on the device, to select for sending as apk files.
 */
@AndroidEntryPoint
class AppsFragment : Hilt_AppsFragment(R.layout.fragment_apps) {
    @Inject
    lateinit var appAdapter: AppAdapter

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var lsFileDao: LsFileDao

    @Inject
    lateinit var syncRepo: SyncRepository

    /**
     * True while not every app is selected; decides whether the button selects or unselects all.
     * Kept up to date by the selection query in initData.
     */
    private var isCanSelectAll = true

    override fun onViewCreated() {
        initView()
        initData()
        listenerView()
    }

    private fun listenerView() {
        requireView().findViewById<TextView>(R.id.select).setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                if (isCanSelectAll) {
                    // This fragment only publishes the category here; its rows refresh when the
                    // merged stream below fires.
                    configApp.selectAllClicks.onNext(FileCategory.App)
                } else {
                    configApp.unselectAllClicks.onNext(FileCategory.App)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun listenerDataResume() {
        syncRepo.syncProgress().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                requireView().findViewById<ProgressBar>(R.id.progress)?.visibility =
                    if (!it.syncedApps) View.VISIBLE else View.GONE
            }

        // A quick burst of taps yields one refresh 250 ms after the last one; debounce emits on
        // another thread by default, so observeOn moves the refresh back to the main thread.
        Observable.merge(listOf(configApp.selectAllClicks, configApp.unselectAllClicks))
            .filter { it == FileCategory.App }
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { appAdapter.notifyDataSetChanged() }

        // A debounced unselect-all for any category also redraws the rows, so their checkboxes
        // follow.
        configApp.subjectUnselectAll.debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { appAdapter.notifyDataSetChanged() }
    }

    override fun onResume() {
        listenerDataResume()
        super.onResume()
    }

    private fun initData() {
        lsFileDao.getAllLive(FileCategory.App).observe(viewLifecycleOwner) {
            appAdapter.setData(it)
            requireView().findViewById<TextView>(R.id.textViewNumberCount).text = "Apps (${it.size})"
            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile).visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        lsFileDao.getAllSelectLive(FileCategory.App).observe(viewLifecycleOwner) {
            // With 5 apps, 3 selected gives 3 != 5, so the button reads Select all; 5 selected
            // reads Unselect all; none selected always reads Select all.
            isCanSelectAll = it.isEmpty() || it.size != lsFileDao.getAll(FileCategory.App).size
            requireView().findViewById<TextView>(R.id.select).text =
                if (isCanSelectAll) "Select all" else "Unselect all"
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = appAdapter
    }
}
