/*
 * Lists the device's contacts after asking for contact permission, lets the user select or
 * unselect all of them, and shows a progress bar until contacts are synced. Live queries from
 * lsFileDao feed the adapter, the count label, the empty-state panel and the select button's
 * label. The button pushes the Contact category into configApp's click subjects, and a merged,
 * debounced stream of those clicks redraws the list. Granting permission hides the permission
 * panel and starts syncContacts.
 */
package copydata.cloneit.share.feature.main.contacts

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import copydata.cloneit.R
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.interactor.SyncContacts
import copydata.cloneit.share.domain.manager.PermissionManager
import copydata.cloneit.share.domain.model.SyncProgress
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.share.domain.repository.SyncRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment(R.layout.fragment_contacts) {
    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var contactAdapter: ContactAdapter

    @Inject
    lateinit var lsFileDao: LsFileDao

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var syncContacts: SyncContacts

    @Inject
    lateinit var syncRepo: SyncRepository

    // True while not every contact is selected, so the button offers "Select all"
    private var isCanSelectAll = true

    /**
     * initView attaches the adapter before initData starts pushing rows into it, and listenerView
     * wires the buttons last.
     */
    override fun onViewCreated() {
        initView()
        initData()
        listenerView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun listenerDataResume() {
        // The bar stays visible until a progress update reports contacts as synced.
        syncRepo.syncContactsProgress().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe { syncProgress: SyncProgress ->
                requireView().findViewById<ProgressBar>(R.id.progress)?.visibility =
                    if (!syncProgress.syncedContacts) View.VISIBLE else View.GONE
            }
        // Select and unselect clicks for every category arrive here, and only Contact ones pass.
        // The 250 ms debounce turns a burst of taps into one full redraw: three taps within 200 ms
        // give a single notifyDataSetChanged after the last one. Debounce emits on a timer thread,
        // so the observeOn after it returns the work to the main thread.
        Observable.merge(listOf(configApp.selectAllClicks, configApp.unselectAllClicks))
            .filter{category -> category == FileCategory.Contact}
            .debounce(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe{contactAdapter.notifyDataSetChanged()}

        // This stream has no category filter, so any emission redraws this list after the same 250
        // ms quiet period.
        configApp.subjectUnselectAll.debounce(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe{contactAdapter.notifyDataSetChanged()}
    }

    private fun listenerView() {
        requireView().findViewById<TextView>(R.id.textSetNow).setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(view: View?) {
                // The result comes back in onRequestPermissionsResult under CONTACT_PERMISSION. A
                // tap when permission is already granted does nothing.
                if (!permissionManager.hasContact()) {
                    permissionManager.requestContact(this@ContactsFragment, CONTACT_PERMISSION)
                }
            }
        })
        requireView().findViewById<TextView>(R.id.select).setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(view: View?) {
                // The selected-items observer in initData keeps this flag current, so the action
                // matches the label the user sees.
                if(isCanSelectAll){
                    configApp.selectAllClicks.onNext(FileCategory.Contact)
                }else{
                    configApp.unselectAllClicks.onNext(FileCategory.Contact)
                }
            }
        })
    }

    /**
     * A fresh set of subscriptions is made on every resume. AutoDispose ends them at the matching
     * pause, so repeated resumes do not stack subscribers.
     */
    override fun onResume() {
        listenerDataResume()
        super.onResume()
    }

    private fun initData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The empty
        // panel appears only when the list is empty and permission is granted. Without permission,
        // the permission panel from initView covers that case.
        lsFileDao.getAllLive(FileCategory.Contact).observe(viewLifecycleOwner) { contacts ->
            contactAdapter.setData(contacts)
            requireView().findViewById<TextView>(R.id.textViewNumberCount).text = "Contacts (" + contacts.size + ")"
            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile).visibility =
                if (contacts.isEmpty() && permissionManager.hasContact()) View.VISIBLE else View.GONE
        }
        lsFileDao.getAllSelectLive(FileCategory.Contact).observe(viewLifecycleOwner) {
            // Compares the selected count with a fresh full read. With 3 of 5 contacts selected
            // the flag is true and the button reads "Select all"; with 5 of 5 it reads "Unselect
            // all". With none selected, even of no contacts, it reads "Select all".
            isCanSelectAll = it.isEmpty() || it.size != lsFileDao.getAll(FileCategory.Contact).size
            requireView().findViewById<TextView>(R.id.select).text = if(isCanSelectAll) "Select all" else "Unselect all"
        }
    }

    private fun initView() {
        // The panel stays visible while permission is missing and is hidden in
        // onRequestPermissionsResult once it is granted.
        requireView().findViewById<ConstraintLayout>(R.id.viewPermission).visibility =
            if (permissionManager.hasContact()) View.GONE else View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(contactAdapter)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Success is read from the current permission state rather than from grantResults. On
        // denial the panel stays and no sync starts.
        if (requestCode == CONTACT_PERMISSION) {
            if (permissionManager.hasContact()) {
                requireView().findViewById<ConstraintLayout>(R.id.viewPermission).visibility = View.GONE
                syncContacts.execute(Unit)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The request code passed to requestContact and matched when the permission result
         * returns.
         */
        private const val CONTACT_PERMISSION = 1
    }
}
