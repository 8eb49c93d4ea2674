/*
 * Runs the file-manager home screen. On view creation it binds views, fills the category grid,
 * computes storage usage from StatFs and attaches the recent-images adapter held by an
 * activity-scoped ImagesRecentViewModel. The view model's selected-file LiveData feeds onLoaded,
 * which copies the list into fileSelectedList, toggles the action bar and reports the count to the
 * host; the action handlers read that copy rather than the adapter. Cut and copy open a folder
 * picker whose navigation state lives in mNowPathStack, pathMove and listFolder, which showDialog,
 * onClickItemFolder, onViewClicked and showChange share. The Other button opens a PopupMenu built
 * from the selection, offering details, opening in another app, or queuing the files in Cache
 * before starting the radar scan screen.
 */
package copydata.cloneit.fragments

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo

import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.common.util.FileUtils
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.feature.activity.RadarScanActivity
import copydata.cloneit.feature.activity.TurboTransferActivity
import copydata.cloneit.adapter.FileListAdapter
import copydata.cloneit.myapplication.custom.MyAlertDialog
import copydata.cloneit.interfacePack.OnCleanFileApproval
import copydata.cloneit.interfacePack.OnClickClean
import copydata.cloneit.interfacePack.OnClickItemFolder
import copydata.cloneit.interfacePack.OnClickOpenFile
import copydata.cloneit.model.MainCategoryModel
import copydata.cloneit.ui.fileManager.FileCategoryAdapter
import copydata.cloneit.ui.fileManager.FileManagerActivity
import copydata.cloneit.ui.fileManager.ImagesRecentViewModel
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity
import copydata.cloneit.ui.home.image.ImageDetailActivity
import copydata.cloneit.utils.FileController
import copydata.cloneit.utils.Function

import java.io.File
import java.util.Date
import java.util.Stack

/**
 * Shows storage usage, the category grid and recent images. When files are selected, it shows a
 * bar to cut, copy, delete, share or open them, and reports the selection count through
 * onGetNumberFile, which the host activity implements.
 */
class ApprovalFragment : Fragment(), FileCategoryAdapter.CategoryListener, OnClickItemFolder {
    /**
     * Resolved on every access by casting the current activity, so the host must implement
     * OnGetNumberFile or the cast throws; casting a null activity while detached throws as well.
     */
    private val onGetNumberFile get() = activity as OnGetNumberFile
    /**
     * Same per-access cast for the clean callback; only the clean button's handler reads it.
     */
    private val onClickClean get() = activity as OnClickClean

    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewImage: RecyclerView
    private lateinit var viewModel: ImagesRecentViewModel
    /**
     * Local copy of the selection, written only by onLoaded when it gets a non-empty list. A null
     * or empty list leaves the previous contents in place. The action handlers dereference it with
     * !!, so they rely on onLoaded having stored a selection first.
     */
    private var fileSelectedList: MutableList<File>? = null
    private lateinit var adContainerView: FrameLayout
    private lateinit var linearLayoutOptionFile: LinearLayout
    private lateinit var relativeLayoutCut: RelativeLayout
    private lateinit var relativeLayoutCopy: RelativeLayout
    private lateinit var relativeLayoutDelete: RelativeLayout
    private lateinit var relativeLayoutShare: RelativeLayout
    private lateinit var relativeLayoutOther: RelativeLayout
    private lateinit var relativeLayoutClean : RelativeLayout
    private lateinit var relativeLayoutWebPage : RelativeLayout
    private lateinit var relativeLayoutTurbo : RelativeLayout
    private lateinit var textViewPercent : TextView
    private lateinit var progressBarPercent : ProgressBar
    private lateinit var textViewUsedAndFree : TextView
    /**
     * Handed to the image adapter in initRecyclerViewImage. Tapping an image opens
     * ImageDetailActivity with the path under put_string and request code 323, whose result
     * onActivityResult handles.
     */
    private val onClickOpenFile = object : OnClickOpenFile {
        override fun onClickOpenFile(path: String) {
            val intent = Intent(context!!, ImageDetailActivity::class.java)
            intent.putExtra("put_string", path)
            startActivityForResult(intent, 323)
        }
    }
    /**
     * Rebuilt on every tap of the Other button, so its menu always matches the current selection.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Both dialogs are recreated on each open and kept in fields so their button listeners can
     * dismiss them.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogDetails: Dialog
    /**
     * Folder-picker navigation. The stack starts with the storage root path, and each entered
     * folder pushes "/name". pathMove holds the absolute destination built the same way, so the
     * two must change together. Example: with root /sdcard, entering DCIM then Camera gives stack
     * [/sdcard, /DCIM, /Camera] and pathMove /sdcard/DCIM/Camera.
     */
    private lateinit var mNowPathStack: Stack<String>
    private var pathMove: String = ""
    private var mRootPath: String = ""
    /**
     * Raw listing of the current picker folder, from FileUtils.filterSortFileByName.
     */
    private lateinit var listFileFolder: Array<File>
    /**
     * Only the directories from listFileFolder. This same list instance is given to the adapter,
     * so showChange refills it in place instead of replacing it.
     */
    private lateinit var listFolder: ArrayList<File>
    private lateinit var adapter: FileListAdapter
    private var textViewPath: TextView? = null

