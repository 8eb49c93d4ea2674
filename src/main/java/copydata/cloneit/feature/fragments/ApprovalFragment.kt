/*
 * Hosts a file-manager home screen with four parts: a storage usage gauge, a grid of file
 * categories, a grid of recent images served by an activity-scoped ImagesRecentViewModel, and an
 * option bar that acts on the files selected in that grid. The ViewModel's listFileSelected
 * LiveData drives onLoaded. onLoaded copies the selection into fileSelectedList and shows or hides
 * the option bar, and the cut, copy, delete, share and popup-menu actions all read that copy. Cut
 * and copy open a destination picker whose position is held in two parallel pieces of state, the
 * mNowPathStack stack of path segments and the absolute pathMove string, which every navigation
 * step changes together. The host activity is cast to OnGetNumberFile, OnClickClean and
 * FileManagerActivity, so it must be all three.
 */
package copydata.cloneit.feature.fragments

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
import android.view.MenuInflater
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

import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.common.util.FileUtils
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.utils.Function
import copydata.cloneit.myapplication.custom.MyAlertDialog
import copydata.cloneit.domain.model.MainCategoryModel
import copydata.cloneit.feature.activity.RadarScanActivity
import copydata.cloneit.feature.activity.TurboTransferActivity
import copydata.cloneit.feature.adapter.FileListAdapter
import copydata.cloneit.interfacePack.OnCleanFileApproval
import copydata.cloneit.interfacePack.OnClickClean
import copydata.cloneit.interfacePack.OnClickItemFolder
import copydata.cloneit.interfacePack.OnClickOpenFile
import copydata.cloneit.ui.fileManager.FileCategoryAdapter
import copydata.cloneit.ui.fileManager.FileManagerActivity
import copydata.cloneit.ui.fileManager.ImagesRecentViewModel
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity
import copydata.cloneit.ui.home.image.ImageDetailActivity

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Stack

/**
 * Also acts as the category listener for the category grid and as the folder-click callback for
 * the picker dialog's FileListAdapter, which is why both adapters are given this instance.
 */
