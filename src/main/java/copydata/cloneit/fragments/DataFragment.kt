/*
 * Lets the user browse the volume at Environment.getExternalStorageDirectory(), select entries and
 * act on them, next to a Google Drive entry point driven by GoogleDriveService. The entry screen
 * shows storage totals and two tiles; opening the storage browser builds the breadcrumb adapter
 * first and then the folder listing, and each folder tap pushes a segment onto mNowPathStack and
 * relists through showChange. Selections arrive through getOnListFileSelected, which stores them
 * in fileSelectedList, shows the option bar and reports the count to the host; cut, copy and the
 * overflow menu all read that field. Cut and copy open a second, directory-only browser in a
 * dialog with its own stack and target path, while listFileFolder is reassigned by listings in
 * both browsers. Drive outcomes come back through the ServiceListener callbacks, and every
 * activity result is routed through onActivityResult to the Drive service.
 */
package copydata.cloneit.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo

import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.common.util.FileUtils
import copydata.cloneit.common.util.GoogleDriveService
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.feature.activity.RadarScanActivity
import copydata.cloneit.adapter.AdapterInternalStorage
import copydata.cloneit.adapter.AdapterStack
import copydata.cloneit.adapter.FileListAdapter
import copydata.cloneit.adapter.OnClickStackListener
import copydata.cloneit.interfacePack.OnClearAllFile
import copydata.cloneit.interfacePack.OnClickItemFolder
import copydata.cloneit.interfacePack.ServiceListener
import copydata.cloneit.model.GoogleDriveConfig
import copydata.cloneit.ui.fileManager.FileManagerActivity
import copydata.cloneit.utils.FileController

import java.io.File
import java.util.Date
import java.util.Stack

/**
 * Hosts two browsers: a Google Drive entry and an internal-storage browser with breadcrumbs, plus
 * a dialog for picking a copy or move target. The selection count goes to the host activity.
 */
class DataFragment : Fragment(), ServiceListener, OnClickItemFolder, OnClickStackListener, AdapterInternalStorage.OnClickFile {
    /**
     * Created in onCreateView with this fragment passed twice; the fragment implements
     * ServiceListener, whose callbacks loggedIn, fileDownloaded, cancelled and handleError close
     * out this class.
     */
    private lateinit var googleDriveService: GoogleDriveService
    private lateinit var linearLayoutGoogleDrive: RelativeLayout
    /**
     * Its text doubles as the sign-in flag: the click handler treats the literal "Logout" as
     * signed in, so anything that changes sign-in state must also set this text, as loggedIn does.
     */
    private lateinit var buttonLogin: Button
    private lateinit var linearLayoutInternalStorage: LinearLayout
    private lateinit var linearLayoutFolder: LinearLayout
    private lateinit var recycleViewFolder: RecyclerView
    private lateinit var textViewTotal: TextView
    private lateinit var textViewFree: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerViewStack: RecyclerView
    private lateinit var adapterStack: AdapterStack
    private lateinit var imageViewBack: ImageView
    private lateinit var mRootPath: String
    private lateinit var adapter: AdapterInternalStorage
    /**
     * Backing list of the main browser's adapter; it is cleared and refilled in place rather than
     * reassigned so AdapterInternalStorage keeps seeing the same instance.
     */
    private var listFolder = ArrayList<File>()
    /**
     * Path entries of the folder shown in the main browser: the storage root first, then one
     * "/name" entry per folder opened, e.g. root, "/DCIM", "/Camera". AdapterStack receives this
     * stack and may hand back a replacement through onClickStack.
     */
    private var mNowPathStack = Stack<String>()
    private lateinit var imageViewChange: ImageView
    /**
     * True while the one-column layout is active; the toggle icon shows the mode a tap would
     * switch to.
     */
    private var isListRecycler = true
    private lateinit var popupMenu: PopupMenu
    /**
     * Casts the host activity on every access, so the host must implement
     * ApprovalFragment.OnGetNumberFile or a ClassCastException is thrown when the selection
     * changes.
     */
    private val onGetNumberFile get() = activity as ApprovalFragment.OnGetNumberFile
    private lateinit var relativeLayoutCut: RelativeLayout
    private lateinit var relativeLayoutCopy: RelativeLayout
    private lateinit var relativeLayoutDelete: RelativeLayout
    private lateinit var relativeLayoutShare: RelativeLayout
    private lateinit var relativeLayoutOther: RelativeLayout
    private lateinit var linearLayoutOptionFile: LinearLayout
    private lateinit var imageViewShare: ImageView
    private lateinit var textViewShare: TextView

