/*
 * Hosts a tabbed pager where packages are picked for the ignore list, and saves the picks on
 * confirm. Fragments in the pager add to and remove from packageEntity. Only the confirm button
 * passes that list to the view model; the back image closes without saving.
 */
package copydata.cloneit.ignorelist.ui.addignore

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import copydata.cloneit.R
import copydata.cloneit.data.model.local.PackageEntity
import copydata.cloneit.extension.setOnSingerClick
import copydata.cloneit.ignorelist.adapter.IgnorePagerAdapter
import copydata.cloneit.ignorelist.viewmodel.IgnoreViewModel

class AddIgnoreActivity : AppCompatActivity(){

    private lateinit var viewModel: IgnoreViewModel
    private lateinit var adapter: IgnorePagerAdapter

    /**
     * Shared with hosted fragments, which cast their activity to reach it; starts empty for each
     * activity instance.
     */
    val packageEntity by lazy {
        ArrayList<PackageEntity>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_ignore)

        initData()
        initHandles()
    }

    private fun initHandles() {
        findViewById<AppCompatImageView>(R.id.imgBackAddIgnore)
            .setOnClickListener {
                finish()
            }


        val btn = findViewById<AppCompatButton>(R.id.btn_confirm_ignore)


        btn.setOnSingerClick {


            // Inserts the whole list, even when empty, before the activity closes.
            dataEntity()
            finish()
        }


    }

    private fun initData() {
        viewModel = ViewModelProvider(this).get(IgnoreViewModel::class.java)


        // Uses this activity's fragment manager, so the pages it creates are hosted here and can
        // reach packageEntity.
        adapter = IgnorePagerAdapter(supportFragmentManager, this)
        val viewPager = findViewById<ViewPager>(R.id.viewPagerIgnore)
        viewPager.adapter = adapter

        val tabLayout = findViewById<TabLayout>(R.id.tab_layout_ignore)
        tabLayout.setupWithViewPager(findViewById(R.id.viewPagerIgnore))

    }


    private fun dataEntity(){
       viewModel.insertIgnore(packageEntity)
    }
}
