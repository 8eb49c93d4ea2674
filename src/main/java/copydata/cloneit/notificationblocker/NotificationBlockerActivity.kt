/*
 * Lists installed apps with a check state for each one, and turns each toggle into an insert or a
 * delete of that package in the ignore table through the view model. onCreate sets the layout,
 * creates the view model, fills and attaches the adapter, then wires the back button. The view
 * model must exist before any toggle can reach onItemClick.
 */
package copydata.cloneit.notificationblocker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.data.model.local.IgnoreDAO
import copydata.cloneit.data.model.local.PackageEntity
import copydata.cloneit.data.model.local.database.NotificationDatabase
import copydata.cloneit.ignorelist.appinfo.ApkInfoExtractor
import copydata.cloneit.notificationblocker.adapter.NotificationBlockerAdapter
import copydata.cloneit.notificationblocker.viewmodel.NotificationViewModel

class NotificationBlockerActivity : AppCompatActivity() {

    private val notificationEntity: ArrayList<PackageEntity> by lazy {
        ArrayList()
    }

    private val notificationDao: IgnoreDAO by lazy {
        NotificationDatabase.getDatabase(this).notificationDao()
    }

    private lateinit var notificationViewModel: NotificationViewModel

    /**
     * The adapter receives the DAO and onItemClick as its toggle callback. It is built on first
     * use in initView, once the activity is fully created.
     */
    private val adapter: NotificationBlockerAdapter by lazy {
        NotificationBlockerAdapter(
            this,
            notificationDao,
            ::onItemClick
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_blocker)
        initData()
        initView()
        initHandles()
    }

    private fun initData() {
        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rcv_notification_locker).setHasFixedSize(true)
        // The full app list is handed to the adapter before it is attached, so the first layout
        // already shows rows.
        adapter.updateData(ApkInfoExtractor(this).getAllApkInfo())
        findViewById<RecyclerView>(R.id.rcv_notification_locker).adapter = adapter
    }

    /**
     * Checked adds the package to the blocked set and unchecked removes it. The entity carries
     * only the package name.
     */
    private fun onItemClick(packageName: String, isChecked: Boolean) {
        val entity = PackageEntity(packageName)
        if (isChecked) {
            notificationViewModel.insertNotification(entity)
        }else{
            notificationViewModel.deleteNotification(entity)
        }
    }

    private fun initHandles() {
        findViewById<AppCompatImageView>(R.id.img_back_notification_locker).setOnClickListener {
            finish()
        }
    }
}
