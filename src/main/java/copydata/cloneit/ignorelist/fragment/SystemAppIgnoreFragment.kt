/*
 * Lists launchable system apps that are not yet stored as ignored, and lets the user tick them.
 * Ticks go straight into the hosting AddIgnoreActivity's packageEntity list. The app list is read
 * once when the view is created, and each change in the view model's live data filters it again
 * and refills the adapter.
 */
package copydata.cloneit.ignorelist.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.data.model.local.PackageEntity
import copydata.cloneit.extension.viewGone
import copydata.cloneit.ignorelist.adapter.IgnoreAdapter
import copydata.cloneit.ignorelist.appinfo.ApkInfoExtractor
import copydata.cloneit.ignorelist.ui.addignore.AddIgnoreActivity
import copydata.cloneit.ignorelist.viewmodel.IgnoreViewModel

/**
 * The System App Ignore fragment.
 * This is about show and process the action of the THE SYSTEM APP recycle view.
 */
class SystemAppIgnoreFragment : Fragment() {
    /**
     * Lazy, so the cast only runs after the fragment is attached; it throws if the host is any
     * other activity.
     */
    private val addIgnoreActivity by lazy { requireActivity() as AddIgnoreActivity }
    private lateinit var ignoreAdapter: IgnoreAdapter
    private lateinit var viewModel: IgnoreViewModel
    private lateinit var appInfoList: MutableList<String>
    /**
     * Fetched once on first use and kept, so every later add and remove edits that same list
     * object.
     */
    private val ignoreEntity: ArrayList<PackageEntity> by lazy { addIgnoreActivity.packageEntity }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_system_app_ignore, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init data for recycle view.
        initData()

        // Handle the events.
        initHandles()
    }

    private fun initData() {
        // Get all installed apps.
        appInfoList = ApkInfoExtractor(requireContext()).getAllInstalledApkInfo(true)

        viewModel = ViewModelProvider(this)[IgnoreViewModel::class.java]

        // Observer the live data change.
        viewModel.readAllDataLive.observe(viewLifecycleOwner, { ignoreAppList ->
            // Get all ignore apps.
            val ignoreAppTemp = arrayListOf<String>()
            ignoreAppList.forEach { packageEntity ->
                ignoreAppTemp.add(packageEntity.packageName)
            }

            // Remove ignore apps from all apps.
            val systemAppTemp = arrayListOf<String>()
            // For example, with apps [a, b, c] and stored ignores [b], the adapter receives [a,
            // c].
            appInfoList.forEach { packageEntity ->
                if (!ignoreAppTemp.contains(packageEntity))
                    systemAppTemp.add(packageEntity)
            }

            ignoreAdapter.updateData(systemAppTemp.toMutableList())

        })


        ignoreAdapter = IgnoreAdapter(requireContext()) { packedName, isChecked ->
            onClickItem(packedName, isChecked)
        }
        requireView().findViewById<RecyclerView>(R.id.rcvSystemApp).apply {
            adapter = ignoreAdapter
            setHasFixedSize(true)
        }

        // The loading view is hidden at once, before the first filtered list arrives.
        requireView().findViewById<View>(R.id.item_loading_ignore).viewGone()
    }


    private fun onClickItem(packedName: String, isChecked: Boolean) {
        val packageEntity = PackageEntity(packedName)
        if (isChecked) {
            ignoreEntity.add(packageEntity)
        } else {
            // Unchecking a package that was never added does nothing. Otherwise the removal relies
            // on PackageEntity equality to find the matching entry.
            if (ignoreEntity.any { it.packageName == packedName }) {
                ignoreEntity.remove(packageEntity)
            }
        }
    }

    private fun initHandles() {
    }
}