    private lateinit var mRlDriver: RelativeLayout
    private lateinit var mFrameDriver: FrameLayout


    private lateinit var pathMove: String
    /**
     * Breadcrumb labels shown by AdapterStack: the string built from the root-only stack, then one
     * bare folder name per level. onClickStack may replace this reference with the adapter's own
     * list.
     */
    private var listStack = ArrayList<String>()
    /**
     * Most recent raw listing, reassigned by initRecyclerViewFolder, showChange, showDialog and
     * showChangeFolder alike, so it holds whichever browser listed last.
     */
    private lateinit var listFileFolder: Array<File>
    /**
     * Directory-only entries shown in the move/copy dialog; refilled in place by showChangeFolder
     * so adapterFolder keeps the same instance.
     */
    private var listFolderFolder = ArrayList<File>()
    /**
     * Copy of the latest non-empty selection, assigned only in getOnListFileSelected; cut, copy
     * and the overflow menu read it.
     */
    private lateinit var fileSelectedList: MutableList<File>
    private lateinit var dialog: Dialog
    private lateinit var dialogDetails: Dialog
    private lateinit var adapterFolder: FileListAdapter
    /**
     * The dialog's own path stack, separate from mNowPathStack: rebuilt with just the root on each
     * showDialog and never popped below the root.
     */
    private lateinit var mNowPathStackFolder: Stack<String>
    private lateinit var mRootPathFolder: String
    private lateinit var textViewPathFolder: TextView
    private lateinit var textViewPath: TextView
    /**
     * Absolute paste target, kept in step with mNowPathStackFolder: one "/name" appended per
     * folder opened and one segment removed per back step.
     */
    private lateinit var pathMoveFolder: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_data, container, false)
        // Must run first, because every listener set up below touches lateinit views that mapping
        // assigns.
        mapping(view)

        loadTotalCapacity()

        val config = GoogleDriveConfig(getString(R.string.source_google_drive), GoogleDriveService.getDocumentMimeTypes())
        googleDriveService = GoogleDriveService(requireActivity(), this, config, this)
        // The initial label reflects the stored sign-in state; later changes come through the
        // login button and loggedIn.
        val isSignedIn = googleDriveService.checkLoginStatus()
        if (isSignedIn) buttonLogin.text = "Logout"
        else buttonLogin.text = "Login"

        linearLayoutGoogleDrive.setOnClickListener {
            if (googleDriveService.checkLoginStatus()) {
                // The spinner stays up until fileDownloaded, cancelled or handleError hides it.
                progressBar.visibility = View.VISIBLE
                googleDriveService.pickFiles(null)
            } else {
                googleDriveService.auth()
            }
        }

        buttonLogin.setOnClickListener {
            if (buttonLogin.text == "Logout") {
                googleDriveService.logout()
                buttonLogin.text = "Login"
            } else googleDriveService.auth()

        }

        linearLayoutInternalStorage.setOnClickListener {
            linearLayoutInternalStorage.visibility = View.GONE
            linearLayoutGoogleDrive.visibility = View.GONE
            linearLayoutFolder.visibility = View.VISIBLE
            // Order matters: initRecyclerViewStack creates adapterStack, which
            // initRecyclerViewFolder then notifies. initRecyclerViewFolder also appends to
            // listFolder and mNowPathStack without clearing them, relying on their being empty at
            // first use or reset by onViewClicked.
            initRecyclerViewStack()
            initRecyclerViewFolder()
        }

        imageViewBack.setOnClickListener {
            // Clears the adapter's selection before the browser is reset and hidden.
            adapter.clearAllFile()
            onViewClicked()
        }

        (activity as FileManagerActivity).onClickInternalStorage(object : OnClickInternalStorage {
            // Entry into the browser triggered by the host; unlike the tile click, it clears
            // listFolder and mNowPathStack itself before rebuilding, so it starts cleanly even
            // while a folder is open.
            override fun onClickInternalStorage() {
                linearLayoutInternalStorage.visibility = View.GONE
                linearLayoutGoogleDrive.visibility = View.GONE
                linearLayoutFolder.visibility = View.VISIBLE
                listFolder.clear()
                mNowPathStack.clear()
                initRecyclerViewStack()
                initRecyclerViewFolder()
            }
        })

        (activity as FileManagerActivity).onClickClearAllFile(object : OnClearAllFile {
            override fun onClearAllFile() {
                // The host may call this before the storage browser was ever opened, while adapter
                // is still unassigned; the guard avoids the lateinit exception.
                if (::adapter.isInitialized){
                    adapter.clearAllFile()
                }
            }
        })


        imageViewChange.setOnClickListener {
            if (isListRecycler) {
                // Switches to a two-column grid; the one-column mode below also uses
                // GridLayoutManager, with a span count of 1.
                recycleViewFolder.layoutManager = GridLayoutManager(context, 2)
                adapter.notifyDataSetChanged()
                imageViewChange.setImageResource(R.drawable.ic_list)
                isListRecycler = false
            } else {
                recycleViewFolder.layoutManager = GridLayoutManager(context, 1)
                adapter.notifyDataSetChanged()
                imageViewChange.setImageResource(R.drawable.ic_grid)
                isListRecycler = true
            }
        }


        relativeLayoutOther.setOnClickListener {
            // Passes fileSelectedList, which getOnListFileSelected fills when it makes the option
            // bar visible.
            showPopupMenu(fileSelectedList)
        }

        relativeLayoutCut.setOnClickListener {
            // True makes paste move the files by renaming them, false makes it copy them; the
            // dialog's paste handler captures the flag.
            showDialog(true)
        }

        relativeLayoutCopy.setOnClickListener {
            showDialog(false)
        }

        return view
    }

    /**
     * Returns the live breadcrumb list, not a copy; after onClickStack, this is the list
     * AdapterStack supplied.
     */
    fun getStack(): ArrayList<String> {
        return listStack
    }

    private fun showDialog(isCutFile: Boolean) {
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_move_file)
        // A transparent window background lets only the layout's own background show; the
        // attributes below widen the window to full width and centre it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams

        val imageViewBack = dialog.findViewById<ImageView>(R.id.imageViewBack)
        val recyclerViewFolder = dialog.findViewById<RecyclerView>(R.id.recyclerViewFolder)
        val buttonCancel = dialog.findViewById<Button>(R.id.buttonCancel)
        val buttonPaste = dialog.findViewById<Button>(R.id.buttonPaste)
        textViewPathFolder = dialog.findViewById(R.id.textViewPath)

        // Each opening restarts at the storage root: target path, stack and listing are all
        // rebuilt, so the previous dialog's position is not kept.
        pathMoveFolder = Environment.getExternalStorageDirectory().absolutePath

        mRootPathFolder = Environment.getExternalStorageDirectory().path
        mNowPathStackFolder = Stack()
        mNowPathStackFolder.push(mRootPathFolder)
        textViewPathFolder.text = FileUtils.getNowStackPathString(mNowPathStackFolder)

        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().path, true)
        listFolderFolder = ArrayList()
        // Only directories are offered as paste targets; plain files in the listing are dropped
        // here.
        if (listFileFolder.isNotEmpty()) {
            for (file in listFileFolder) {
                if (file.isDirectory) listFolderFolder.add(file)
            }
        }

        // onClickItemFolder here resolves to the private property below, not this fragment's
        // override, so taps in the dialog move through the dialog's own stack.
        adapterFolder = FileListAdapter(requireContext(), listFolderFolder, onClickItemFolder)
        recyclerViewFolder.adapter = adapterFolder

        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }
        buttonPaste.setOnClickListener {
            if (isCutFile) moveFile()
            else copyFile()
        }

        imageViewBack.setOnClickListener {
            onViewClickedBack()
        }

        dialog.show()
    }

    private fun onViewClickedBack() {
        if (!mNowPathStackFolder.empty()) {
            // Pushed entries are "/name" segments, so the top equals the root path only when the
            // root alone is left; back then does nothing and the dialog stays open.
            if (mNowPathStackFolder.peek() == Environment.getExternalStorageDirectory().path) {
                return
            }
            mNowPathStackFolder.pop()
            // keep the paste target in step with the folder shown
            pathMoveFolder = pathMoveFolder.substringBeforeLast('/')
            // Relists with the shorter path; e.g. popping "/Camera" turns the target
            // "<root>/DCIM/Camera" into "<root>/DCIM" and the dialog shows the subfolders of DCIM.
            showChangeFolder(FileUtils.getNowStackPathString(mNowPathStackFolder))
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Copies each selected file into pathMoveFolder under its own name and reports every file
     * separately: the dialog closes on the first success, and if every copy fails it stays open
     * with one error toast per file.
     */
    private fun copyFile() {
        for (file in fileSelectedList) {
            if (FileUtils.copyFile(file, File("$pathMoveFolder/${file.name}"))) {
                dialog.dismiss()
                Toast.makeText(requireContext(), "Copy successful", Toast.LENGTH_SHORT).show()
            } else Toast.makeText(requireContext(), "Error, please try again", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Moves with File.renameTo, which reports failure by returning false rather than throwing; the
     * catch covers thrown exceptions such as SecurityException. As in copyFile, each file gets its
     * own toast, and any success dismisses the dialog.
     */
    private fun moveFile() {
        for (file in fileSelectedList) {
            try {
                if (file.renameTo(File("$pathMoveFolder/${file.name}"))) {
                    dialog.dismiss()
                    Toast.makeText(requireContext(), "Cut successful", Toast.LENGTH_SHORT).show()
                } else Toast.makeText(requireContext(), "Error, please try again", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showPopupMenu(fileSelected: List<File>) {
        popupMenu = PopupMenu(requireContext(), relativeLayoutOther)
        if (fileSelected.size == 1) {
            if (fileSelected[0].isDirectory) {
                popupMenu.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)

                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_send -> {
                            // Each selected entry becomes a P2PFileInfo with type 1, appended to
                            // the shared Cache list. Entries already in that list stay, and the
                            // size check below counts them too; the scan activity's result for
                            // request 3002 arrives in onActivityResult.
                            for (i in fileSelectedList.indices) {
                                val fileTransfers = P2PFileInfo()
                                fileTransfers.name = fileSelectedList[i].name
                                fileTransfers.type = 1
                                fileTransfers.size = File(fileSelectedList[i].path).length()
                                fileTransfers.path = fileSelectedList[i].path
                                Cache.getInstance().selectedList.add(fileTransfers)
                            }
                            if (Cache.getInstance().selectedList.size > 0) {
                                val intent = Intent(context, RadarScanActivity::class.java)
                                intent.putExtra("name", "Share It")
                                startActivityForResult(intent, 3002)
                            }
                        }
                        R.id.menu_details -> {
                            showDialogDetails(fileSelectedList)
                        }
                    }
                    true
                }

            } else {
                // endsWith is case-sensitive here, so "SONG.MP3" falls to the open-by-extension branch below.
                if (fileSelected[0].name.endsWith(".mp3") || fileSelected[0].name.endsWith(".wav") || fileSelected[0].name.endsWith(".m4a") || fileSelected[0].name.endsWith(
                        ".mpeg")
                ) {
                    popupMenu.menuInflater.inflate(R.menu.menu_other, popupMenu.menu)

                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.menu_open -> {
                                try {
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_VIEW
                                    // The authority is the package name plus ".provider", which
                                    // must match a FileProvider the app declares; the read grant
                                    // lets the chosen viewer open the content URI.
                                    intent.setDataAndType(FileProvider.getUriForFile(
                                        requireContext(), requireContext().applicationContext.packageName + ".provider", fileSelected[0]
                                    ), "audio/*")
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(MyApplication.getInstance(), "No application supports this!", Toast.LENGTH_SHORT)
                                        .show()
                                    e.printStackTrace()
                                }
                            }
                            R.id.menu_send -> {
                                for (i in fileSelectedList.indices) {
                                    val fileTransfers = P2PFileInfo()
                                    fileTransfers.name = fileSelectedList[i].name
                                    fileTransfers.type = 1
                                    fileTransfers.size = File(fileSelectedList[i].path).length()
                                    fileTransfers.path = fileSelectedList[i].path
                                    Cache.getInstance().selectedList.add(fileTransfers)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val intent = Intent(context, RadarScanActivity::class.java)
                                    intent.putExtra("name", "Share It")
                                    startActivityForResult(intent, 3002)
                                }
                            }
                            R.id.menu_details -> {
                                showDialogDetails(fileSelectedList)
                            }
                        }
                        true
                    }
                } else {
                    popupMenu.menuInflater.inflate(R.menu.menu_other, popupMenu.menu)

                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.menu_open -> {
                                try {
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_VIEW
                                    intent.setDataAndType(FileProvider.getUriForFile(
                                        requireContext(), requireContext().applicationContext.packageName + ".provider", fileSelected[0]
                                    ), FileController.getMimeType(Uri.fromFile(fileSelected[0])) ?: "*/*")
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(MyApplication.getInstance(), "No application supports this!", Toast.LENGTH_SHORT)
                                        .show()
                                    e.printStackTrace()
                                }
                            }
                            R.id.menu_send -> {
                                for (i in fileSelectedList.indices) {
                                    val fileTransfers = P2PFileInfo()
                                    fileTransfers.name = fileSelectedList[i].name
                                    fileTransfers.type = 1
                                    fileTransfers.size = File(fileSelectedList[i].path).length()
                                    fileTransfers.path = fileSelectedList[i].path
                                    Cache.getInstance().selectedList.add(fileTransfers)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val intent = Intent(context, RadarScanActivity::class.java)
                                    intent.putExtra("name", "Share It")
                                    startActivityForResult(intent, 3002)
                                }
                            }
                            R.id.menu_details -> {
                                showDialogDetails(fileSelectedList)
                            }
                        }
                        true
                    }
                }

            }
        } else {
            // Reached for several items and also for an empty selection; this menu has no open
            // action.
            popupMenu.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_send -> {
                        for (i in fileSelectedList.indices) {
                            val fileTransfers = P2PFileInfo()
                            fileTransfers.name = fileSelectedList[i].name
                            fileTransfers.type = 1
                            fileTransfers.size = File(fileSelectedList[i].path).length()
                            fileTransfers.path = fileSelectedList[i].path
                            Cache.getInstance().selectedList.add(fileTransfers)
                        }
                        if (Cache.getInstance().selectedList.size > 0) {
                            val intent = Intent(context, RadarScanActivity::class.java)
                            intent.putExtra("name", "Share It")
                            startActivityForResult(intent, 3002)
                        }
                    }
                    R.id.menu_details -> {
                        showDialogDetails(fileSelectedList)
                    }
                }
                true
            }
        }

        popupMenu.show()
    }

    /**
     * Must run before initRecyclerViewFolder. It clears listStack in place and hands the new
     * adapter the current mNowPathStack instance, so a stack that onViewClicked replaces is only
     * picked up when this runs again.
     */
    private fun initRecyclerViewStack() {
        recyclerViewStack.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        listStack.clear()
        adapterStack = AdapterStack(requireContext(), listStack, this, mNowPathStack)
        recyclerViewStack.adapter = adapterStack
    }

    /**
     * Both figures describe the volume at Environment.getExternalStorageDirectory(), formatted by
     * CleanFragment.convertBytes.
     */
    private fun loadTotalCapacity() {
        textViewTotal.text = "Total: " + CleanFragment.convertBytes(getInternalTotalSpace())
        textViewFree.text = "Free: " + CleanFragment.convertBytes(getInternalFreeSpace())
    }

    private fun showDialogDetails(fileSelected: List<File>) {
        dialogDetails = Dialog(requireContext())
        dialogDetails.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDetails.setCancelable(true)
        dialogDetails.setContentView(R.layout.dialog_details)
        dialogDetails.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialogDetails.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialogDetails.window!!.attributes = layoutParams

        val textViewNameDetails = dialogDetails.findViewById<TextView>(R.id.textViewNameDetails)
        val textViewNameFile = dialogDetails.findViewById<TextView>(R.id.textViewNameFile)
        val textViewLocationDetails = dialogDetails.findViewById<TextView>(R.id.textViewLocationDetails)
        val textViewLocationFile = dialogDetails.findViewById<TextView>(R.id.textViewLocationFile)
        val textViewTimeDetails = dialogDetails.findViewById<TextView>(R.id.textViewTimeDetails)
        val textViewTimeFile = dialogDetails.findViewById<TextView>(R.id.textViewTimeFile)
        val textViewSizeFile = dialogDetails.findViewById<TextView>(R.id.textViewSizeFile)
        val textViewTotalFile = dialogDetails.findViewById<TextView>(R.id.textViewTotalFile)
        val buttonOki = dialogDetails.findViewById<Button>(R.id.buttonOki)

        buttonOki.setOnClickListener {
            dialogDetails.dismiss()
        }

        // Any count other than one, including zero, shows only total size and counts. Example: two
        // files of 1,000 and 2,000 bytes plus one folder give "1 folders, 2 files" and 3,000 bytes
        // plus whatever File.length() reports for the folder, which does not cover its contents.
        if (fileSelected.size != 1) {
            textViewNameDetails.visibility = View.GONE
            textViewNameFile.visibility = View.GONE
            textViewLocationDetails.visibility = View.GONE
            textViewLocationFile.visibility = View.GONE
            textViewTimeDetails.visibility = View.GONE
            textViewTimeFile.visibility = View.GONE

            var totalFolder = 0
            var totalFile = 0
            var totalSize: Long = 0L
            for (file in fileSelected) {
                totalSize += file.length()
                if (file.isDirectory) totalFolder++
                else totalFile++
            }
            textViewSizeFile.text = FileController.humanReadableByteCount(totalSize, false)
            textViewTotalFile.text = "$totalFolder folders, $totalFile files"
        } else {
            textViewNameFile.text = fileSelected[0].name
            textViewLocationFile.text = fileSelected[0].path
            // Date.toString uses the default time zone and a fixed English-style pattern, not the
            // device's locale date format.
            textViewTimeFile.text = Date(fileSelected[0].lastModified()).toString()
            textViewSizeFile.text = FileController.humanReadableByteCount(fileSelected[0].length(), false)
            if (fileSelected[0].isDirectory) textViewTotalFile.text = "1 folders, 0 files"
            else textViewTotalFile.text = "0 folders, 1 files"
        }


        dialogDetails.show()
    }

    /**
     * Free bytes are block size times available blocks, computed as Long; e.g. 4,096-byte blocks
     * with 1,000,000 available give 4,096,000,000, which is beyond the Int range.
     */
    private fun getInternalFreeSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    /**
     * Total capacity is block size times total block count on the same volume.
     */
    private fun getInternalTotalSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.blockSizeLong * stat.blockCountLong
    }

    /**
     * Callback that the host activity receives through onClickInternalStorage and invokes to open
     * the storage browser from outside the fragment.
     */
    interface OnClickInternalStorage {
        fun onClickInternalStorage()
    }

    /**
     * Returns to the entry screen and resets browser state. mNowPathStack gets a fresh instance,
     * so the adapterStack built earlier keeps the old stack until initRecyclerViewStack runs on
     * the next entry.
     */
    private fun onViewClicked() {
        linearLayoutInternalStorage.visibility = View.VISIBLE
        linearLayoutGoogleDrive.visibility = View.VISIBLE
        linearLayoutFolder.visibility = View.GONE

        listStack.clear()
        listFolder.clear()
        mNowPathStack = Stack()
        adapterStack.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    private fun initRecyclerViewFolder() {
        pathMove = Environment.getExternalStorageDirectory().absolutePath

        mRootPath = Environment.getExternalStorageDirectory().path
        // The root becomes the first stack entry, and its path string becomes the first breadcrumb
        // label.
        mNowPathStack.push(mRootPath)
        listStack.add(FileUtils.getNowStackPathString(mNowPathStack))

        // Unlike the dialog, the main browser lists files and folders alike.
        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().path, true)
        if (listFileFolder.isNotEmpty()) listFolder.addAll(listFileFolder)

        // A new adapter is built on each entry, with this fragment passed as both the folder-click
        // and the file listener.
        adapter = AdapterInternalStorage(requireContext(), listFolder, this, this)
        recycleViewFolder.adapter = adapter
        adapterStack.notifyDataSetChanged()
    }

    /**
     * Relists the dialog for path, keeping only directories and refilling listFolderFolder in
     * place for adapterFolder.
     */
    private fun showChangeFolder(path: String) {
        textViewPathFolder.text = path

        listFileFolder = FileUtils.filterSortFileByName(path, true)
        listFolderFolder.clear()
        if (listFileFolder.isNotEmpty()) {
            listFolderFolder.clear()
            for (file in listFileFolder) {
                if (file.isDirectory) listFolderFolder.add(file)
            }
        }
        adapterFolder.notifyDataSetChanged()
    }

    /**
     * Dialog taps: files are ignored. A folder extends pathMoveFolder and pushes "/name"; e.g. at
     * the root, tapping "Music" makes the target "<root>/Music".
     */
    private val onClickItemFolder = object : OnClickItemFolder {
        override fun onClickItemFolder(position: Int) {
            val file = listFileFolder[position]
            val name = file.name
            if (file.isFile) {
                return
            }
            pathMoveFolder = "$pathMoveFolder/$name"
            mNowPathStackFolder.push("/$name")
            showChangeFolder(FileUtils.getNowStackPathString(mNowPathStackFolder))
        }
    }

    /**
     * Main browser taps on a row of listFolder: files return with no effect. A folder extends
     * pathMove, pushes "/name" onto mNowPathStack, adds the bare name as a breadcrumb and relists.
     */
    override fun onClickItemFolder(position: Int) {
        val file = listFolder[position]
        val name = file.name
        if (file.isFile) {
            return
        }
        pathMove = "$pathMove/$name"
        mNowPathStack.push("/$name")
        listStack.add(name)
        showChange(FileUtils.getNowStackPathString(mNowPathStack))
    }

    /**
     * Null or empty hides the option bar and reports 0 to the host. Otherwise the list is copied
     * so later changes to the adapter's list leave fileSelectedList alone, and the share control
     * turns grey if any directory is selected. E.g. two files and one folder give a grey share
     * control and a count of 3.
     */
    override fun getOnListFileSelected(listFileSelected: MutableList<File>?) {
        if (listFileSelected?.isNotEmpty() == true) {
            fileSelectedList = listFileSelected.toMutableList()

            var noFolder = 0
            for (file in fileSelectedList) {
                if (file.isDirectory) {
                    noFolder++
                }
            }
            if (noFolder == 0) {
                imageViewShare.colorFilter = null
                textViewShare.setTextColor(resources.getColor(R.color.colorWhite))
            } else {
                imageViewShare.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorGray), PorterDuff.Mode.MULTIPLY)
                textViewShare.setTextColor(resources.getColor(R.color.colorGray))
            }

            if (linearLayoutOptionFile.visibility == View.GONE) {
                linearLayoutOptionFile.visibility = View.VISIBLE
            }
            onGetNumberFile.onGetNumberFile(fileSelectedList.size)
        } else {
            linearLayoutOptionFile.visibility = View.GONE
            onGetNumberFile.onGetNumberFile(0)
        }
    }

    /**
     * A breadcrumb was tapped: AdapterStack passes the target path with its own label list and
     * stack. The fragment adopts both references, so later pushes and getStack use them, and it
     * clears the selection before relisting.
     */
    override fun onClickStack(path: String, listStack: java.util.ArrayList<String>, stack: Stack<String>) {
        adapter.clearAllFile()
        this.listStack = listStack
        mNowPathStack = stack
        adapterStack.notifyDataSetChanged()
        showChange(path)
    }

    /**
     * Relists the main browser in place for path, files included, then scrolls the breadcrumb bar
     * to its last label so the current folder stays in view.
     */
    private fun showChange(path: String) {
        listFileFolder = FileUtils.filterSortFileByName(path, true)
        listFolder.clear()
        listFolder.addAll(listFileFolder)
        adapter.notifyDataSetChanged()
        adapterStack.notifyDataSetChanged()

        recyclerViewStack.scrollToPosition(listStack.size - 1)
    }

    /**
     * Every result, including request 3002 from the scan activity, is offered to
     * googleDriveService before the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleDriveService.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Binds every lateinit view; onCreateView calls this before anything reads them.
     */
    private fun mapping(view: View) {
        linearLayoutGoogleDrive = view.findViewById(R.id.linearLayoutGoogleDrive)
        buttonLogin = view.findViewById(R.id.buttonLogin)
        linearLayoutInternalStorage = view.findViewById(R.id.linearLayoutInternalStorage)
        linearLayoutFolder = view.findViewById(R.id.linearLayoutFolder)
        recycleViewFolder = view.findViewById(R.id.recycleViewFolder)
        textViewTotal = view.findViewById(R.id.textViewTotal)
        textViewFree = view.findViewById(R.id.textViewFree)
        progressBar = view.findViewById(R.id.progressBar)
        recyclerViewStack = view.findViewById(R.id.recyclerViewStack)
        imageViewBack = view.findViewById(R.id.imageViewBack)
        imageViewChange = view.findViewById(R.id.imageViewChange)
        linearLayoutOptionFile = view.findViewById(R.id.linearLayoutOptionFile)
        relativeLayoutCut = view.findViewById(R.id.relativeLayoutCut)
        relativeLayoutCopy = view.findViewById(R.id.relativeLayoutCopy)
        relativeLayoutDelete = view.findViewById(R.id.relativeLayoutDelete)
        relativeLayoutShare = view.findViewById(R.id.relativeLayoutShare)
        relativeLayoutOther = view.findViewById(R.id.relativeLayoutOther)
        imageViewShare = view.findViewById(R.id.imageViewShare)
        textViewShare = view.findViewById(R.id.textViewShare)
        mRlDriver = view.findViewById(R.id.mRlDriver)
        mFrameDriver = view.findViewById(R.id.mFrameDriver)
    }

    /**
     * Setting the label is what makes the next button tap log out, because the handler reads this
     * text.
     */
    override fun loggedIn() {
        buttonLogin.text = "Logout"
    }

    /**
     * Opens the downloaded file through a FileProvider URI, with the MIME type taken from its
     * extension; e.g. "report.pdf" gives "pdf" and then "application/pdf", while an unknown
     * extension leaves the type null.
     */
    override fun fileDownloaded(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)

        val fileUri = FileProvider.getUriForFile(
            requireContext(), requireContext().applicationContext.packageName + ".provider", file
        )

        val extension = MimeTypeMap.getFileExtensionFromUrl(
            Uri.fromFile(file).toString()
        )

        intent.setDataAndType(fileUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
        // This assignment replaces any flags already on the intent with the read grant alone.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // resolveActivity finds out in advance whether anything can view the file, so
        // startActivity is not called when nothing can.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(context, R.string.not_open_file, Toast.LENGTH_LONG).show()
        }
        // Hides the spinner shown by the Drive tile, whether or not a viewer opened.
        progressBar.visibility = View.GONE
    }

    /**
     * Ends a pick started from the Drive tile without a file: the spinner is hidden and the user
     * is told.
     */
    override fun cancelled() {
        progressBar.visibility = View.GONE
        Toast.makeText(requireContext(), R.string.status_user_cancelled, Toast.LENGTH_LONG).show()
    }

    /**
     * The exception is formatted into the status_error string, so its text appears in the toast.
     */
    override fun handleError(exception: Exception) {
        val msg = getString(R.string.status_error, exception)
        progressBar.visibility = View.GONE
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

}