    /**
     * Implemented by the host activity to receive the selection size; onLoaded sends 0 when
     * nothing is selected.
     */
    interface OnGetNumberFile {
        fun onGetNumberFile(number : Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_approval, container, false)
        // mapping must run first, because every later step reads the lateinit views it assigns.
        mapping(root)
        initRecyclerView()
        initTotalCapacity()

        // Scoped to the activity, so the adapter and its selection outlive this fragment's view
        // and are shared with anything else that uses the same activity scope.
        viewModel = ViewModelProviders.of(requireActivity()).get(
            ImagesRecentViewModel::class.java
        )
        // The view model is initialised only when it is new, so a retained one keeps the
        // existing selection.
        if (viewModel.imageAdapter == null) {
            viewModel.init()
        }

        // Needs viewModel, so it must follow the lookup above; observe comes after so the adapter
        // is attached before any selection arrives.
        initRecyclerViewImage()
        observe()

        relativeLayoutCut.setOnClickListener {
            showDialog(true)
        }

        relativeLayoutCopy.setOnClickListener {
            showDialog(false)
        }

        relativeLayoutDelete.setOnClickListener {
            // Deletion waits for confirmation in MyAlertDialog. Every selected file is attempted
            // even after one fails, and the dialog is dismissed in either outcome.
            MyAlertDialog.shareit_sShare.dialog(
                requireContext(),
                "Are you sure you want to delete those files ??"
            ) { alertDialog ->
                var allDeleted = true
                for (f in fileSelectedList!!) {
                    // A non-empty directory is not removed by File.delete. The selection is
                    // cleared only when every delete succeeded.
                    if (!f.delete()) {
                        allDeleted = false
                    }
                }
                if (allDeleted) {
                    // The view model selection is cleared first, then the local copy. Passing the
                    // now-empty list to onLoaded hides the bar and reports 0 to the host.
                    viewModel.removeAllSelectedFile()
                    fileSelectedList!!.clear()
                    onLoaded(fileSelectedList)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Error, please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                alertDialog.dismiss()
            }.show()
        }

        relativeLayoutOther.setOnClickListener {
            // The menu is built from the current selection, so single files, audio files and
            // multiple items each get their own menu.
            showPopupMenu(fileSelectedList!!)
        }

        relativeLayoutShare.setOnClickListener {
            Function.shareIntent(fileSelectedList!!)
        }

        (requireActivity() as FileManagerActivity).onClearFileApproval(object :
            OnCleanFileApproval {
            // Called by FileManagerActivity through the callback registered here. It clears the
            // selection held by the image adapter. The cast to FileManagerActivity means this
            // fragment works only inside that activity.
            override fun onClearFile() {
                viewModel.imageAdapter.clearAllFile()
            }

        })

        relativeLayoutClean.setOnClickListener {
            // Cleaning is delegated to the host activity through OnClickClean.
            onClickClean.onClean()
        }

        relativeLayoutTurbo.setOnClickListener {
            startActivity(
                Intent(requireContext(),
                TurboTransferActivity::class.java)
            )
        }

        // The web page option only shows a toast.
        relativeLayoutWebPage.setOnClickListener {
            Toast.makeText(
                requireContext(),
                "Web Page",
                Toast.LENGTH_SHORT
            ).show()
        }
        return root
    }

