/*
 * Loads the device's contacts into a list, lets the user select them, and reports every change of
 * selection to the listener given to the constructor. onCreateView inflates the layout and builds
 * the adapter over an empty list. It then either asks for READ_CONTACTS or queries contacts on an
 * io thread and hands them to handleResultContact on the main thread. Selection actions run the
 * adapter's work off the main thread, then refresh rows on the main thread. The adapter's
 * selected-contacts LiveData drives the select-all label and the listener callback, and
 * onDestroyView cancels pending loads.
 */
package copydata.cloneit.feature.fragments.contacts.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import copydata.cloneit.R
import copydata.cloneit.feature.fragments.contacts.ContactsUtils
import copydata.cloneit.feature.fragments.contacts.adapters.ContactsAdapters
import copydata.cloneit.feature.fragments.contacts.models.Contact
import copydata.cloneit.ui.listeners.LoadLargeDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The listener gets the whole selected list each time the adapter's LiveData publishes, not just
 * the contact that changed.
 */
class ContactsFragment(private val onLoadLargeDataListener: LoadLargeDataListener<Contact>) : Fragment() {

    private lateinit var recyclerViewContacts: RecyclerView
    internal lateinit var contactAdapter: ContactsAdapters
    private lateinit var listContact: ArrayList<Contact>
    internal lateinit var textViewSelectAll: TextView
    private lateinit var textViewNumberCount: TextView
    private lateinit var linearLayoutNoFile: LinearLayout
    private lateinit var progressBar: ProgressBar
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_contacts, container, false)
        mappingView(view)
        initRecyclerView()

        // Runtime permission checks apply only from API 23. When the permission is missing, the
        // load and listenerView are both skipped, so no selection observer or select-all click
        // handler exists until reloadData runs.
        if(Build.VERSION.SDK_INT >=23 && requireContext().checkSelfPermission(
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
            linearLayoutNoFile.visibility = View.VISIBLE
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 7007)
        }else{
            // The query runs on the io scheduler and delivers on the main thread because
            // handleResultContact touches views and the adapter. Any error shows the empty-state
            // layout instead.
            disposables.add(Observable.fromCallable { ContactsUtils.getAllContactDevice(requireContext()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ files: ArrayList<Contact>? ->
                    handleResultContact(files!!)
                }, {
                    linearLayoutNoFile.visibility = View.VISIBLE
                }))

            listenerView()
        }

        // Tapping the empty state asks again only while the permission is still missing. This
        // request goes through the activity, so the result is delivered to the activity's callback
        // rather than this fragment's.
        linearLayoutNoFile.setOnClickListener{
            if(Build.VERSION.SDK_INT >=23 && requireContext().checkSelfPermission(
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
                requireActivity().requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 7007)
            }
        }

        return view
    }

    override fun onDestroyView() {
        // clear cancels queued loads so their callbacks cannot reach views that are gone, and
        // leaves the composite usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Shows the progress bar and runs the same load as onCreateView. handleResultContact appends
     * to listContact rather than replacing it, and listenerView is called again on each reload.
     */
    fun reloadData(){
        linearLayoutNoFile.visibility = View.GONE
        progressBar.visibility = View.VISIBLE

        disposables.add(Observable.fromCallable { ContactsUtils.getAllContactDevice(requireContext()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ files: ArrayList<Contact>? ->
                progressBar.visibility = View.GONE
                handleResultContact(files!!)
            }, {
                progressBar.visibility = View.GONE
                linearLayoutNoFile.visibility = View.VISIBLE
            }))

        listenerView()
    }

    fun notifyDataChange(){
        contactAdapter.notifyDataSetChanged()
    }

    fun findContactWithName(name: String): ArrayList<Contact>{
        return contactAdapter.findContactWithName(name)
    }

    /**
     * The adapter updates its selection on an io thread and returns a position. On the main thread
     * that row is redrawn and reloadAllContactSelected runs; a result of -1 skips both.
     */
    fun chooseFile(contact: Contact, isSelected: Boolean){
        Observable.fromCallable {
            contactAdapter.chooseContact(contact, isSelected)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if(it == null || it != -1){
                    contactAdapter.notifyItemChanged(it)
                    contactAdapter.reloadAllContactSelected()
                }
            }
    }

    /**
     * The label names the action of the next tap. True shows "Select all" and false shows "None",
     * matching the click handler in listenerView.
     */
    fun setTextSelectedAll(isSelectedAll: Boolean){
        if(isSelectedAll){
            textViewSelectAll.text = "Select all"
        }else{
            textViewSelectAll.text = "None"
        }
    }

    /**
     * Does nothing while nothing is selected. Otherwise it clears the selection off the main
     * thread, then resets the label, the row views and the published selection.
     */
    fun clearAllFileSelected(){
        if(contactAdapter.contactSelected.isNotEmpty()){
            Observable.fromCallable {
                contactAdapter.unSelectedAll()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    textViewSelectAll.text = "Select all"
                    contactAdapter.unSelectedAllContactView()
                    contactAdapter.reloadAllContactSelected()
                }
        }
    }

    /**
     * Same flow as chooseFile, but it is skipped entirely when the selection is empty, and -1
     * again means no row to redraw.
     */
    fun removeContactAtPosition(position: Int){
        if(contactAdapter.contactSelected.isNotEmpty()){
            Observable.fromCallable {
                contactAdapter.removeContactSelectedAtPosition(position)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(it == null || it != -1){
                        contactAdapter.notifyItemChanged(it)
                        contactAdapter.reloadAllContactSelected()
                    }
                }
        }
    }

    /**
     * The label reads "None" only when the selected count equals the adapter's item count. For
     * example, 5 of 5 selected gives "None", while 4 of 5 gives "Select all".
     */
    private val changeContactSelectedListener = Observer<List<Contact>>{contactSelected->
        if(contactSelected.size == contactAdapter.itemCount){
            textViewSelectAll.text = "None"
        }else{
            textViewSelectAll.text = "Select all"
        }

        onLoadLargeDataListener.onLoaded(contactSelected)
    }

    private fun listenerView(){
        // Binding to viewLifecycleOwner removes this observer when the view is destroyed.
        contactAdapter.getLiveDataContactSelected().observe(viewLifecycleOwner, changeContactSelectedListener)

        textViewSelectAll.setOnClickListener {
            // The tap toggles selection: if everything is already selected it clears all,
            // otherwise it selects all. Each branch then sets the label to the opposite action.
            if(contactAdapter.isSelectedAll()){
                Observable.fromCallable {
                    contactAdapter.unSelectedAll()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textViewSelectAll.text = "Select all"
                        contactAdapter.unSelectedAllContactView()
                        contactAdapter.reloadAllContactSelected()
                    }
            }else{
                Observable.fromCallable {
                    contactAdapter.selectedAll()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textViewSelectAll.text = "None"
                        contactAdapter.selectedAllContactView()
                        contactAdapter.reloadAllContactSelected()
                    }
            }
        }
    }

    private fun initRecyclerView(){
        // The adapter is built over this list instance, and handleResultContact adds to the same
        // instance before notifying the adapter.
        listContact = ArrayList()

        contactAdapter = ContactsAdapters(requireContext(), listContact)
        recyclerViewContacts.adapter = contactAdapter
    }

    /**
     * The count shows the size of this batch, not listContact's running total. For example, 12
     * contacts show "Contacts (12)" and hide the empty state with INVISIBLE, which keeps its
     * layout space. An empty result shows "Contacts (0)" with the empty state visible.
     */
    private fun handleResultContact(tempListContact: ArrayList<Contact>){
        listContact.addAll(tempListContact)
        contactAdapter.notifyDataSetChanged()

        if(tempListContact.isNotEmpty()){
            textViewNumberCount.text = "Contacts (${tempListContact.size})"

            linearLayoutNoFile.visibility = View.INVISIBLE
        }else{
            textViewNumberCount.text = "Contacts (0)"

            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }


    private fun mappingView(view: View){
    }
}
