/*
 * Lists the apps handed to newInstance and lets the user toggle each one's lock. newInstance
 * stores the list in the arguments under "data". When the view is created, that list is read
 * lazily, copied into listApps and given to an AppLockerAdapter, which reports checkbox clicks
 * back through onItemClick. Each click sets the item's isLocked flag and stores the lock or unlock
 * through CommLockInfoManager by package name. It then redraws that row. onCreate must run before
 * any click, since it sets up the manager.
 */
package copydata.cloneit.applocker.module.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.applocker.adapter.AppLockerAdapter
import copydata.cloneit.applocker.bean.CommLockInfo
import copydata.cloneit.applocker.db.CommLockInfoManager
import copydata.cloneit.applocker.module.handles.OnItemClickListener
import copydata.cloneit.applocker.viewmodel.CounterAppLockViewModel

class UserAppFragment : Fragment(),OnItemClickListener{
    private val dataApps : List<CommLockInfo> by lazy {
        // Throws through !! if the arguments are missing or hold no "data" list.
        arguments?.getParcelableArrayList<CommLockInfo>("data")!!
    }
    private val listApps: ArrayList<CommLockInfo> by lazy {
        arrayListOf<CommLockInfo>()
    }

    private val mAppLockerAdapter: AppLockerAdapter by lazy {
        AppLockerAdapter(requireContext(),this)
    }

    private lateinit var mLockInfoManager: CommLockInfoManager
    private lateinit var counterViewModel: CounterAppLockViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_app_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLockInfoManager = CommLockInfoManager(requireContext())
        // Scoped to the activity, so this fragment shares the instance with its host activity and
        // any other fragment of it.
        counterViewModel = ViewModelProviders.of(requireActivity()).get(CounterAppLockViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListLock).apply {
            adapter = mAppLockerAdapter
            setHasFixedSize(true)
        }
        listApps.addAll(dataApps)
        mAppLockerAdapter.setLockInfos(listApps)
    }



    companion object {
        fun newInstance(list: List<CommLockInfo>) = UserAppFragment().apply {
            val bundle = Bundle()
            // The cast needs the caller's list to be an ArrayList at runtime; any other List type
            // throws ClassCastException.
            bundle.putParcelableArrayList("data", list as ArrayList)
            arguments = bundle
        }
    }

    override fun onItemClick(checkBox: CheckBox, info: CommLockInfo, position: Int) {
        // The checkbox's current state decides whether the app is locked or unlocked.
        when(checkBox.isChecked) {
            true -> {
                info.isLocked = true
                mLockInfoManager.lockCommApplication(info.packageName)
            }
            false ->{
                info.isLocked = false
                mLockInfoManager.unlockCommApplication(info.packageName)
            }
        }
        // Redraws only the clicked row so it shows the updated isLocked value.
        mAppLockerAdapter.notifyItemChanged(position)
    }
}