    private fun initTotalCapacity() {
        // Both figures are formatted by CleanFragment.convertBytes. Each get* call runs its own
        // StatFs query, so the numbers come from separate reads.
        textViewUsedAndFree.text = CleanFragment.convertBytes(getInternalUsedSpace())+ " Used/"+ CleanFragment.convertBytes(
            getInternalFreeSpace())+" Free"
        // Raw byte counts, so used and total share one unit whatever their formatted forms.
        val percent = (getInternalUsedSpace().toDouble() / getInternalTotalSpace().toDouble() * 100).toInt()
        
        // Example: 48,000,000,000 bytes used of 64,000,000,000 total gives 0.75 × 100 = 75. toInt
        // truncates, so 74.9 shows as 74. The text gets the bare number, and the progress bar
        // takes the same value.
        textViewPercent.text = (percent).toString()
        progressBarPercent.progress = percent
    }

    private fun getInternalFreeSpace(): Long {
        // Measures the primary external storage volume returned by Environment. "Free" counts only
        // blocks available to apps (availableBlocksLong), multiplied by the block size.
        val sf = StatFs(Environment.getExternalStorageDirectory().path)
        return sf.blockSizeLong * sf.availableBlocksLong
    }

    private fun getInternalTotalSpace(): Long {
        // Total is block size times block count, both as Long so large volumes do not overflow
        // Int.
        val sf = StatFs(Environment.getExternalStorageDirectory().path)
        return sf.blockSizeLong * sf.blockCountLong
    }

    private fun getInternalUsedSpace(): Long {
        // Used is total minus app-available space, so blocks that are reserved but not available
        // to apps count as used.
        return getInternalTotalSpace() - getInternalFreeSpace()
    }

