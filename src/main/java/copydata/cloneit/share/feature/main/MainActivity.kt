/*
 * Runs the main file-picking screen: a ViewPager of six category fragments kept in step with a
 * horizontal tab strip, plus a side drawer for theme, device name and links. The selection lives
 * in LsFileDao. Live queries on it update the tab badges and the summary text, and feed a
 * debounced subject that slides the bottom detail card in or out. Toggle and select-all clicks
 * from ConfigApp write to the DAO, sometimes only after an interstitial ad closes or fails to
 * show. On send, the selected rows are copied into the Cache singleton and the chosen transport
 * screen starts. onCreate wires views first, then the streams and listeners that touch them.
 */
package copydata.cloneit.share.feature.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose

import copydata.cloneit.BottomSheetBackMain
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.feature.activity.RadarScanActivity
import copydata.cloneit.feature.activity.shareFiles.ShareFilesActivity
import copydata.cloneit.bluetooth.activity.SendBluetoothActivity
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.fragments.contacts.models.Contact
import copydata.cloneit.share.common.ConfigApp
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.base.LsFragment
import copydata.cloneit.share.common.base.LsPageAdapter
import copydata.cloneit.share.common.extension.getDimens
import copydata.cloneit.share.common.extension.isNetworkAvailable
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.interactor.SyncFiles
import copydata.cloneit.share.domain.manager.AnalyticManager
import copydata.cloneit.share.domain.manager.PermissionManager
import copydata.cloneit.share.domain.model.LsFile
import copydata.cloneit.share.domain.model.category.Category
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.share.domain.model.sendfile.SendFile
import copydata.cloneit.share.feature.main.apps.AppsFragment
import copydata.cloneit.share.feature.main.contacts.ContactsFragment
import copydata.cloneit.share.feature.main.files.FilesFragment
import copydata.cloneit.share.feature.main.images.ImagesFragment
import copydata.cloneit.share.feature.main.musics.MusicsFragment
import copydata.cloneit.share.feature.main.videos.VideosFragment
import copydata.cloneit.ui._listener.DrawerListener
import copydata.cloneit.utils.FileController
import copydata.cloneit.utils.KeyboardUtils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    // Tab order for the strip. Tab clicks and the pager use each Category's tabIndex as the page
    // number, so those values must match the positions in this list and in the fragments list
    // below.
    private val categories by lazy {
        listOf(
            Category.Images,
            Category.Videos,
            Category.Apps,
            Category.Musics,
            Category.Files,
            Category.Contacts
        )
    }

    // Built once and handed to the page adapter. onBackPressed also looks up this list by
    // Category.Files.tabIndex, so FilesFragment must sit at that position.
    private val fragments: List<LsFragment> by lazy {
        listOf(
            ImagesFragment(),
            VideosFragment(),
            AppsFragment(),
            MusicsFragment(),
            FilesFragment(),
            ContactsFragment()
        )
    }

    // Shows categories as tabs with badges; its clicks stream moves the pager in initObservable.
    @Inject
    lateinit var tabAdapter: TabAdapter

    @Inject
    lateinit var lsFileDao: LsFileDao

    @Inject
    lateinit var configApp: ConfigApp

    // Run only once storage permission is held; see onCreate and the two result callbacks.
    @Inject
    lateinit var syncFiles: SyncFiles

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var navigator: Navigator

    // Mirrors the drawer state. openDrawer and closeDrawer set it, and so does the drawer listener
    // in listenerView, so swipes that open or close the drawer are tracked too.
    private var isOpenDrawerView = false
    // True while the bottom detail card is up; a menu tap or back press then clears the selection
    // instead of opening the drawer or leaving.
    private var isShowCardDetailView = false
    // True while the device-name field is being edited; closing the drawer cancels the edit and
    // resets it.
    internal var isEditName = false
    // Kept current by the keyboard toggle listener. Back presses and drawer events hide the
    // keyboard first when it is set.
    internal var isShowKeyboard = false

    // Transport chosen on the choose-file screen. While null, Send opens that screen instead of
    // sending.
    private var sendFile: SendFile? = null

    // Emits whether anything is selected. The debounce in initObservable means rapid changes
    // animate the card only after 250 ms of quiet.
    private var subjectSelect: Subject<Boolean> = PublishSubject.create()

    // Current page, updated in onPageSelected; starts on the Images tab.
    private var tabIndex = Category.Images.tabIndex

    private fun loadBannerAdmob() {
    }

    private fun initView() {
        initViewPagerView()
        initTabView()
    }

    private fun initViewPagerView() {
        viewPager.adapter = LsPageAdapter(supportFragmentManager).apply {
            addFragment(*fragments.toTypedArray())
        }
        // With six pages, a limit of 6 covers the at most five neighbours of any page, so no
        // category fragment is torn down while swiping.
        viewPager.offscreenPageLimit = categories.size
    }


    private fun initTabView() {
        recyclerViewTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter.setData(categories)
        // The highlight is set before the adapter is attached, so the first bind already marks the
        // starting tab.
        tabAdapter.setTabIndex(tabIndex)
        recyclerViewTab.adapter = tabAdapter
    }

    private fun initObservable() {
        // If the selection goes true and then false within 250 ms, only false reaches the
        // subscriber, and the card is hidden without having been shown.
        subjectSelect
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { hasSelection ->
                if (hasSelection) animShowCardDetail()
                else animHideCardDetail()
            }

        tabAdapter.clicks
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // Highlights the tab and moves the pager. onPageSelected then sets tabIndex and
                // calls setTabIndex again with the same index.
                tabAdapter.setTabIndex(it.tabIndex)
                viewPager.setCurrentItem(it.tabIndex)
            }

        // Each emission pairs an item with its new checked state: true selects that id in the DAO,
        // false unselects it at once with no ad.
        configApp.toggleClicks
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { pair ->
                if (pair.second) {
                    val task = { lsFileDao.select(pair.first.id) }
                    // For a user who is not upgraded, is online and has a loaded interstitial, the
                    // select waits until the ad is dismissed or fails to show. Otherwise it runs
                    // immediately.
                    if (!prefs.isUpgraded.get() && isNetworkAvailable() && MyApplication.interstitialItemShare != null) {
                        showFullItemShare(task)
                    } else {
                        task.invoke()
                    }
                } else {
                    lsFileDao.unselect(pair.first.id)
                }
            }

        configApp.selectAllClicks
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { category ->
                val task = { lsFileDao.selectAll(category) }
                // Select-all for one category uses the same ad gate as a single select.
                if (!prefs.isUpgraded.get() && isNetworkAvailable() && MyApplication.interstitialItemShare != null) {
                    showFullItemShare(task)
                } else {
                    task.invoke()
                }
            }

        // Unselect-all never waits for an ad.
        configApp.unselectAllClicks
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { category ->
                lsFileDao.unselectAll(category)
            }
        prefs.mode.asObservable()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { mode ->
                when (mode) {
                    // The label names the mode a tap would switch to, so night mode shows "Light
                    // mode".
                    Preferences.NIGHT_MODE -> {
                        textViewLightOrDarkMode.text = "Light mode"
                    }
                    else -> {
                        textViewLightOrDarkMode.text = "Dark mode"
                    }
                }
            }
        prefs.display.asObservable()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // The device name fills the edit field, and its first character becomes the avatar
                // letter. For example "Office" shows "O", and an empty name shows "#".
                editTextFullNameDevice.setText(it)
                textViewNameDevice.text = it.firstOrNull()?.toString() ?: "#"
            }
        prefs.avatar.asObservable()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                when (it) {
                    // Zero means no icon was chosen and hides the image. Any other value is used
                    // as a drawable resource id.
                    0 -> {
                        imageViewIconApp.visibility = View.GONE
                    }
                    else -> {
                        imageViewIconApp.visibility = View.VISIBLE
                        imageViewIconApp.setImageResource(it)
                    }
                }
            }
    }

    // Called after a transport is chosen: it shows the empty summary, switches the menu icon to a
    // back arrow, hides the scan entry and pushes true so the card slides in even before anything
    // is selected.
    private fun showChooseView() {
        textViewNumberFile.text = getString(R.string.no_file_selected)
        menu.setImageResource(R.drawable.ic_arrow_back_black_24dp)
        viewScan.visibility = View.GONE
        subjectSelect.onNext(true)
    }

    private fun openDrawer() {
        // The flag guard keeps repeated calls from reissuing open requests.
        if (!isOpenDrawerView) {
            isOpenDrawerView = true
            drawerLayout.openDrawer(Gravity.START)
        }
    }

    private fun closeDrawer() {
        if (isOpenDrawerView) {
            isOpenDrawerView = false
            drawerLayout.closeDrawer(Gravity.START)
        }
    }

    // Raises the bottom card to its resting position and moves the send/receive card down by
    // _120sdp, both over 250 ms.
    private fun animShowCardDetail() {
        isShowCardDetailView = true
        cardViewBottom.animate()
            .translationY(0F)
            .setDuration(250)
            .start()
        cardViewSendOrReceiver.animate()
            .translationY(getDimens(R.dimen._120sdp))
            .setDuration(250)
            .start()
    }

    // Moves the bottom card down by _100sdp and returns the send/receive card to its resting
    // place.
    private fun animHideCardDetail() {
        isShowCardDetailView = false
        cardViewBottom.animate()
            .translationY(getDimens(R.dimen._100sdp))
            .setDuration(250)
            .start()
        cardViewSendOrReceiver.animate()
            .translationY(0F)
            .setDuration(250)
            .start()
    }

    // Shows the shared interstitial and runs task once it is dismissed or fails to show. Clearing
    // the shared reference in both paths means that ad instance is shown only once. If no ad is
    // loaded, task runs at once.
    private fun showFullItemShare(task: () -> Unit) {
        MyApplication.interstitialItemShare?.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdClicked() {
                    analyticManager.pushEventAdmobClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    MyApplication.interstitialItemShare = null
                    task.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    MyApplication.interstitialItemShare = null
                    task.invoke()
                }
            }
            show(this@MainActivity)
        } ?: run {
            task.invoke()
        }
    }

    // Badges are driven for five categories, each from its own live query of selected rows. The
    // last query covers every selected row and drives the summary, menu icon, scan entry and card
    // subject.
    private fun listenerData() {
        lsFileDao.getAllSelectLive(FileCategory.Image)
            .observe(this) {
                // indexOf returns -1 if the category is not a tab. Otherwise the badge is written
                // on the shared Category object and only that tab is rebound.
                val index = categories.indexOf(Category.Images)
                if (index != -1) {
                    Category.Images.badge = it.size
                    tabAdapter.notifyItemChanged(index)
                }
            }
        lsFileDao.getAllSelectLive(FileCategory.Video)
            .observe(this) {
                val index = categories.indexOf(Category.Videos)
                if (index != -1) {
                    Category.Videos.badge = it.size
                    tabAdapter.notifyItemChanged(index)
                }
            }
        lsFileDao.getAllSelectLive(FileCategory.App)
            .observe(this) {
                val index = categories.indexOf(Category.Apps)
                if (index != -1) {
                    Category.Apps.badge = it.size
                    tabAdapter.notifyItemChanged(index)
                }
            }
        lsFileDao.getAllSelectLive(FileCategory.Music)
            .observe(this) {
                val index = categories.indexOf(Category.Musics)
                if (index != -1) {
                    Category.Musics.badge = it.size
                    tabAdapter.notifyItemChanged(index)
                }
            }
        lsFileDao.getAllSelectLive(FileCategory.Contact)
            .observe(this) {
                val index = categories.indexOf(Category.Contacts)
                if (index != -1) {
                    Category.Contacts.badge = it.size
                    tabAdapter.notifyItemChanged(index)
                }
            }
        lsFileDao.getAllSelectLive()
            .observe(this) {
                // tryOrNull wraps only the text update, so the lines after it still run. For
                // example, two files of 1500 and 500 bytes give "2 file selected, " followed by
                // convertBytes(2000) and " in total".
                tryOrNull {
                    textViewNumberFile.text = if (it.isNotEmpty()) {
                        val size = it.sumOf { file -> file.size }
                        "${it.size} file selected, ${FileController.convertBytes(size)} in total"
                    } else {
                        getString(R.string.no_file_selected)
                    }
                }
                menu.setImageResource(if (it.isNotEmpty()) R.drawable.back_icon_control_normal_24dp else R.drawable.ic_menu_black_24dp)
                viewScan.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
                // Non-empty selection shows the card and empty hides it, after the debounce.
                subjectSelect.onNext(it.isNotEmpty())
            }
    }

    /** Hands the files ticked on this screen to the send and share screens, through Cache. */
    private fun selectFiles(listFile: List<LsFile>) {
        // Both lists are cleared first, so each call replaces the previous selection rather than
        // adding to it.
        Cache.getInstance().selectedList.clear()
        Cache.getInstance().selectedContactList.clear()
        listFile.forEach {
            when (it.category) {
                // A contact goes to the contact list, carrying its id as a string, its label, its
                // lookup key and a new list copied from its addresses.
                FileCategory.Contact -> {
                    val contact = Contact(
                        it.contactId.toString(),
                        it.label,
                        it.lookupKey
                    ).apply {
                        listPhone = ArrayList(it.addresses)
                    }
                    Cache.getInstance().selectedContactList.add(contact)
                }

                FileCategory.App -> {
                    val info = P2PFileInfo().apply {
                        // Apps are named after their label with ".apk" added. Other categories
                        // keep the label unchanged. Both set type 1 and copy size and path.
                        name = "${it.label}.apk"
                        type = 1
                        this.size = it.size
                        path = it.path
                    }
                    Cache.getInstance().selectedList.add(info)
                }

                else -> {
                    val info = P2PFileInfo().apply {
                        name = it.label
                        type = 1
                        this.size = it.size
                        path = it.path
                    }
                    Cache.getInstance().selectedList.add(info)
                }
            }
        }
    }

    private fun listenerView() {
        KeyboardUtils.addKeyboardToggleListener(
            this,
            object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    isShowKeyboard = isVisible
                }
            })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab highlight and the tab strip scroll in step with swipes, as well as
            // with tab clicks.
            override fun onPageSelected(position: Int) {
                tabIndex = position
                tabAdapter.setTabIndex(position)
                recyclerViewTab.smoothScrollToPosition(position)
            }
        })

        // When the card is up, the menu button acts as back and clears the selection. Otherwise it
        // toggles the drawer.
        menu.setOnClickListener {
            when {
                isShowCardDetailView -> onBackPressed()
                isOpenDrawerView -> closeDrawer()
                else -> openDrawer()
            }
        }

        viewScan.setOnClickListener {
            navigator.showScan()
        }

        viewHistory.setOnClickListener {
            navigator.showHistory()
        }

        textSearch.setOnClickListener {
            navigator.showSearch()
        }

        // An OK result from the detail screen triggers unselect-all in onActivityResult.
        viewDetailFile.setOnClickListener {
            navigator.showDetail(this, DETAIL_RESULT)
        }

        relativeLayoutSend.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                val listFile = lsFileDao.getAllSelect().toList()
                val size = listFile.sumOf { it.size }
                // The total size in bytes is checked against 100_000_000, so a selection of
                // exactly 100,000,000 bytes is already refused.
                if (size >= 100_000_000) {
                    makeToast("You are only allowed to send 100MB at a time!")
                } else {
                    selectFiles(listFile)
                    // Both lists empty after copying means nothing was selected.
                    if (Cache.getInstance().selectedList.isEmpty() && Cache.getInstance().selectedContactList.isEmpty()) {
                        Toast.makeText(
                            this@MainActivity,
                            "No file to send, please check again!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Opens the screen for the chosen transport; any other SendFile value does
                        // nothing. With no transport yet, the chooser opens and its result is
                        // handled under CHOOSE_FILE_RESULT.
                        sendFile?.let {
                            when (it) {
                                SendFile.QR_CODE -> startActivity(
                                    Intent(
                                        this@MainActivity,
                                        ShareFilesActivity::class.java
                                    )
                                )

                                SendFile.BLUETOOTH -> {
                                    startActivity(Intent(this@MainActivity, SendBluetoothActivity::class.java))
                                }

                                SendFile.NET_WORK -> {
                                    val intent =
                                        Intent(this@MainActivity, RadarScanActivity::class.java)
                                    // The radar screen receives a fixed label under the "name"
                                    // extra.
                                    intent.putExtra("name", "Share It")
                                    startActivity(intent)
                                }

                                else -> {}
                            }
                        } ?: run {
                            navigator.showChooseFile(
                                this@MainActivity,
                                CHOOSE_FILE_RESULT,
                                false
                            )
                        }
                    }
                }
            }
        })

        viewIap.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                navigator.showIap()
            }
        })

        linearLayoutLightOrDarkMode.setOnClickListener {
            // Toggles between night and light. Any other mode goes back to night.
            when (prefs.mode.get()) {
                Preferences.NIGHT_MODE -> prefs.mode.set(Preferences.LIGHT_MODE)
                else -> prefs.mode.set(Preferences.NIGHT_MODE)
            }
        }

        linearLayoutWebSharing.setOnClickListener {
            // Copies the selection into Cache before opening web sharing. This path has no size
            // limit or empty check.
            selectFiles(lsFileDao.getAllSelect())
            navigator.showWebShare()
        }

        linearLayoutInviteFriend.setOnClickListener {
            navigator.showInvite()
        }

        linearLayoutTutorial.setOnClickListener {
            navigator.showTutorial()
        }

        linearLayoutHelpAndFeedback.setOnClickListener {
            navigator.showSupport()
        }

        linearLayoutPolicy.setOnClickListener {
            navigator.openBrowser("http://policy.example/")
        }

        relativeLayoutReceiveFile.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                navigator.showReceive()
            }
        })

        relativeLayoutSendFile.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View?) {
                navigator.showChooseFile(this@MainActivity, CHOOSE_FILE_RESULT)
            }
        })

        relativeLayoutChangeIcon.setOnClickListener {
            navigator.showIcon()
        }

        // Three states. While editing, an empty name shows a toast, and a non-empty name is saved
        // and the icon goes back to edit. When not editing, editing starts: the keyboard is
        // toggled only if hidden, since toggling would otherwise close it, and the field is
        // cleared and focused.
        relativeLayoutEditOrSaveName.setOnClickListener {
            val name = editTextFullNameDevice.text?.toString() ?: ""
            if (isEditName && name.isEmpty()) {
                makeToast("Name is not blank! Please check again!")
            } else if (isEditName && name.isNotEmpty()) {
                prefs.display.set(name)
                imageViewEditOrSaveName.setImageResource(R.drawable.ic_edit_white)
                isEditName = false
            } else {
                isEditName = true
                if (!isShowKeyboard) {
                    KeyboardUtils.toggleKeyboardVisibility(this)
                }
                editTextFullNameDevice.background = null
                editTextFullNameDevice.isFocusableInTouchMode = true
                editTextFullNameDevice.setText("")
                editTextFullNameDevice.setSelection(0)
                editTextFullNameDevice.requestFocus()
                imageViewEditOrSaveName.setImageResource(R.drawable.save_icon_control_normal_24dp)
            }
        }

        // Two drawer listeners end up registered. This one handles the keyboard and cancels a name
        // edit; the one below keeps isOpenDrawerView in line with the real drawer state.
        drawerLayout.setDrawerListener(object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.open_settings,
            R.string.close
        ) {
            override fun onDrawerClosed(view: View) {
                if (isShowKeyboard) {
                    KeyboardUtils.toggleKeyboardVisibility(this@MainActivity)
                }
                if (isEditName) {
                    // Cancelling puts fixed text in the field; the saved name shows again only
                    // when prefs.display next emits.
                    editTextFullNameDevice.setText("Share AnyWhere")
                    imageViewEditOrSaveName.setImageResource(R.drawable.ic_edit_white)
                    isEditName = false
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                if (isShowKeyboard) {
                    KeyboardUtils.toggleKeyboardVisibility(this@MainActivity)
                }
            }
        })
        drawerLayout.addDrawerListener(object : DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                isOpenDrawerView = false
            }

            override fun onDrawerOpened(drawerView: View) {
                isOpenDrawerView = true
            }
        })
    }

    // Files are synced only when storage permission is already held and isRecreate() is false.
    // Without permission, the request result starts the sync instead.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (!permissionManager.hasStorage()) {
            permissionManager.requestStorage(
                this,
                STORAGE_PERMISSION
            )
        } else if (!isRecreate()) {
            syncFiles.execute(Unit)
        }
        // The banner is loaded only for users who are online and not upgraded; otherwise the ad
        // view is hidden.
        if (isNetworkAvailable() && !prefs.isUpgraded.get()) {
            loadBannerAdmob()
        } else {
            adView.visibility = View.GONE
        }
        // Views must be set up before the observers and listeners, which notify tabAdapter and
        // attach to the pager and tab RecyclerView.
        initView()
        initObservable()
        initData()
        listenerData()
        listenerView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Granted starts the sync. Denied opens the settings screen under PERMISSION_RESULT, whose
        // result either syncs or closes the activity.
        if (requestCode == STORAGE_PERMISSION && permissionManager.hasStorage()) {
            syncFiles.execute(Unit)
        } else if (requestCode == STORAGE_PERMISSION && !permissionManager.hasStorage()) {
            navigator.intentSetting(this, PERMISSION_RESULT)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result from the detail screen tells the listening code through subjectUnselectAll
        // that everything was unselected.
        if (requestCode == DETAIL_RESULT && resultCode == Activity.RESULT_OK) {
            configApp.subjectUnselectAll.onNext(Unit)
        } else if (requestCode == CHOOSE_FILE_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            tryOrNull {
                // The chosen transport is read from the "SEND_FILE" extra inside tryOrNull. The
                // choose view is shown 250 ms later on the main looper.
                sendFile = data.getSerializableExtra("SEND_FILE") as SendFile
                Handler(Looper.getMainLooper()).postDelayed({ showChooseView() }, 250)
            }
        } else if (requestCode == PERMISSION_RESULT && permissionManager.hasStorage()) {
            // Returning from settings with permission syncs; returning without it finishes the
            // activity.
            syncFiles.execute(Unit)
        } else if (requestCode == PERMISSION_RESULT && !permissionManager.hasStorage()) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Priority order: hide the keyboard, then close the drawer, then clear the selection in the
    // DAO and signal it through subjectUnselectAll, then let the Files page handle it, and only
    // then exit.
    override fun onBackPressed() {
        when {
            isShowKeyboard -> KeyboardUtils.toggleKeyboardVisibility(this)
            isOpenDrawerView -> closeDrawer()
            isShowCardDetailView -> {
                lsFileDao.unselectAll()
                configApp.subjectUnselectAll.onNext(Unit)
            }

            // On the Files page the fragment gets the first chance; a null result from tryOrNull
            // finishes the activity.
            viewPager.currentItem == Category.Files.tabIndex -> {
                val result = tryOrNull {
                    (fragments[Category.Files.tabIndex] as? FilesFragment)?.onBackPressed()
                }
                if (result == null) {
                    finish()
                }
            }

            else -> backPressed()
        }
    }

    fun backPressed() {
        // Users who are not upgraded, are online and have a cached native ad see a bottom sheet
        // whose callback finishes the activity. Everyone else exits at once.
        if (!prefs.isUpgraded.get() && isNetworkAvailable() && MyApplication.nativeAd != null) {
            BottomSheetBackMain({ finish() }).show(supportFragmentManager, null)
        } else {
            finish()
        }
    }

    private fun initData() {
    }

    // STORAGE_PERMISSION shares the value 1 with DETAIL_RESULT, but they arrive through different
    // callbacks, onRequestPermissionsResult and onActivityResult, so they are never compared with
    // each other.
    companion object {
        private const val DETAIL_RESULT = 1
        private const val CHOOSE_FILE_RESULT = 2
        private const val PERMISSION_RESULT = 3
        private const val STORAGE_PERMISSION = 1
    }
}
