/*
 * Shows the ignore list from IgnoreViewModel's live data in a vertical RecyclerView. Deleting a
 * row goes through the view model, and the observer then refreshes the adapter and the empty-state
 * icon. The back and add buttons finish the screen or open AddIgnoreActivity.
 */
package copydata.cloneit.ignorelist.ui.listignore

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import copydata.cloneit.databinding.ActivityIgnoreListBinding
import copydata.cloneit.ignorelist.ui.addignore.AddIgnoreActivity
import copydata.cloneit.ignorelist.viewmodel.IgnoreViewModel

/**
 * The ignore list kept in IgnoreDatabase: each app can be removed from it, and the add button
 * opens AddIgnoreActivity to add more.
 */
class IgnoreListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIgnoreListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIgnoreListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The Application-backed factory is passed so it can build an AndroidViewModel. Because
        // the provider is scoped to this activity, the same view model comes back after
        // recreation.
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(IgnoreViewModel::class.java)
        // A row's delete action only asks the view model. The list on screen changes when the
        // observer gets the new data.
        val adapter = IgnoreShowListAdapter { viewModel.deleteIgnore(it) }
        binding.rcvShowIgnoreList.layoutManager = LinearLayoutManager(this)
        binding.rcvShowIgnoreList.adapter = adapter
        // Runs on every new list while the activity is started. An empty list shows the icon;
        // otherwise the icon is hidden.
        viewModel.readAllDataLive.observe(this) { list ->
            adapter.addData(list)
            binding.constraintEmptyListIcon.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }

        binding.imgBackIgnore.setOnClickListener { finish() }
        binding.btnAddIgnore.setOnClickListener { startActivity(Intent(this, AddIgnoreActivity::class.java)) }
    }
}