    private fun showDialogDetails(fileSelected: List<File>) {
        // Builds a fresh details dialog on each call. The field keeps it so the OK button can
        // dismiss it.
        dialogDetails = Dialog(requireContext())
        dialogDetails.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDetails.setCancelable(true)
        dialogDetails.setContentView(R.layout.dialog_details)
        dialogDetails.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams()
        // Copies the window's current attributes, then sets full width, content height and centre
        // gravity. Assigning them back applies the change.
        layoutParams.copyFrom(dialogDetails.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialogDetails.window!!.attributes = layoutParams
        val textViewNameDetails = dialogDetails.findViewById<TextView>(R.id.textViewNameDetails)
        val textViewNameFile = dialogDetails.findViewById<TextView>(R.id.textViewNameFile)
        val textViewLocationDetails =
            dialogDetails.findViewById<TextView>(R.id.textViewLocationDetails)
        val textViewTimeDetails = dialogDetails.findViewById<TextView>(R.id.textViewTimeDetails)
        val textViewSizeDetails = dialogDetails.findViewById<TextView>(R.id.textViewSizeDetails)
        val textViewContentDetails =
            dialogDetails.findViewById<TextView>(R.id.textViewContentDetails)
        val textViewLocationFile = dialogDetails.findViewById<TextView>(R.id.textViewLocationFile)
        val textViewTotalFile = dialogDetails.findViewById<TextView>(R.id.textViewTotalFile)
        val buttonOki = dialogDetails.findViewById<Button>(R.id.buttonOki)
        buttonOki.setOnClickListener { dialogDetails.dismiss() }
        // For exactly one item, the labels show its name, path, last-modified Date and its length
        // formatted by FileController, and the count line names one folder or one file.
        if (fileSelected.size == 1) {
            textViewNameFile.text = fileSelected[0].name
            textViewLocationFile.text = fileSelected[0].path
            textViewSizeDetails.text = Date(fileSelected[0].lastModified()).toString()
            textViewContentDetails.text =
                FileController.humanReadableByteCount(fileSelected[0].length(), false)
            if (fileSelected[0].isDirectory) {
                textViewTotalFile.text = "1 folders, 0 files"
            } else {
                textViewTotalFile.text = "0 folders, 1 files"
            }
        } else {
            // For several items, the name, location and time rows are hidden, leaving only the
            // summed size and the counts.
            textViewNameDetails.visibility = View.GONE
            textViewNameFile.visibility = View.GONE
            textViewLocationDetails.visibility = View.GONE
            textViewLocationFile.visibility = View.GONE
            textViewTimeDetails.visibility = View.GONE
            textViewSizeDetails.visibility = View.GONE
            var totalFolder = 0
            var totalFile = 0
            var totalSize: Long = 0
            // Each item adds its File.length and bumps a folder or file counter. File.length is
            // unspecified for directories, so only the files' lengths reliably add to the total.
            // Example: two files and one folder give "1 folders, 2 files".
            for (f in fileSelected) {
                totalSize += f.length()
                if (f.isDirectory) {
                    totalFolder++
                } else {
                    totalFile++
                }
            }
            textViewContentDetails.text = FileController.humanReadableByteCount(totalSize, false)
            textViewTotalFile.text = "$totalFolder folders, $totalFile files"
        }
        dialogDetails.show()
    }

    /**
     * Shows a folder picker to paste the selected files: cut if [isCutFile], otherwise copy.
     */
    private fun showDialog(isCutFile : Boolean) {
        // Each call rebuilds the dialog and resets navigation to the storage root. pathMove
        // becomes the absolute root, the stack holds a single root entry, and listFolder holds the
        // root's subdirectories.
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_move_file)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Same window sizing as the details dialog: full width, wrap height, centred.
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
        textViewPath = dialog.findViewById(R.id.textViewPath)
        pathMove = Environment.getExternalStorageDirectory().absolutePath
        mRootPath = Environment.getExternalStorageDirectory().path
        mNowPathStack = Stack()
        mNowPathStack.push(mRootPath)
        textViewPath!!.text = FileUtils.getNowStackPathString(mNowPathStack)
        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().path, true)
        listFolder = ArrayList()
        // Only directories are offered, since the picker chooses a destination folder.
        for (f in listFileFolder) {
            if (f.isDirectory) {
                listFolder.add(f)
            }
        }
        // Passing this as OnClickItemFolder routes taps back to onClickItemFolder, with a position
        // that indexes listFolder.
        adapter = FileListAdapter(requireContext(), listFolder, this)
        recyclerViewFolder.adapter = adapter
        buttonCancel.setOnClickListener { dialog.dismiss() }
        // The paste target is whatever pathMove holds when Paste is tapped. The dialog stays open
        // unless a copy or move succeeds.
        buttonPaste.setOnClickListener {
            if (isCutFile) {
                //CUT
                moveFile()
            } else {
                //COPY
                copyFile()
            }
        }
        imageViewBack.setOnClickListener { onViewClicked() }
        dialog.show()
    }

    private fun onViewClicked() {
        // At the root, Back does nothing. Otherwise it pops the last folder and cuts pathMove at
        // its last slash, keeping both in step. Example: /sdcard/DCIM/Camera becomes /sdcard/DCIM.
        // An empty stack skips the pop, and the list is reloaded in both cases.
        if (!mNowPathStack.empty()) {
            if (mNowPathStack.peek() == Environment.getExternalStorageDirectory().path) {
                return
            }
            mNowPathStack.pop()
            pathMove = pathMove.substringBeforeLast("/")
        }
        showChange(FileUtils.getNowStackPathString(mNowPathStack))
    }

