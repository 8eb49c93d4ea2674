/*
 * Lists installed apps that are not yet on the ignore list and records which ones the user checks.
 * The app list is read once, and each ignore-list emission from the view model filters it and
 * refreshes the adapter. Checkbox callbacks edit a list owned by the hosting activity, which saves
 * it later.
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

class UserAppIgnoreFragment : Fragment() {

    private lateinit var appInfoList: List<String>
    private lateinit var viewModel: IgnoreViewModel
    private lateinit var ignoreAdapter: IgnoreAdapter
    /**
     * Throws ClassCastException if any other activity hosts this fragment; the cast waits until
     * first use.
     */
    private val addIgnoreActivity: AddIgnoreActivity by lazy {
        requireActivity() as AddIgnoreActivity
    }

    /**
     * Same list instance as the activity's, so changes here are what its confirm button saves.
     */
    private val ignoreEntity: ArrayList<PackageEntity> by lazy {
        addIgnoreActivity.packageEntity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_app_ignore, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
    }

    private fun initData() {
        // Read once per view; later ignore-list changes only re-filter this snapshot.
        appInfoList = ApkInfoExtractor(requireContext()).getAllInstalledApkInfo(false)


        viewModel = ViewModelProvider(this).get(IgnoreViewModel::class.java)

        // LiveData delivers only after the view lifecycle starts, which is after this method
        // returns, so ignoreAdapter is set before the first callback.
        viewModel.readAllDataLive.observe(viewLifecycleOwner) { ignoreList ->

            val packageNameIgnoreList = ignoreList.map { it.packageName }
            // Example: installed [a, b, c] with ignored [b] gives [a, c].
            val noIgnoreList = appInfoList.filterNot { packageNameIgnoreList.contains(it) }

            ignoreAdapter.updateData(noIgnoreList.toMutableList())
        }

        ignoreAdapter = IgnoreAdapter(requireContext(), ::onClickItem)
        requireView().findViewById<RecyclerView>(R.id.rcvUserApp).apply {
            adapter = ignoreAdapter
            setHasFixedSize(true)

        }


        requireView().findViewById<View>(R.id.item_loading_ignore).viewGone()
    }

    internal fun onClickItem(packedName: String, isChecked:Boolean){
        val packageEntity = PackageEntity(packedName)


        if(isChecked){
            ignoreEntity.add(packageEntity)
        }else {
            // Unchecking a name that was never added does nothing; otherwise removal relies on
            // PackageEntity equality with this new instance.
            if (ignoreEntity.any { it.packageName == packedName }) {
                ignoreEntity.remove(packageEntity)
            }
        }
    }
}