class ApprovalFragment : Fragment(),
    FileCategoryAdapter.CategoryListener, OnClickItemFolder {
    /**
     * Resolved on every access instead of being stored, so it always refers to the currently
     * attached activity. The cast throws if the host does not implement OnGetNumberFile.
     */
    private val onGetNumberFile get() = activity as OnGetNumberFile
    private val onClickClean get() = activity as OnClickClean
    /**
     * The destination picker dialog. Each showDialog call replaces it with a new instance, and
     * copyFile and moveFile dismiss it after a successful paste.
     */
    private lateinit var dialog: Dialog
    private lateinit var mRootPath: String
    /**
     * The first entry is the storage root path and each later entry is "/" plus a folder name.
     * FileUtils.getNowStackPathString turns the stack into the path that is shown and listed.
     */
    private lateinit var mNowPathStack: Stack<String>
    private lateinit var textViewPath: TextView
    /**
     * Absolute paste destination. It starts at the storage root and gains or loses one "/name"
     * segment in step with mNowPathStack, so the folder shown and the folder pasted into stay the
     * same.
     */
    private lateinit var pathMove: String
    private lateinit var adapter: FileListAdapter
    private lateinit var listFileFolder: Array<File>
    /**
     * Holds only the directories from listFileFolder. The picker's adapter keeps this same list
     * instance, so showChange clears and refills it in place rather than assigning a new list.
     */
    private lateinit var listFolder: ArrayList<File>
    /**
     * Assigned only by onLoaded when the selection is non-empty, and cleared after a full delete.
     * The option bar whose buttons read it is visible only after such an assignment.
     */
    private lateinit var fileSelectedList: MutableList<File>
    private lateinit var dialogDetails: Dialog
    private lateinit var viewModel: ImagesRecentViewModel
    private lateinit var recyclerViewImage: RecyclerView
    private lateinit var adContainerView: FrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var popupMenu: PopupMenu
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_approval, container, false)
        // Views are looked up first because every later step, including the click listeners below,
        // reads the lateinit view fields.
        mapping(view)
        initRecyclerView()
        //Loaded Total Capacity
        initTotalCapacity()
        //Implement ImageViewModel
        viewModel = ViewModelProviders.of(requireActivity())[ImagesRecentViewModel::class.java]
        // The ViewModel is scoped to the activity, so it survives rotation; init runs only when it
        // is new, to keep the current selection.
        if (viewModel.imageAdapter == null) viewModel.init()
        // Needs viewModel to be assigned above, because it installs viewModel.imageAdapter into
        // the image grid.
        initRecyclerViewImage()
        // Registers against viewLifecycleOwner, so onLoaded runs only while this view exists.
        // LiveData hands a new observer its current value, which restores the option bar when the
        // view is recreated.
        observe()
        //Click Start
        relativeLayoutCut.setOnClickListener {
            // true makes the paste button move the files, and false (below) makes it copy them.
            showDialog(true)
        }
        relativeLayoutCopy.setOnClickListener {
            showDialog(false)
        }
        relativeLayoutDelete.setOnClickListener {
            // Once every file is removed, both the ViewModel selection and the local copy are
            // cleared, and onLoaded with an empty list hides the option bar and reports 0. A failed
            // delete keeps the selection and shows an error.
            MyAlertDialog.shareit_sShare.dialog(requireContext(),
                "Are you sure you want to delete those files ??"
            ) { dialog ->
                val size = fileSelectedList.size
                // The loop still tries every file after a failure, so a partial failure leaves
                // some files removed while the selection stays as it was.
                var allDeleted = true
                for (i in 0 until size) {
                    if (!fileSelectedList[i].delete()) allDeleted = false
                }
                if (allDeleted) {
                    viewModel.removeAllSelectedFile()
                    fileSelectedList.clear()
                    onLoaded(fileSelectedList)
                } else {
                    Toast.makeText(requireContext(), "Error, please try again", Toast.LENGTH_SHORT).show()
                }
                dialog.dismiss()
            }.show()
        }
        relativeLayoutOther.setOnClickListener {
            showPopupMenu(fileSelectedList)
        }
        relativeLayoutShare.setOnClickListener {
           // Shares the local copy of the selection, not the ViewModel's list.
           Function.shareIntent(fileSelectedList)
        }
        (activity as FileManagerActivity).onClearFileApproval(object : OnCleanFileApproval {
            override fun onClearFile() {
                viewModel.imageAdapter.clearAllFile()
            }
        })
        relativeLayoutClean.setOnClickListener {
            // Delegates to the host activity through the OnClickClean cast declared above.
            onClickClean.onClean()
        }
        relativeLayoutTurbo.setOnClickListener {
            startActivity(Intent(requireContext(), TurboTransferActivity::class.java))
        }
        relativeLayoutWebPage.setOnClickListener {
            Toast.makeText(requireContext(), "Web Page", Toast.LENGTH_SHORT).show()
        }
        return view
    }


    /**
     * The percentage is computed from the raw byte counts of used and total space. For example,
     * 12.5 GB used of 64 GB total gives 12.5 / 64 * 100 = 19.
     */
    private fun initTotalCapacity() {
        // Used and free space are each read through fresh StatFs calls and formatted by
        // CleanFragment.convertBytes.
        textViewUsedAndFree.text =
            CleanFragment.convertBytes(getInternalUsedSpace()) + " Used/" + CleanFragment.convertBytes(
                getInternalFreeSpace()
            ) + " Free"
        // Both values are raw byte counts, so they share the same unit.
        val part: Double = getInternalUsedSpace().toDouble()
        val total: Double = getInternalTotalSpace().toDouble()
        // toInt truncates toward zero, so 19.53 becomes 19 rather than 20. A total of zero makes
        // the division NaN, and toInt turns NaN into 0.
        val percent: Int = ((part / total) * 100).toInt()
        textViewPercent.text = percent.toString()
        progressBarPercent.progress = percent
    }

    /**
     * Measures the volume at getExternalStorageDirectory, as the other two space helpers also do.
     * availableBlocksLong counts only the blocks open to applications, so this value can be less
     * than the total of free blocks.
     */
    private fun getInternalFreeSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val bytesAvailable: Long
        bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        return bytesAvailable
    }

    private fun getInternalTotalSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val bytesAvailable: Long
        // Multiplies block size by block count. For example, 4096-byte blocks times 15,625,000
        // blocks gives 64,000,000,000 bytes.
        bytesAvailable = stat.blockSizeLong * stat.blockCountLong
        return bytesAvailable
    }

    private fun getInternalUsedSpace(): Long {
        // Derived as total minus the space available to the app, so blocks held back from apps are
        // counted as used. Each call creates two more StatFs objects.
        return getInternalTotalSpace() - getInternalFreeSpace()
    }

    /**
     * Builds a new details dialog on every call. With one entry it fills in name, path,
     * modification time and size. With several entries it hides those rows and shows only the
     * summed size and the folder and file counts.
     */
    private fun showDialogDetails(fileSelectedList: MutableList<File>) {
        dialogDetails = Dialog(requireContext())
        dialogDetails.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDetails.setCancelable(true)
        dialogDetails.setContentView(R.layout.dialog_details)
        // Setup dialog window background and size
        dialogDetails.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        val layoutParams = WindowManager.LayoutParams()
        // Starts from the window's existing attributes so that only width, height and gravity
        // change.
        layoutParams.copyFrom(dialogDetails.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialogDetails.window!!.attributes = layoutParams

        // Map dialog views
        val textViewNameDetails: TextView = dialogDetails.findViewById(R.id.textViewNameDetails)
        val textViewNameFile: TextView = dialogDetails.findViewById(R.id.textViewNameFile)
        val textViewLocationDetails: TextView =
            dialogDetails.findViewById(R.id.textViewLocationDetails)
        val textViewLocationFile: TextView = dialogDetails.findViewById(R.id.textViewLocationFile)
        val textViewTimeDetails: TextView = dialogDetails.findViewById(R.id.textViewTimeDetails)
        val textViewTimeFile: TextView = dialogDetails.findViewById(R.id.textViewTimeFile)
        val textViewSizeFile: TextView = dialogDetails.findViewById(R.id.textViewSizeFile)
        val textViewTotalFile: TextView = dialogDetails.findViewById(R.id.textViewTotalFile)
        val buttonOki = dialogDetails.findViewById<Button>(R.id.buttonOki)

        // Event
        buttonOki.setOnClickListener(View.OnClickListener { v: View? ->
            dialogDetails.dismiss() })

        if (fileSelectedList.size == 1) {
            textViewNameFile.text = fileSelectedList[0].name
            textViewLocationFile.text = fileSelectedList[0].path
            // Date.toString formats in the default time zone, using its fixed English pattern.
            textViewTimeFile.text =
                Date(fileSelectedList[0].lastModified()).toString()
            textViewSizeFile.text = FileController.humanReadableByteCount(
                fileSelectedList[0].length(),
                false
            )
            // A single entry is counted as exactly one folder or one file, according to its type.
            if (fileSelectedList[0].isDirectory) {
                textViewTotalFile.text = "1 folders, 0 files"
            } else {
                textViewTotalFile.text = "0 folders, 1 files"
            }
        } else {
            textViewNameDetails.visibility = View.GONE
            textViewNameFile.visibility = View.GONE
            textViewLocationDetails.visibility = View.GONE
            textViewLocationFile.visibility = View.GONE
            textViewTimeDetails.visibility = View.GONE
            textViewTimeFile.visibility = View.GONE

            // For example, selecting two files and one folder gives "1 folders, 2 files", and the
            // size shown is the sum of File.length() over all three entries.
            var countLength: Long = 0
            var countFolder: Int = 0
            var countFile: Int = 0
            for (file in fileSelectedList) {
                countLength += file.length()
                if (file.isDirectory) {
                    countFolder += 1
                } else {
                    countFile += 1
                }
            }
            textViewSizeFile.text = FileController.humanReadableByteCount(countLength, false)
            textViewTotalFile.text = "$countFolder folders, $countFile files"
        }
        dialogDetails.show()
    }


    /**
     * Opens the destination picker at the storage root. It resets pathMove, mRootPath and
     * mNowPathStack on every call, so a new picker never starts where the previous one was left.
     */
    private fun showDialog(status: Boolean) {
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_move_file)
        // Setup dialog window background and size
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        val imageViewBack = dialog.findViewById<ImageView>(R.id.imageViewBack)
        val recyclerViewFolder: RecyclerView = dialog.findViewById(R.id.recyclerViewFolder)
        val buttonCancel = dialog.findViewById<Button>(R.id.buttonCancel)
        val buttonPaste = dialog.findViewById<Button>(R.id.buttonPaste)
        textViewPath = dialog.findViewById(R.id.textViewPath)
        // The paste target and the stack both start at the storage root, and each later navigation
        // step updates both of them.
        pathMove = Environment.getExternalStorageDirectory().absolutePath
        mRootPath = Environment.getExternalStorageDirectory().path
        mNowPathStack = Stack()
        mNowPathStack.push(mRootPath)
        val path: String = FileUtils.getNowStackPathString(mNowPathStack)
        textViewPath.text = path
        // Only the directories from this listing are offered as destinations. Plain files are left
        // out.
        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().path, true)
        listFolder = ArrayList()
        for (file in listFileFolder) {
            if (file.isDirectory) {
                listFolder.add(file)
            }
        }
        // The adapter gets listFolder itself and this fragment as its click callback, so
        // onClickItemFolder receives positions into listFolder.
        adapter = FileListAdapter(requireContext(), listFolder, this)
        recyclerViewFolder.adapter = adapter
        buttonCancel.setOnClickListener { dialog.dismiss() }
        buttonPaste.setOnClickListener {
            // The picker closes only after a successful paste or a tap on Cancel. After a failed
            // paste it stays open so the user can try again.
            if (status) moveFile() else copyFile()

        }
        imageViewBack.setOnClickListener {
            onViewClicked()
        }
        dialog.show()
    }

    /**
     * Goes up one folder in the picker. When the top of the stack equals the storage root, nothing
     * happens. Otherwise one segment is popped, so root/DCIM/Camera becomes root/DCIM, and the new
     * top path is relisted.
     */
    private fun onViewClicked() {
        if (!mNowPathStack.empty()) {
            if (mNowPathStack.peek() == Environment.getExternalStorageDirectory().path) {
                return
            }
            mNowPathStack.pop()
            // Keep the paste target in step with the folder shown
            pathMove = pathMove.substringBeforeLast('/')
        }
        var relPath: String? = FileUtils.getNowStackPathString(mNowPathStack)
        showChange(relPath)
    }

    /**
     * Copies each selected file into pathMove under its own name using FileUtils.copyFile. Success
     * or failure is reported per file, so several files produce several toasts, and each success
     * dismisses the picker.
     */
    private fun copyFile() {
        val size: Int = fileSelectedList.size
        for (i in 0 until size) {
            // For example, pathMove root/DCIM and a file a.jpg give the target root/DCIM/a.jpg.
            val path = "$pathMove/" + fileSelectedList[i].name
            if (FileUtils.copyFile(
                    fileSelectedList[i],
                    File(path)
                )
            ) {
                dialog.dismiss()
                Toast.makeText(requireContext(), "Copy successful", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Error, please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Moves each file with File.renameTo, which reports failure by returning false; one toast is
     * shown per file. The catch logs any exception thrown for one file and carries on with the
     * next file.
     */
    private fun moveFile() {
        val size: Int = fileSelectedList.size
        for (i in 0 until size) {
            try {
                val path = "$pathMove/" + fileSelectedList[i].name
                val rs: Boolean = fileSelectedList[i].renameTo(File(path))
                if (rs) {
                    dialog.dismiss()
                    Toast.makeText(requireContext(), "Cut successful", Toast.LENGTH_SHORT).show()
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

    /**
     * Opens the tapped folder in the picker. At the root, tapping DCIM appends "/DCIM" to pathMove
     * and pushes "/DCIM" onto the stack, then the new path is relisted.
     */
    override fun onClickItemFolder(position: Int) {
        val file: File = listFolder[position]
        val name: String? = file.name
        if (!file.isFile) {
            pathMove += "/" + name
            mNowPathStack.push("/" + name)
            val relPath: String? = FileUtils.getNowStackPathString(mNowPathStack)
            showChange(relPath)
        }
    }

    /**
     * Relists the picker for the given path. listFolder is cleared and refilled in place because
     * the adapter holds that instance, and notifyDataSetChanged redraws every row. Files in the
     * folder are not offered.
     */
    private fun showChange(path: String?) {
        textViewPath.text = path
        listFileFolder = FileUtils.filterSortFileByName(path, true)
        listFolder.clear()
        for (file in listFileFolder) {
            if (file.isDirectory) {
                listFolder.add(file)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Picks the menu from the selection. A selection of any size other than one, or a single
     * folder, gets menu_other_more_file. A single file gets menu_other, with an audio branch for
     * names ending in mp3, wav, m4a or mpeg. What open, send and details do differs from branch to
     * branch.
     */
    private fun showPopupMenu(fileSelected: MutableList<File>) {
        popupMenu = PopupMenu(requireContext(), relativeLayoutOther)
        if (fileSelected.size != 1) {
            val inflater: MenuInflater = popupMenu.menuInflater
            inflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_send -> {
                        // Each selected file becomes a P2PFileInfo with type 1, appended to the
                        // shared Cache.getInstance().selectedList. The list is not cleared here,
                        // so any entries already in it stay alongside these.
                        val size: Int = fileSelectedList.size
                        for (i in 0 until size) {
                            val item: P2PFileInfo = P2PFileInfo()
                            item.name = fileSelectedList[i].name
                            item.type = 1
                            item.size = File(fileSelectedList[i].path).length()
                            item.path = fileSelectedList[i].path
                            Cache.getInstance().selectedList.add(item)
                        }
                        // The scan screen opens only if the shared list is non-empty.
                        // onActivityResult has no case for request code 3002, so the result of
                        // this screen is not acted on.
                        if (Cache.getInstance().selectedList.size > 0) {
                            val intent: Intent = Intent(context, RadarScanActivity::class.java)
                            intent.putExtra("name", "Share It")
                            startActivityForResult(intent, 3002)
                        }
                    }
                    R.id.menu_details -> {
                        showDialogDetails(fileSelectedList)
                    }
                }
                true
            })
        } else {
            //select file || folder
            if (fileSelected[0].isDirectory) {
                val inflater: MenuInflater = popupMenu.menuInflater
                inflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.menu_details -> {
                            showDialogDetails(fileSelectedList)
                        }
                        R.id.menu_send -> {
                            // In this branch, send only shows a toast and queues nothing.
                            Toast.makeText(requireContext(), "Send", Toast.LENGTH_SHORT).show()
                        }
                    }
                    true
                })
            } else {
                val name: String = fileSelected[0].name
                // The suffix test is case-sensitive, so SONG.MP3 goes to the generic branch below
                // instead of this one.
                if (name.endsWith(".mp3") || name.endsWith(
                        ".wav"
                    ) || name.endsWith(".m4a") || name.endsWith(
                        ".mpeg"
                    )
                ) {
                    val inflater: MenuInflater = popupMenu.menuInflater
                    inflater.inflate(R.menu.menu_other, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.menu_open -> {
                                try {
                                    val newIntent = Intent()
                                    newIntent.action = Intent.ACTION_VIEW
                                    newIntent.setDataAndType(
                                        FileProvider.getUriForFile(
                                            requireContext(),
                                            requireContext().applicationContext.packageName + ".provider",
                                            fileSelected[0]
                                        ),
                                        "audio/*"
                                    )
                                    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(newIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        MyApplication.getInstance(),
                                        "No application supports this!",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    e.printStackTrace()
                                }
                            }
                            R.id.menu_send -> {
                                // Like the folder branch, send for an audio file only shows a
                                // toast.
                                Toast.makeText(requireContext(), "Send", Toast.LENGTH_SHORT).show()
                            }
                            R.id.menu_details -> {
                                showDialogDetails(fileSelectedList)
                            }
                        }
                        true
                    })
                } else {
                    val inflater: MenuInflater = popupMenu.menuInflater
                    inflater.inflate(R.menu.menu_other, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.menu_details -> {
                                showDialogDetails(fileSelectedList)
                            }
                            R.id.menu_open -> {
                                try {
                                    val newIntent = Intent()
                                    newIntent.action = Intent.ACTION_VIEW
                                    newIntent.setDataAndType(
                                        FileProvider.getUriForFile(
                                            requireContext(),
                                            requireContext().applicationContext.packageName + ".provider",
                                            fileSelected[0]
                                        ), FileController.getMimeType(Uri.fromFile(fileSelected[0])) ?: "*/*"
                                    )
                                    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(newIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        MyApplication.getInstance(),
                                        "No application supports this!",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    e.printStackTrace()
                                }
                            }
                            R.id.menu_send -> {
                                val size: Int = fileSelectedList.size
                                for (i in 0 until size) {
                                    val item: P2PFileInfo = P2PFileInfo()
                                    item.name = fileSelectedList[i].name
                                    item.type = 1
                                    item.size = File(fileSelectedList[i].path).length()
                                    item.path = fileSelectedList[i].path
                                    Cache.getInstance().selectedList.add(item)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val intent: Intent =
                                        Intent(context, RadarScanActivity::class.java)
                                    intent.putExtra("name", "Share It")
                                    startActivityForResult(intent, 3002)
                                }
                            }
                        }
                        true
                    })
                }
            }
        }
        popupMenu.show()
    }

    private fun observe() {
        viewModel.listFileSelected.observe(viewLifecycleOwner, Observer { fileList -> this.onLoaded(fileList) })
    }

    /**
     * Public, so it can also be called directly, as the delete handler does. A non-empty list
     * replaces fileSelectedList with a new mutable copy, shows the option bar and reports the
     * count to the host. A null or empty list hides the bar and reports 0 but leaves
     * fileSelectedList unchanged.
     */
    fun onLoaded(list: List<File>?) {
        if (list != null && !list.isEmpty()) {
            fileSelectedList = list.toMutableList()
            if (linearLayoutOptionFile.visibility == View.GONE) linearLayoutOptionFile.visibility =
                View.VISIBLE
            onGetNumberFile.onGetNumberFile(fileSelectedList.size)
        } else {
            linearLayoutOptionFile.visibility = View.GONE
            onGetNumberFile.onGetNumberFile(0)
        }
    }

    private fun initRecyclerViewImage() {
        // A three-column grid. Items with view type 0 take one column, items of any other type
        // span all three columns, and every position spans three while no adapter is set.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerViewImage.layoutManager = layoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (recyclerViewImage.adapter != null) {
                    if (recyclerViewImage.adapter!!.getItemViewType(position) == 0) 1 else 3
                } else 3
            }
        }
        recyclerViewImage.setHasFixedSize(true)
        recyclerViewImage.isNestedScrollingEnabled = false
        // The adapter lives in the ViewModel and outlives this view. The click callback is
        // assigned again on each view creation, so it points at the current fragment.
        recyclerViewImage.adapter = viewModel.imageAdapter
        viewModel.imageAdapter.onClickOpenFile = onClickOpenFile
    }

    override fun onDestroyView() {
        // Detaching here unregisters the destroyed RecyclerView from the ViewModel-held adapter,
        // which outlives this view.
        recyclerViewImage.adapter = null
        super.onDestroyView()
    }

    /**
     * Opens ImageDetailActivity with the image path under "put_string" and request code 323, whose
     * result onActivityResult handles.
     */
    private val onClickOpenFile : OnClickOpenFile = object : OnClickOpenFile {
        override fun onClickOpenFile(path: String) {
            val intent = Intent(context!!, ImageDetailActivity::class.java)
            intent.putExtra("put_string", path)
            startActivityForResult(intent, 323)
        }
    }


    /**
     * Handles only request code 323 with RESULT_OK. If the returned "filePath" exists, the file is
     * added to the adapter's selection, the ViewModel selection is cleared, and the file is then
     * deleted from storage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            323 -> if (resultCode == Activity.RESULT_OK) {
                val filePath: String? = data?.getStringExtra("filePath")
                if (filePath != null) {
                    val files: File = File(filePath)
                    if (files.exists()) {
                        viewModel.imageAdapter.fileSelectedList.add(files)
                        viewModel.removeAllSelectedFile()
                        files.delete()
                    }
                }
            }
        }
    }
    //end RecyclerViewImage

    //Start RecyclerView
    private fun initRecyclerView() {
        // Eight fixed categories in a three-column grid, so they fill rows of 3, 3 and 2.
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        val items: ArrayList<MainCategoryModel> = ArrayList()
        items.add(
            MainCategoryModel(
                MainCategoryModel.Type.Images,
                R.drawable.ic_vector_picture
            )
        )
        items.add(
            MainCategoryModel(
                MainCategoryModel.Type.Videos,
                R.drawable.ic_vector_video
            )
        )
        items.add(
            MainCategoryModel(
                MainCategoryModel.Type.Audios,
                R.drawable.ic_vector_music
            )
        )
        items.add(
            MainCategoryModel(
                MainCategoryModel.Type.Apps,
                R.drawable.ic_vector_app
            )
        )
        items.add(
            MainCategoryModel(
                MainCategoryModel.Type.Zip,
                R.drawable.ic_zip
            )
        )
        items.add(
            MainCategoryModel(
                MainCategoryModel.Type.Device,
                R.drawable.ic_vector_file
            )
        )
        items.add(
            MainCategoryModel(
                MainCategoryModel.Type.Downloads,
                R.drawable.ic_vector_download
            )
        )
        items.add(
            MainCategoryModel(
                MainCategoryModel.Type.Clean,
                R.drawable.ic_clean
            )
        )
        // This adapter is a local value, separate from the picker's adapter field. Taps on
        // categories arrive in onCategoryClicked because the fragment is passed as the listener.
        val adapter = FileCategoryAdapter(context, items, this)
        recyclerView.adapter = adapter
    }

    /**
     * Must run before any code reads the lateinit view fields. All the ids belong to the
     * fragment_approval layout inflated in onCreateView.
     */
    private fun mapping(view: View) {
        //RecyclerView
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerViewImage =
            view.findViewById(R.id.recyclerImage)
        adContainerView = view.findViewById(R.id.fl_adplaceholder)
        linearLayoutOptionFile =
            view.findViewById(R.id.linearLayoutOptionFile)
        //Button
        relativeLayoutCut = view.findViewById(R.id.relativeLayoutCut)
        relativeLayoutCopy = view.findViewById(R.id.relativeLayoutCopy)
        relativeLayoutDelete =
            view.findViewById(R.id.relativeLayoutDelete)
        relativeLayoutShare =
            view.findViewById(R.id.relativeLayoutShare)
        relativeLayoutOther =
            view.findViewById(R.id.relativeLayoutOther)
        relativeLayoutWebPage =
            view.findViewById(R.id.relativeLayoutWebPage)
        relativeLayoutTurbo =
            view.findViewById(R.id.relativeLayoutTurbo)
        relativeLayoutClean =
            view.findViewById(R.id.relativeLayoutClean)
        //Textview
        textViewPercent = view.findViewById(R.id.textViewPercent)
        textViewUsedAndFree =
            view.findViewById(R.id.textViewUsedAndFree)
        //Progressbar
        progressBarPercent =
            view.findViewById(R.id.progressBarPercent)
    }

    /**
     * Opens the category detail screen, passing the clicked model under "put_object" and the flag
     * "is" set to true. The position argument is not used.
     */
    override fun onCategoryClicked(
        model: MainCategoryModel?,
        position: Int
    ) {
        val intent: Intent =
            Intent(requireContext(), FileCategoryDetailActivity::class.java)
        intent.putExtra("put_object", model)
        intent.putExtra("is", true)
        startActivity(intent)
    }

    private lateinit var relativeLayoutCut: RelativeLayout
    private lateinit var relativeLayoutCopy: RelativeLayout
    private lateinit var relativeLayoutDelete: RelativeLayout
    private lateinit var relativeLayoutShare: RelativeLayout
    private lateinit var relativeLayoutOther: RelativeLayout


    private lateinit var relativeLayoutWebPage: RelativeLayout
    private lateinit var relativeLayoutTurbo: RelativeLayout
    private lateinit var relativeLayoutClean: RelativeLayout

    private lateinit var textViewPercent: TextView
    private lateinit var textViewUsedAndFree: TextView
    private lateinit var progressBarPercent: ProgressBar

    //Variable Option
    private lateinit var linearLayoutOptionFile: LinearLayout
    /**
     * Implemented by the host activity. onLoaded sends it the number of selected files, or 0 when
     * the selection is null or empty.
     */
    interface OnGetNumberFile {
        fun onGetNumberFile(number: Int)
    }
}