    private fun copyFile() {
        // Copies each selected item into pathMove under its own name using FileUtils.copyFile.
        // Each item shows its own toast, and the dialog is dismissed as soon as any copy succeeds,
        // so results for later items still toast after it closes. The selection is left unchanged.
        for (f in fileSelectedList!!) {
            val dst = File("$pathMove/" + f.name)
            if (FileUtils.copyFile(f, dst)) {
                dialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    "Copy successful",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Error, please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun moveFile() {
        // Moves each item with File.renameTo. It reports most failures by returning false, for
        // example a target on another file system, and the catch only logs thrown exceptions. The
        // toast and dismiss pattern matches copyFile, and the selection is left unchanged.
        for (file in fileSelectedList!!) {
            try {
                if (file.renameTo(File("$pathMove/" + file.name))) {
                    dialog.dismiss()
                    Toast.makeText(
                        requireContext(),
                        "Cut successful",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Error, please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClickItemFolder(position: Int) {
        // The position indexes listFolder, which showChange refills in place, so adapter positions
        // stay aligned with it.
        val folder = listFolder[position]
        val name = folder.name
        // For a folder, its name is appended to both pathMove and the stack before the listing is
        // reloaded; listFolder holds only directories, so this check passes for its entries.
        if (!folder.isFile) {
            pathMove += "/$name"
            mNowPathStack.push("/$name")
            showChange(FileUtils.getNowStackPathString(mNowPathStack))
        }
    }

    private fun showChange(path: String) {
        // The path text and the listing both come from the joined stack string, not from pathMove.
        textViewPath!!.text = path
        listFileFolder = FileUtils.filterSortFileByName(path, true)
        // Cleared and refilled rather than replaced, because the adapter holds this exact list;
        // notifyDataSetChanged then redraws every row.
        listFolder.clear()
        for (file in listFileFolder) {
            if (file.isDirectory) {
                listFolder.add(file)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun showPopupMenu(fileSelected: List<File>) {
        popupMenu = PopupMenu(requireContext(), relativeLayoutOther)
        // The menu is chosen from the selection. A single folder gets the multi-file menu with
        // details and a send toast. A single file ending in .mp3, .wav, .m4a or .mpeg opens as
        // audio. Several files get details and send. Any other single file opens with the type of its extension. The
        // extension checks are case-sensitive.
        if (fileSelected.size == 1 && fileSelected[0].isDirectory) {
            popupMenu!!.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu!!.menu)
            // In this single-folder branch, Send only shows a toast; Details opens the details
            // dialog for the whole selection.
            popupMenu!!.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_send -> {
                        Toast.makeText(
                            requireContext(),
                            "Send",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    R.id.menu_details -> {
                        showDialogDetails(fileSelectedList!!)
                    }
                }
                true
            }
        } else if (fileSelected.size == 1 && (fileSelected[0].name.endsWith(".mp3") || fileSelected[0].name.endsWith(
                ".wav"
            ) || fileSelected[0].name.endsWith(".m4a") || fileSelected[0].name.endsWith(".mpeg"))
        ) {
            popupMenu!!.menuInflater.inflate(R.menu.menu_other, popupMenu!!.menu)
            popupMenu!!.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_send -> {
                        Toast.makeText(
                            requireContext(),
                            "Send",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    R.id.menu_open -> {
                        try {
                            //CALL INTENT TO OPEN FILE;
                            val myIntent = Intent()
                            myIntent.action = Intent.ACTION_VIEW
                            myIntent.setDataAndType(FileProvider.getUriForFile(
                                requireContext(), requireContext().applicationContext.packageName + ".provider", fileSelected[0]
                            ), "audio/*")
                            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startActivity(myIntent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                MyApplication.getInstance(),
                                "No application supports this!",
                                Toast.LENGTH_SHORT
                            ).show()
                            e.printStackTrace()
                        }
                    }
                    R.id.menu_details -> {
                        showDialogDetails(fileSelectedList!!)
                    }
                }
                true
            }
        } else {
            if (fileSelected.size != 1) {
                // Several items get the multi-file menu: Details, or Send, which queues them for
                // peer-to-peer transfer.
                popupMenu!!.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu!!.menu)
                popupMenu!!.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_details -> {
                            showDialogDetails(fileSelectedList!!)
                        }
                        R.id.menu_send -> {
                            // Appends to the shared Cache selectedList without clearing it, so
                            // earlier entries stay alongside this selection. type is set to 1 for
                            // every item, and size is re-read from the path. The radar screen
                            // starts only if the shared list is non-empty, using request code
                            // 3002, which onActivityResult does not handle.
                            val selectedList = Cache.getInstance().selectedList
                            for (i in fileSelectedList!!.indices) {
                                val selectedBean = P2PFileInfo()
                                selectedBean.name = fileSelectedList!![i].name
                                selectedBean.type = 1
                                selectedBean.size = File(fileSelectedList!![i].path).length()
                                selectedBean.path = fileSelectedList!![i].path
                                selectedList.add(selectedBean)
                            }
                            if (selectedList.size > 0) {
                                val intent = Intent(
                                    getContext(),
                                    RadarScanActivity::class.java
                                )
                                intent.putExtra("name", "Share It")
                                startActivityForResult(intent, 3002)
                            }
                        }
                    }
                    true
                }
            } else {
                // A single non-audio file gets the full menu: Send (queued like the multi-file
                // case), Details, and Open.
                popupMenu!!.menuInflater.inflate(R.menu.menu_other, popupMenu!!.menu)
                popupMenu!!.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_send -> {
                            val selectedList = Cache.getInstance().selectedList
                            for (i in fileSelectedList!!.indices) {
                                val selectedBean = P2PFileInfo()
                                selectedBean.name = fileSelectedList!![i].name
                                selectedBean.type = 1
                                selectedBean.size = File(fileSelectedList!![i].path).length()
                                selectedBean.path = fileSelectedList!![i].path
                                selectedList.add(selectedBean)
                            }
                            if (selectedList.size > 0) {
                                val intent = Intent(
                                    getContext(),
                                    RadarScanActivity::class.java
                                )
                                intent.putExtra("name", "Share It")
                                startActivityForResult(intent, 3002)
                            }
                        }
                        R.id.menu_details -> {
                            showDialogDetails(fileSelectedList!!)
                        }
                        R.id.menu_open -> {
                            try {
                                //CALL INTENT TO OPEN FILE;
                                val myIntent = Intent()
                                myIntent.action = Intent.ACTION_VIEW
                                myIntent.setDataAndType(FileProvider.getUriForFile(
                                    requireContext(), requireContext().applicationContext.packageName + ".provider", fileSelected[0]
                                ), FileController.getMimeType(Uri.fromFile(fileSelected[0])) ?: "*/*")
                                myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(myIntent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    MyApplication.getInstance(),
                                    "No application supports this!",
                                    Toast.LENGTH_SHORT
                                ).show()
                                e.printStackTrace()
                            }
                        }
                    }
                    true
                }
            }
        }
        popupMenu!!.show()
    }

    private fun observe() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // when the view is recreated. LiveData then redelivers the latest value, which restores
        // the bar and count.
        viewModel.listFileSelected.observe(
            viewLifecycleOwner,
            Observer { files -> onLoaded(files) })
    }

    /**
     * A null or empty list hides the action bar and reports 0 but leaves fileSelectedList as it
     * was. A non-empty list is copied, so later clears of the local list do not touch the caller's
     * list. Example: three selected images store a three-item copy, show the bar and report 3.
     */
    fun onLoaded(fileList: List<File>?) {
        if (fileList == null || fileList.isEmpty()) {
            linearLayoutOptionFile.visibility = View.GONE
            onGetNumberFile.onGetNumberFile(0)
        } else {
            fileSelectedList = fileList.toMutableList()
            if (linearLayoutOptionFile.visibility == View.GONE) {
                linearLayoutOptionFile.visibility = View.VISIBLE
            }
            onGetNumberFile.onGetNumberFile(fileSelectedList?.size!!)
        }
    }

    private fun initRecyclerViewImage() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        recyclerViewImage.layoutManager = gridLayoutManager
        // Items of view type 0 take one of the three columns; any other type, or a missing
        // adapter, spans the full row. Example: one item of another type followed by six type-0
        // items lays out as a full-width row, then two rows of three.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (recyclerViewImage.adapter != null && recyclerViewImage.adapter!!.getItemViewType(
                        position
                    ) == 0
                ) 1 else 3
            }
        }
        recyclerViewImage.setHasFixedSize(true)
        recyclerViewImage.isNestedScrollingEnabled = false
        recyclerViewImage.adapter = viewModel.imageAdapter
        // The adapter lives in the view model and outlives this view, so the open-file listener is
        // attached again on every view creation.
        viewModel.imageAdapter.onClickOpenFile = onClickOpenFile
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed makes RecyclerView unregister from
        // it, so the adapter kept by the activity-scoped view model stops referring to this view.
        recyclerViewImage.adapter = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            323 -> {
                // On RESULT_OK with a filePath extra for a file that exists, the file is added to
                // the adapter's selection, removeAllSelectedFile is called on the view model, and
                // then the file is deleted from disk. Any other request code only reaches super.
                if (resultCode == Activity.RESULT_OK) {
                    val filePath = data?.getStringExtra("filePath")
                    if (filePath != null)
                    {
                        val file = File(filePath)
                        if (file.exists()){
                            viewModel.imageAdapter.fileSelectedList.add(file)
                            viewModel.removeAllSelectedFile()
                            file.delete()
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Eight fixed categories, in display order, on a three-column grid; this fragment receives
        // taps as the adapter's CategoryListener.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        val list: ArrayList<MainCategoryModel> = arrayListOf()
        list.add(MainCategoryModel(MainCategoryModel.Type.Images, R.drawable.ic_vector_picture))
        list.add(MainCategoryModel(MainCategoryModel.Type.Videos, R.drawable.ic_vector_video))
        list.add(MainCategoryModel(MainCategoryModel.Type.Audios, R.drawable.ic_vector_music))
        list.add(MainCategoryModel(MainCategoryModel.Type.Apps, R.drawable.ic_vector_app))
        list.add(MainCategoryModel(MainCategoryModel.Type.Zip, R.drawable.ic_zip))
        list.add(MainCategoryModel(MainCategoryModel.Type.Device, R.drawable.ic_vector_file))
        list.add(MainCategoryModel(MainCategoryModel.Type.Downloads, R.drawable.ic_vector_download))
        list.add(MainCategoryModel(MainCategoryModel.Type.Clean, R.drawable.ic_clean))
        recyclerView.adapter = FileCategoryAdapter(context, list, this)
    }

    private fun mapping(root: View) {
        // Every lateinit view is assigned here from the inflated layout, so this must run before
        // any handler or initializer touches one.
        recyclerView = root.findViewById(R.id.recyclerView)
        recyclerViewImage = root.findViewById(R.id.recyclerImage)
        adContainerView = root.findViewById(R.id.fl_adplaceholder)
        linearLayoutOptionFile = root.findViewById(R.id.linearLayoutOptionFile)
        relativeLayoutCut = root.findViewById(R.id.relativeLayoutCut)
        relativeLayoutCopy = root.findViewById(R.id.relativeLayoutCopy)
        relativeLayoutDelete = root.findViewById(R.id.relativeLayoutDelete)
        relativeLayoutShare = root.findViewById(R.id.relativeLayoutShare)
        relativeLayoutOther = root.findViewById(R.id.relativeLayoutOther)
        relativeLayoutWebPage = root.findViewById(R.id.relativeLayoutWebPage)
        relativeLayoutTurbo = root.findViewById(R.id.relativeLayoutTurbo)
        relativeLayoutClean = root.findViewById(R.id.relativeLayoutClean)
        textViewPercent = root.findViewById(R.id.textViewPercent)
        textViewUsedAndFree = root.findViewById(R.id.textViewUsedAndFree)
        progressBarPercent = root.findViewById(R.id.progressBarPercent)
    }

    override fun onCategoryClicked(categoryModel: MainCategoryModel?, adapterPosition: Int) {
        // Opens FileCategoryDetailActivity with the tapped model under put_object and true under
        // "is".
        val intent = Intent(
            requireContext(),
            FileCategoryDetailActivity::class.java
        )
        intent.putExtra("put_object", categoryModel)
        intent.putExtra("is",true)
        startActivity(intent)
    }
}
