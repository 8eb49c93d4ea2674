/*
 * Shows the device's contacts in a list, lets the user pick some, and passes each new selection to
 * the listener given to the constructor. Contacts are read by ContactsUtils on an RxJava IO
 * thread, and the result is delivered on the main thread to handleResultContact, which fills the
 * list shared with the adapter. Selection changes come back through the adapter's LiveData into
 * changeContactSelectedListener, which updates the select-all label. The host can call the public
 * methods to reload, search, toggle, clear or remove contacts, but only after onCreateView has set
 * every lateinit field.
 */
package copydata.cloneit.fragments.contacts.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.fragments.contacts.ContactsUtils
import copydata.cloneit.fragments.contacts.adapters.ContactsAdapters
import copydata.cloneit.fragments.contacts.models.Contact
import copydata.cloneit.ui.listeners.LoadLargeDataListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The listener is a constructor argument, so the hosting code must create this fragment directly
 * with it.
 */
class ContactsFragment(private val onLoadLargeDataListener: LoadLargeDataListener<Contact>) : Fragment() {
    private lateinit var recyclerViewContacts : RecyclerView
    private lateinit var listContact : ArrayList<Contact>
    private lateinit var linearLayoutNoFile : LinearLayout
    private lateinit var contactAdapter : ContactsAdapters
    private lateinit var textViewNumberCount : TextView
    private lateinit var textViewSelectAll : TextView
    private lateinit var progressBar : ProgressBar
    /**
     * Holds the load subscriptions so that onDestroyView can cancel them while the views still
     * exist.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_contacts, container, false)
        mappingView(view)
        initRecyclerView()

        // Runtime permission checks exist only from API 23, so older devices go straight to
        // loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                linearLayoutNoFile.visibility = View.VISIBLE
                // Both permissions are requested in one dialog, and the placeholder stays visible
                // until a load succeeds.
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS),7007)
            } else {
                // fromCallable runs the read on Schedulers.io(), and the result is observed on the
                // main thread because handleResultContact touches views. If the read throws, the
                // error callback shows the placeholder instead.
                disposables.add(Observable.fromCallable {
                    return@fromCallable ContactsUtils.getAllContactDevice(requireContext())
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                       handleResultContact(it)
                    }, {
                        linearLayoutNoFile.visibility = View.VISIBLE
                    }))
                // The selection observer and the select-all click handler are wired only once
                // loading has started.
                listenerView()
            }
        } else {
            disposables.add(Observable.fromCallable {
                return@fromCallable ContactsUtils.getAllContactDevice(requireContext())
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleResultContact(it)
                }, {
                    linearLayoutNoFile.visibility = View.VISIBLE
                }))
            listenerView()
        }

        // Tapping the placeholder asks for the permissions again, but only on API 23 or later,
        // where requestPermissions exists.
        linearLayoutNoFile.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ActivityCompat.checkSelfPermission(requireContext()
                    , Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)) {
                // The request goes through the activity, so the result is delivered to the
                // activity's callback, not this fragment's.
                requireActivity().requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), 7007);
            }
        }
        return view
    }

    override fun onDestroyView() {
        // clear() disposes the pending subscriptions but keeps the container usable, so reloadData
        // can add new ones later.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Meant to be called once permission is granted: it hides the placeholder, shows the spinner,
     * and hides the spinner again on both success and error.
     */
    fun reloadData () {
        linearLayoutNoFile.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        disposables.add(Observable.fromCallable {
            return@fromCallable ContactsUtils.getAllContactDevice(requireContext())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressBar.visibility = View.GONE
                handleResultContact(it)
            }, {
                progressBar.visibility = View.GONE
                linearLayoutNoFile.visibility = View.VISIBLE
            }))
        listenerView()
    }

    /**
     * Redraws every row, for use after the host changes contact data in place.
     */
    fun notifyDataChange () {
        contactAdapter.notifyDataSetChanged()
    }

    /**
     * Delegates the search to the adapter and returns its matches.
     */
    fun findContactWithName(name : String) : ArrayList<Contact> {
        return contactAdapter.findContactWithName(name)
    }

    /**
     * chooseContact runs off the main thread and returns a row position; -1 means no row needs
     * redrawing.
     */
    fun chooseFile(contact: Contact, isChoose : Boolean) {
        Observable.fromCallable {
            return@fromCallable contactAdapter.chooseContact(contact, isChoose)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it != null) {
                    if (it != -1) {
                        contactAdapter.notifyItemChanged(it)
                        contactAdapter.reloadAllContactSelected()
                    }
                } else {
                    contactAdapter.notifyItemChanged(it!!)
                    contactAdapter.reloadAllContactSelected()
                }
            }
    }

    /**
     * True shows "Select all", and false shows "None", the label used once everything is selected.
     */
    fun setTextSelectedAll(isSelectedText : Boolean) {
        if (isSelectedText) {
            textViewSelectAll.text = "Select all"
        } else {
            textViewSelectAll.text = "None"
        }
    }

    /**
     * Does nothing when no contact is selected. Otherwise it clears the selection data off the
     * main thread, then resets the row views and the label.
     */
    fun clearAllFileSelected() {
        if (contactAdapter.contactSelected.isNotEmpty()) {
            Observable.fromCallable {
                return@fromCallable contactAdapter.unSelectedAll()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    textViewSelectAll.text = "Select all"
                    contactAdapter.unSelectedAllContactView()
                    contactAdapter.reloadAllContactSelected()
                }
        }
    }

    /**
     * Same flow as chooseFile: the adapter removes the selected entry and reports which row to
     * redraw, or -1 for none.
     */
    fun removeContactAtPosition(position : Int) {
        if (contactAdapter.contactSelected.isNotEmpty()) {
            Observable.fromCallable {
                return@fromCallable contactAdapter.removeContactSelectedAtPosition(position)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null) {
                        if (it != -1) {
                            contactAdapter.notifyItemChanged(it)
                            contactAdapter.reloadAllContactSelected()
                        }
                    } else {
                        contactAdapter.notifyItemChanged(it!!)
                        contactAdapter.reloadAllContactSelected()
                    }
                }
        }
    }

    private fun listenerView() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        contactAdapter.liveDataContactSelected.observe(viewLifecycleOwner, changeContactSelectedListener)
        textViewSelectAll.setOnClickListener {
            // The click toggles the selection: if everything is selected it clears all, otherwise
            // it selects all.
            if (contactAdapter.isSelectedAll()) {
                Observable.fromCallable {
                    return@fromCallable contactAdapter.unSelectedAll()
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        textViewSelectAll.text = "Select all"
                        contactAdapter.unSelectedAllContactView()
                        contactAdapter.reloadAllContactSelected()
                    }
                // Returns early so the select-all branch below does not run after clearing.
                return@setOnClickListener
            }

            Observable.fromCallable {
                return@fromCallable contactAdapter.selectedAll()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    textViewSelectAll.text = "None"
                    contactAdapter.selectedAllContactView()
                    contactAdapter.reloadAllContactSelected()
                }
        }
    }

    /**
     * Runs on every change to the adapter's selection list.
     */
    private val changeContactSelectedListener = Observer<MutableList<Contact>> { contactList ->
        if (contactList.size == contactAdapter.itemCount) {
            textViewSelectAll.text = "None"
        } else {
            textViewSelectAll.text = "Select all"
        }
        // Forwards the whole current selection to the host on every change.
        onLoadLargeDataListener.onLoaded(contactList)
    }

    private fun initRecyclerView() {
        listContact = ArrayList()
        // The adapter is given the same ArrayList object that handleResultContact adds to, so
        // notifyDataSetChanged is enough to show new rows.
        contactAdapter = ContactsAdapters(requireContext(), listContact)
        recyclerViewContacts.adapter = contactAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun handleResultContact(listContact : ArrayList<Contact>) {
        // Adds the loaded contacts to the list shared with the adapter.
        this.listContact.addAll(listContact)
        contactAdapter.notifyDataSetChanged()

        // With 12 contacts the header reads "Contacts (12)" and the placeholder is hidden. With
        // none, it reads "Contacts (0)" and the placeholder is shown.
        if (listContact.isNotEmpty()) {
            textViewNumberCount.text = "Contacts (${listContact.size})"
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            textViewNumberCount.text = "Contacts (0)"
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    /**
     * Must run before initRecyclerView and any load, because they use these lateinit views.
     */
    private fun mappingView(view : View) {
        recyclerViewContacts = view.findViewById(R.id.recyclerViewContacts)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)
        textViewNumberCount = view.findViewById(R.id.textViewNumberCount)
        textViewSelectAll = view.findViewById(R.id.textViewSelectAll)
        progressBar = view.findViewById(R.id.progressBar)
    }
}
