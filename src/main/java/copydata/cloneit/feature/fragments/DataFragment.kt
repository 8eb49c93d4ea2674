/*
 * Shows a storage browser rooted at Environment.getExternalStorageDirectory(), with a horizontal
 * breadcrumb strip above a folder list, plus a dialog with a separate folder picker that serves as
 * the paste target for cut and copy. Each browser keeps its own navigation state: mNowPathStack,
 * listStack and pathMove for the main list, and mNowPathStackFolder, listFolderFolder and
 * pathMoveFolder for the dialog. The list adapter reports selections to getOnListFileSelected,
 * which stores fileSelectedList for the cut, copy and "other" buttons. GoogleDriveService is
 * driven from the home cards and reports back through loggedIn, fileDownloaded, cancelled and
 * handleError, with activity results forwarded to it from onActivityResult.
 */
package copydata.cloneit.feature.fragments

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

import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.common.util.FileUtils
import copydata.cloneit.common.util.GoogleDriveService
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.domain.model.GoogleDriveConfig
import copydata.cloneit.feature.activity.RadarScanActivity
import copydata.cloneit.feature.adapter.AdapterInternalStorage
import copydata.cloneit.feature.adapter.AdapterStack
import copydata.cloneit.feature.adapter.FileListAdapter
import copydata.cloneit.feature.adapter.OnClickStackListener
import copydata.cloneit.interfacePack.OnClearAllFile
import copydata.cloneit.interfacePack.OnClickItemFolder
import copydata.cloneit.interfacePack.ServiceListener
import copydata.cloneit.ui.fileManager.FileManagerActivity

import java.io.File
import java.util.Date
import java.util.Stack

/**
 * Fragment for browsing external storage, acting on selected files (copy, move, send, open,
 * details) and opening Google Drive. Every selection change is reported through onGetNumberFile
 * to the host activity, with 0 when the selection is cleared.
 */
class DataFragment : Fragment(),
    ServiceListener,
    OnClickItemFolder, OnClickStackListener, AdapterInternalStorage.OnClickFile {
    /**
     * Casts the host activity on every access, so the host must implement
     * ApprovalFragment.OnGetNumberFile whenever a selection change is reported.
     */
    private val onGetNumberFile get() = activity as ApprovalFragment.OnGetNumberFile
    private lateinit var googleDriveService: GoogleDriveService
    private lateinit var mRlDriver: RelativeLayout
    private lateinit var mFrameDriver: FrameLayout
    /**
     * Root path of the dialog picker; reset on every showDialog call.
     */
    private lateinit var mRootPathFolder: String
    /**
     * Holds only the directories of the dialog's current folder and backs adapterFolder. It is
     * cleared and refilled in place so that notifyDataSetChanged shows the new contents.
     */
    private var listFolderFolder: ArrayList<File> = ArrayList()
    /**
     * Entries of the main browser's current folder. This same list instance is given to
     * AdapterInternalStorage, so showChange refills it in place instead of replacing it.
     */
    private var listFolder: ArrayList<File> = ArrayList()
    /**
     * Set only by getOnListFileSelected. A selection must therefore arrive before cut, copy or
     * "other" is used, because reading an unset lateinit property throws.
     */
    private lateinit var fileSelectedList: List<File>
    /**
     * Absolute path of the main browser's current folder; onClickItemFolder extends it with
     * "/name" on each descent.
     */
    private lateinit var pathMove: String
    /**
     * Path segments of the main browser: the root path is pushed first, then one "/name" per
     * descent. FileUtils.getNowStackPathString turns it into the path that is listed.
     */
    private var mNowPathStack: Stack<String> = Stack()
    /**
     * Breadcrumb labels shown by AdapterStack: the root path string first, then plain folder
     * names. onClickStack may replace it with the list the adapter hands back.
     */
    private var listStack: ArrayList<String> = ArrayList()
    private lateinit var adapterStack: AdapterStack
    private lateinit var mRootPath: String
    private lateinit var adapter: AdapterInternalStorage
    /**
     * True while the folder list uses one column; toggled by imageViewChange.
     */
    private var isListRecycler = true
    /**
     * Holds the most recent listing read by initRecyclerViewFolder, showChange, showDialog or
     * showChangeFolder, whichever ran last.
     */
    private lateinit var listFileFolder: Array<File>
    private lateinit var recyclerViewStack: RecyclerView
    private lateinit var relativeLayoutShare: RelativeLayout
    private lateinit var relativeLayoutCopy: RelativeLayout
    private lateinit var relativeLayoutDelete: RelativeLayout
    private lateinit var imageViewShare: ImageView
    private lateinit var textViewShare: TextView
    /**
     * Destination folder for paste; copyFile and moveFile append "/" plus each file name to it.
     */
    private lateinit var pathMoveFolder: String
    private lateinit var dialog: Dialog
    private lateinit var textViewPathFolder: TextView
    private lateinit var adapterFolder: FileListAdapter
    /**
     * Segment stack for the dialog picker, recreated with only the root each time showDialog runs.
     */
    private lateinit var mNowPathStackFolder: Stack<String>
    private lateinit var linearLayoutInternalStorage: LinearLayout
    private lateinit var linearLayoutFolder: LinearLayout
    private lateinit var linearLayoutGoogleDrive: RelativeLayout
    private lateinit var buttonLogin: Button
    private lateinit var recycleViewFolder: RecyclerView
    private lateinit var textViewTotal: TextView
    private lateinit var textViewFree: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var dialogDetails: Dialog
    private lateinit var imageViewBack: ImageView
    private lateinit var imageViewChange: ImageView
    private lateinit var relativeLayoutCut: RelativeLayout
    private lateinit var relativeLayoutOther: RelativeLayout
    private lateinit var linearLayoutOptionFile: LinearLayout
    private lateinit var popupMenu: PopupMenu
    /**
     * mapping must run first because every view field is lateinit. loadTotalCapacity runs next
     * because it writes into textViewTotal and textViewFree.
     */
    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
    ): View? {
        val v: View = inflater.inflate(R.layout.fragment_data, container, false)!!
        mapping(v)
        loadTotalCapacity()
        // The service receives this fragment and a config built from the source string and the
        // document MIME types. Its results come back through the ServiceListener overrides below.
        googleDriveService = GoogleDriveService(requireActivity(),this,GoogleDriveConfig(getString(R.string.source_google_drive),GoogleDriveService.getDocumentMimeTypes()),this)
        // The button label is set once from the current login state. After that it is kept in step
        // by loggedIn and by the logout branch below.
        var check = googleDriveService.checkLoginStatus()
        if(check){
            buttonLogin.setText("Logout")
        }else{
            buttonLogin.setText("Login")
        }

        linearLayoutGoogleDrive.setOnClickListener {
            // When logged in, a tap opens the Drive picker and shows the progress bar.
            // fileDownloaded, cancelled or handleError hides it again. When logged out, the tap
            // starts authentication instead.
            if (googleDriveService.checkLoginStatus()) {
                progressBar.visibility = View.VISIBLE
                googleDriveService.pickFiles(null)
            }
            else{
                googleDriveService.auth()

            }
        }
        buttonLogin.setOnClickListener {
            // The login state is read from the button's text, so every path that changes the state
            // must also set the label to exactly "Login" or "Logout".
            if(buttonLogin.text=="Logout"){
                googleDriveService.logout()
                buttonLogin.setText("Login")
            }else{
                googleDriveService.auth()

            }
        }
        // Swaps the home cards for the browser. initRecyclerViewStack must come before
        // initRecyclerViewFolder, because the latter notifies adapterStack. Unlike the activity
        // callback below, this does not clear listFolder or mNowPathStack; it relies on them being
        // empty, as they are at start and after onViewClicked.
        linearLayoutInternalStorage.setOnClickListener {
            linearLayoutInternalStorage.visibility = View.GONE
            linearLayoutGoogleDrive.visibility = View.GONE
            linearLayoutFolder.visibility = View.VISIBLE
            initRecyclerViewStack()
            initRecyclerViewFolder()
        }
        // Clears the adapter's selection before returning to the home cards, so the host's
        // selection count does not outlive the browser.
        imageViewBack.setOnClickListener {
            adapter.clearAllFile()
            onViewClicked()
        }
        (activity as FileManagerActivity).onClickInternalStorage(object :
            OnClickInternalStorage {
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
        (activity as FileManagerActivity).onClickClearAllFile(object :
            OnClearAllFile {
            override fun onClearAllFile() {
                // adapter exists only after the browser has been opened once, so the clear request
                // is ignored until then.
                if (this@DataFragment::adapter.isInitialized) {
                    adapter.clearAllFile()

                }
            }
        })
        // Both modes use a GridLayoutManager: span 2 for grid and span 1 for list. The icon is set
        // to the mode the next tap will switch to.
        imageViewChange.setOnClickListener { if (isListRecycler) {
            recycleViewFolder.layoutManager =
                GridLayoutManager(context, 2)
            adapter.notifyDataSetChanged()
            imageViewChange.setImageResource(R.drawable.ic_list)
            isListRecycler = false
        } else {
            recycleViewFolder.layoutManager =
                GridLayoutManager(context, 1)
            adapter.notifyDataSetChanged()
            imageViewChange.setImageResource(R.drawable.ic_grid)
            isListRecycler = true
        } }
        // The popup's choices depend on fileSelectedList: how many entries it has, whether the
        // single entry is a directory, and its extension.
        relativeLayoutOther.setOnClickListener { showPopupMenu(fileSelectedList) }
        // true makes paste call moveFile; the copy button below passes false for copyFile.
        relativeLayoutCut.setOnClickListener { showDialog(true) }
        relativeLayoutCopy.setOnClickListener { showDialog(false) }

        return v
    }

    /**
     * Returns the live breadcrumb list. After onClickStack this is the list instance supplied by
     * AdapterStack.
     */
    fun getStack(): ArrayList<String> {
        return listStack
    }

    /**
     * Builds a new picker dialog on each call. It starts at the root and lists only directories;
     * paste then moves or copies every selected file into pathMoveFolder.
     */
    private fun showDialog(isMove: Boolean) {
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_move_file)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Copies the window's current attributes first, so only width, height and gravity change:
        // full width, wrapped height, centered.
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val lp: WindowManager.LayoutParams = dialog.window!!.getAttributes()
        layoutParams.copyFrom(lp)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.setAttributes(layoutParams)
        val imageViewBack: ImageView = dialog.findViewById(R.id.imageViewBack)
        val recyclerViewFolder: RecyclerView = dialog.findViewById(R.id.recyclerViewFolder)
        val buttonCancel: Button = dialog.findViewById(R.id.buttonCancel)
        val buttonPaste: Button = dialog.findViewById(R.id.buttonPaste)
        textViewPathFolder = dialog.findViewById(R.id.textViewPath)
        // pathMoveFolder uses absolutePath because it is extended with "/name" strings, while the
        // stack root uses path for FileUtils.getNowStackPathString.
        pathMoveFolder = Environment.getExternalStorageDirectory().absolutePath
        mRootPathFolder = Environment.getExternalStorageDirectory().path
        mNowPathStackFolder = Stack()
        mNowPathStackFolder.push(mRootPathFolder)
        val nowPath = FileUtils.getNowStackPathString(mNowPathStackFolder!!)
        textViewPathFolder!!.setText(nowPath)
        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().path,true)
        listFolderFolder = ArrayList<File>()
        // Keeps only directories so that files cannot be chosen as a destination.
        var i = 0
        val size = listFileFolder!!.size
        while (i < size) {
            val name = listFileFolder!![i]
            if (name.isDirectory) {
                listFolderFolder!!.add(name)
            }
            i++
        }
        // Uses the onClickItemFolder field defined below, not the fragment's own override, so taps
        // move the dialog's navigation state rather than the main browser's.
        adapterFolder = FileListAdapter(requireContext(), listFolderFolder, onClickItemFolder)
        recyclerViewFolder.setAdapter(adapterFolder)

        buttonCancel.setOnClickListener { dialog!!.dismiss() }
        // Paste does not dismiss the dialog by itself; copyFile and moveFile dismiss it on each
        // success.
        buttonPaste.setOnClickListener {
            if (isMove) {
                moveFile()
            } else {
                copyFile()
            }
        }
        imageViewBack.setOnClickListener { onViewClickedBack() }

        dialog.show()
    }

    /**
     * At the root the back arrow does nothing. Otherwise it pops one segment and trims
     * pathMoveFolder to match; for example, root + "/DCIM/Camera" becomes root + "/DCIM" before
     * that folder is relisted.
     */
    private fun onViewClickedBack() {
        if (!mNowPathStackFolder!!.empty()) {
            val path = mNowPathStackFolder!!.peek()
            if (path == Environment.getExternalStorageDirectory().path) {
                return
            }
            mNowPathStackFolder!!.pop()
            pathMoveFolder = pathMoveFolder.substringBeforeLast("/")
            showChangeFolder(FileUtils.getNowStackPathString(mNowPathStackFolder!!))
        } else {
            // Reached only when the stack is empty. Since showDialog always pushes the root, the
            // branch above normally applies.
            dialog!!.dismiss()
        }
    }

    /**
     * Each file goes to pathMoveFolder + "/" + its name. The loop continues after a failure, so a
     * mixed result shows one toast per file, and the dialog is dismissed on the first success.
     */
    private fun copyFile() {
        for (file in fileSelectedList) {
            val path = "$pathMoveFolder/" + file.name
            if (FileUtils.copyFile(file, File(path))) {
                dialog?.dismiss()
                Toast.makeText(requireContext(), "Copy successful", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "Error, please try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * File.renameTo reports most failures by returning false, which gives the error toast. Thrown
     * exceptions are only printed, with no toast, and the loop goes on to the next file.
     */
    private fun moveFile() {
        for (file in fileSelectedList) {
            try {
                val path = "$pathMoveFolder/" + file.name
                val newFile = File(path)
                if (file.renameTo(newFile)) {
                    dialog?.dismiss()
                    Toast.makeText(requireContext(), "Cut successful", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Error, please try again", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showPopupMenu(list: List<File>) {
        popupMenu = PopupMenu(requireContext(), relativeLayoutOther)
        // Callers pass fileSelectedList, which getOnListFileSelected only sets from non-empty
        // lists, so this branch means two or more entries.
        if (list.size != 1) {
            popupMenu.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_send -> {
                        // Appends one P2PFileInfo per selected entry to the shared Cache selection
                        // before launching RadarScanActivity.
                        for (i in fileSelectedList!!.indices) {
                            val fileInfo = P2PFileInfo()
                            fileInfo.name = fileSelectedList!![i].name
                            fileInfo.type = 1
                            fileInfo.size =
                                File(fileSelectedList!![i].path).length()
                            fileInfo.path = fileSelectedList!![i].path
                            Cache.getInstance().selectedList.add(fileInfo)
                        }
                        // Launches only when the shared Cache list is non-empty. Because items are
                        // appended just above, this holds whenever anything was selected.
                        if (Cache.getInstance().selectedList.size > 0) {
                            val intent = Intent(context, RadarScanActivity::class.java)
                            intent.putExtra("name", "Share It")
                            // Request code 3002; every result still passes through
                            // onActivityResult, which hands it to googleDriveService.
                            startActivityForResult(intent,3002)
                        }
                    }
                    R.id.menu_details -> showDialogDetails(fileSelectedList)
                    else -> {}
                }
                true
            }
        } else {
            if (list[0].isDirectory) {
                popupMenu.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_send -> {
                            for (i in fileSelectedList!!.indices) {
                                val fileInfo = P2PFileInfo()
                                fileInfo.name = fileSelectedList!![i].name
                                fileInfo.type = 1
                                fileInfo.size = File(fileSelectedList!![i].path).length()
                                fileInfo.path = fileSelectedList!![i].path
                                Cache.getInstance().selectedList.add(fileInfo)
                            }
                            if (Cache.getInstance().selectedList.size > 0) {
                                val intent = Intent(context, RadarScanActivity::class.java)
                                intent.putExtra("name", "Share It")
                                startActivityForResult(intent,3002)
                            }
                        }
                        R.id.menu_details -> showDialogDetails(
                            fileSelectedList
                        )
                        else -> {}
                    }
                    true
                }
            } else {
                // The extension test is case-sensitive, so "song.MP3" does not match and is
                // handled by the generic branch with a looked-up MIME type.
                if (list[0].name.endsWith(".mp3") || list[0].name.endsWith(".wav") || list[0].name.endsWith(
                        ".m4a"
                    ) || list[0].name.endsWith(".mpeg")
                ) {
                    popupMenu.menuInflater.inflate(R.menu.menu_other, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.menu_send -> {
                                for (i in fileSelectedList!!.indices) {
                                    val fileInfo = P2PFileInfo()
                                    fileInfo.name = fileSelectedList!![i].name
                                    fileInfo.type = 1
                                    fileInfo.size = File(fileSelectedList!![i].path).length()
                                    fileInfo.path = fileSelectedList!![i].path
                                    Cache.getInstance().selectedList.add(fileInfo)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val intent = Intent(context, RadarScanActivity::class.java)
                                    intent.putExtra("name", "Share It")
                                    startActivityForResult(intent,3002)
                                }
                            }
                            R.id.menu_open -> try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                // The file is exposed as a content URI under the authority
                                // packageName + ".provider", which must match a FileProvider
                                // declared for the app.
                                intent.setDataAndType(
                                    FileProvider.getUriForFile(
                                        requireContext(),
                                        requireContext().applicationContext.packageName + ".provider",
                                        list[0]
                                    ),
                                    "audio/*"
                                )
                                // Grants the receiving app read access to the content URI; without
                                // it the viewer cannot open the file.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(intent)
                            } catch (exception: ActivityNotFoundException) {
                                Toast.makeText(
                                    MyApplication.getInstance(),
                                    "No application supports this!",
                                    Toast.LENGTH_SHORT
                                ).show()
                                exception.printStackTrace()
                            }
                            R.id.menu_details -> showDialogDetails(
                                fileSelectedList
                            )
                            else -> {}
                        }
                        true
                    }
                } else {
                    popupMenu.menuInflater.inflate(R.menu.menu_other, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.menu_send -> {
                                for (i in fileSelectedList!!.indices) {
                                    val fileInfo = P2PFileInfo()
                                    fileInfo.name = fileSelectedList!![i].name
                                    fileInfo.type = 1
                                    fileInfo.size = File(fileSelectedList!![i].path).length()
                                    fileInfo.path = fileSelectedList!![i].path
                                    Cache.getInstance().selectedList.add(fileInfo)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val intent = Intent(context, RadarScanActivity::class.java)
                                    intent.putExtra("name", "Share It")
                                    startActivityForResult(intent,3002)
                                }
                            }
                            R.id.menu_open -> try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.setDataAndType(
                                    FileProvider.getUriForFile(
                                        requireContext(),
                                        requireContext().applicationContext.packageName + ".provider",
                                        list[0]
                                    ),
                                    FileController.getMimeType(Uri.fromFile(list[0])) ?: "*/*"
                                )
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(intent)
                            } catch (exception: ActivityNotFoundException) {
                                Toast.makeText(
                                    MyApplication.getInstance(),
                                    "No application supports this!",
                                    Toast.LENGTH_SHORT
                                ).show()
                                exception.printStackTrace()
                            }
                            R.id.menu_details -> showDialogDetails(
                                fileSelectedList
                            )
                            else -> {}
                        }
                        true
                    }
                }
            }
        }

        popupMenu.show()
    }

    /**
     * Clears the breadcrumb list and creates a new AdapterStack over listStack and the current
     * mNowPathStack object. If mNowPathStack is reassigned later, as onViewClicked does, the
     * adapter keeps the old stack until this runs again.
     */
    private fun initRecyclerViewStack() {
        recyclerViewStack.setLayoutManager(LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false))
        listStack!!.clear()
        adapterStack = AdapterStack(requireContext(), listStack, this, mNowPathStack)
        recyclerViewStack.setAdapter(adapterStack)
    }

    /**
     * Both figures describe the filesystem of Environment.getExternalStorageDirectory(), formatted
     * by CleanFragment.convertBytes.
     */
    private fun loadTotalCapacity() {
        textViewTotal.setText("Total: " + CleanFragment.convertBytes(getInternalTotalSpace()))
        textViewFree.setText("Free: " + CleanFragment.convertBytes(getInternalFreeSpace()))
    }

    /**
     * Reuses one layout for one or many entries. Several entries hide the name, location and time
     * rows and show a summed size with folder and file counts. One entry shows its name, path,
     * last-modified date and length.
     */
    private fun showDialogDetails(list: List<File>) {
        dialogDetails = Dialog(requireContext())
        dialogDetails.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDetails.setCancelable(true)
        dialogDetails.setContentView(R.layout.dialog_details)
        dialogDetails.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val lp: WindowManager.LayoutParams = dialogDetails.window!!.getAttributes()
        layoutParams.copyFrom(lp)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialogDetails.window!!.setAttributes(layoutParams)
        val textViewNameDetails: TextView = dialogDetails.findViewById(R.id.textViewNameDetails)
        val textViewNameFile: TextView = dialogDetails.findViewById(R.id.textViewNameFile)
        val textViewLocationDetails: TextView =
            dialogDetails.findViewById(R.id.textViewLocationDetails)
        val textViewLocationFile: TextView = dialogDetails.findViewById(R.id.textViewLocationFile)
        val textViewTimeDetails: TextView = dialogDetails.findViewById(R.id.textViewTimeDetails)
        val textViewTimeFile: TextView = dialogDetails.findViewById(R.id.textViewTimeFile)
        val textViewSizeFile: TextView = dialogDetails.findViewById(R.id.textViewSizeFile)
        val textViewTotalFile: TextView = dialogDetails.findViewById(R.id.textViewTotalFile)
        val buttonOki: Button = dialogDetails.findViewById(R.id.buttonOki)
        buttonOki.setOnClickListener { dialogDetails!!.dismiss() }
        if (list.size != 1) {
            textViewNameDetails.visibility = View.GONE
            textViewNameFile.visibility = View.GONE
            textViewLocationDetails.visibility = View.GONE
            textViewLocationFile.visibility = View.GONE
            textViewTimeDetails.visibility = View.GONE
            textViewTimeFile.visibility = View.GONE
            var folder = 0
            var file = 0
            var size: Long = 0
            // Sums each entry's own length() without descending into folders. For example, files
            // of 1000 and 24 bytes plus one folder give 1024 plus the folder's length, and the
            // text "1 folders, 2 files".
            for (files in list) {
                size += files.length()
                if (files.isDirectory) {
                    folder++
                } else {
                    file++
                }
            }
            textViewSizeFile.setText(FileController.humanReadableByteCount(size, false))
            textViewTotalFile.setText("$folder folders, $file files")
        } else {
            textViewNameFile.setText(list[0].name)
            textViewLocationFile.setText(list[0].path)
            // lastModified() is in epoch milliseconds; Date.toString prints it in the device's
            // default time zone.
            textViewTimeFile.setText(Date(list[0].lastModified()).toString())
            textViewSizeFile.setText(FileController.humanReadableByteCount(list[0].length(), false))
            if (list[0].isDirectory) {
                textViewTotalFile.setText("1 folders, 0 files")
            } else {
                textViewTotalFile.setText("0 folders, 1 files")
            }
        }
        dialogDetails.show()
    }

    /**
     * Bytes available to apps: block size × available blocks. For example, 4096 × 1,000,000 blocks
     * gives 4,096,000,000 bytes. Both values are Long, so large volumes do not overflow Int.
     */
    private fun getInternalFreeSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    /**
     * Same as above but with the total block count, giving the capacity of the whole filesystem.
     */
    private fun getInternalTotalSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.blockSizeLong * stat.blockCountLong
    }

    /**
     * Returns to the home cards. listStack and listFolder are cleared in place because the
     * adapters hold those same instances. mNowPathStack is replaced by a new empty stack, so the
     * next initRecyclerViewFolder pushes the root onto an empty stack.
     */
    private fun onViewClicked() {
        linearLayoutInternalStorage.visibility = View.VISIBLE
        linearLayoutGoogleDrive.visibility = View.VISIBLE
        linearLayoutFolder.visibility = View.GONE
        listStack!!.clear()
        listFolder!!.clear()
        mNowPathStack = Stack()
        adapterStack.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /**
     * Pushes the root and its label and lists the root folder. A new adapter is created each time,
     * with this fragment as both folder-click and file-selection listener. Callers must have
     * emptied listFolder, mNowPathStack and listStack first, or entries are duplicated.
     */
    private fun initRecyclerViewFolder() {
        pathMove = Environment.getExternalStorageDirectory().absolutePath
        mRootPath = Environment.getExternalStorageDirectory().path
        mNowPathStack.push(mRootPath)
        val nowPath = FileUtils.getNowStackPathString(mNowPathStack!!)
        listStack!!.add(nowPath)
        // The true flag is passed to FileUtils.filterSortFileByName unchanged in every listing
        // call in this class.
        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().path,true)
        listFolder!!.addAll(listFileFolder!!)
        adapter = AdapterInternalStorage(requireContext(), listFolder, this, this)
        recycleViewFolder.setAdapter(adapter)
        adapterStack.notifyDataSetChanged()
    }

    /**
     * Relists the dialog's folder, keeping only directories, and refills listFolderFolder in place
     * so adapterFolder sees the change.
     */
    private fun showChangeFolder(path: String?) {
        textViewPathFolder.setText(path)
        listFileFolder = FileUtils.filterSortFileByName(path,true)
        listFolderFolder!!.clear()
        var i = 0
        val size = listFileFolder!!.size
        while (i < size) {
            val name = listFileFolder!![i]
            if (name.isDirectory) {
                listFolderFolder!!.add(name)
            }
            i++
        }
        adapterFolder!!.notifyDataSetChanged()
    }

    /**
     * Handles taps inside the dialog picker. It only changes pathMoveFolder and
     * mNowPathStackFolder, leaving the main browser untouched.
     */
    private val onClickItemFolder: OnClickItemFolder =
        object : OnClickItemFolder {
            override fun onClickItemFolder(position: Int) {
                val fileName = listFileFolder!![position]
                val name = fileName.name
                // Descends only when the entry is not a regular file. The "/name" segment and
                // pathMoveFolder grow together, so that onViewClickedBack can undo both.
                if (!fileName.isFile) {
                    pathMoveFolder = "$pathMoveFolder/$name"
                    mNowPathStackFolder!!.push("/$name")
                    showChangeFolder(FileUtils.getNowStackPathString(mNowPathStackFolder!!))
                }
            }
        }

    /**
     * Handles taps in the main list. Position indexes listFolder, which the adapter displays. For
     * example, tapping "Music" at the root makes pathMove root + "/Music", the stack [root,
     * "/Music"] and the breadcrumbs [root, "Music"].
     */
    override fun onClickItemFolder(position: Int) {
        val fileName = listFolder!![position]
        val name = fileName.name
        if (!fileName.isFile) {
            pathMove = "$pathMove/$name"
            mNowPathStack.push("/$name")
            listStack!!.add(name)
            showChange(FileUtils.getNowStackPathString(mNowPathStack!!))
        }
    }

    /**
     * Called by the adapter on each selection change. Null or empty hides the option bar and
     * reports 0, but fileSelectedList keeps its previous value.
     */
    override fun getOnListFileSelected(list: List<File?>?) {
        if (list != null && list.isNotEmpty()) {
            // Copies the incoming list; the cast only drops nullability, so null elements are not
            // expected from the adapter.
            fileSelectedList = list.toMutableList() as List<File>

            var i = 0
            // Counts selected directories; if at least one is selected, the share button is drawn
            // gray. For example, two files and one folder give i = 1, a gray share button, and a
            // reported count of 3.
            for (file2 in fileSelectedList) {
                if (file2.isDirectory) {
                    i++
                }
            }
            if (i == 0) {
                imageViewShare.colorFilter = null
                textViewShare.setTextColor(resources.getColor(R.color.colorWhite))
            } else {
                imageViewShare.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.colorGray), PorterDuff.Mode.MULTIPLY
                )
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
     * Lists path into listFolder in place and refreshes both adapters. It then scrolls the
     * breadcrumb strip to its last label, so the current folder stays visible.
     */
    private fun showChange(path: String?) {
        listFileFolder = FileUtils.filterSortFileByName(path,true)
        listFolder!!.clear()
        listFolder!!.addAll(listFileFolder!!)
        adapter.notifyDataSetChanged()
        adapterStack.notifyDataSetChanged()
        recyclerViewStack.scrollToPosition(listStack!!.size - 1)
    }

    /**
     * Every result, including request 3002 from send, is handed to googleDriveService before the
     * default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleDriveService.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Binds each view field from the inflated layout; it must run before any listener or helper
     * touches these lateinit views.
     */
    private fun mapping(v: View) {
        linearLayoutGoogleDrive = v.findViewById(R.id.linearLayoutGoogleDrive)
        buttonLogin = v.findViewById(R.id.buttonLogin)
        linearLayoutInternalStorage = v.findViewById(R.id.linearLayoutInternalStorage)
        linearLayoutFolder = v.findViewById(R.id.linearLayoutFolder)
        recycleViewFolder = v.findViewById(R.id.recycleViewFolder)
        textViewTotal = v.findViewById(R.id.textViewTotal)
        textViewFree = v.findViewById(R.id.textViewFree)
        progressBar = v.findViewById(R.id.progressBar)
        recyclerViewStack = v.findViewById(R.id.recyclerViewStack)
        imageViewBack = v.findViewById(R.id.imageViewBack)
        imageViewChange = v.findViewById(R.id.imageViewChange)
        linearLayoutOptionFile = v.findViewById(R.id.linearLayoutOptionFile)
        relativeLayoutCut = v.findViewById(R.id.relativeLayoutCut)
        relativeLayoutCopy = v.findViewById(R.id.relativeLayoutCopy)
        relativeLayoutDelete = v.findViewById(R.id.relativeLayoutDelete)
        relativeLayoutShare = v.findViewById(R.id.relativeLayoutShare)
        relativeLayoutOther = v.findViewById(R.id.relativeLayoutOther)
        imageViewShare = v.findViewById(R.id.imageViewShare)
        textViewShare = v.findViewById(R.id.textViewShare)
        mRlDriver = v.findViewById(R.id.mRlDriver)
        mFrameDriver = v.findViewById(R.id.mFrameDriver)
    }
    /**
     * Called by GoogleDriveService after authentication; keeps the button label consistent with
     * the text check in the login listener.
     */
    override fun loggedIn() {
        buttonLogin.setText("Logout")
    }

    /**
     * Opens a downloaded Drive file with any app that handles its type, derived from the file
     * extension through MimeTypeMap. An unknown extension yields a null type. resolveActivity is
     * checked first, so a missing viewer gives a toast instead of a crash.
     */
    override fun fileDownloaded(file: File) {
        val openFile = Intent(Intent.ACTION_VIEW)
        val mUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider",
            file
        )
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        val mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        openFile.setDataAndType(mUri, mimetype)
        // Assigning flags replaces any earlier flags with the read grant only.
        openFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        if (openFile.resolveActivity(requireContext().packageManager) != null) {
            startActivity(openFile)
        } else {
            Toast.makeText(context, R.string.not_open_file, Toast.LENGTH_LONG).show()
        }
        // Hides the progress bar shown when the picker was opened, whether or not a viewer was
        // found.
        progressBar.visibility = View.GONE
    }

    /**
     * Picker cancelled: hides the progress bar and tells the user.
     */
    override fun cancelled() {
        progressBar!!.visibility = View.GONE
        Toast.makeText(requireContext(), R.string.status_user_cancelled, Toast.LENGTH_LONG).show()
    }

    override fun handleError(exception: Exception) {
        // The exception is formatted into the status_error string through its toString.
        val errorMessage = getString(R.string.status_error, exception)
        progressBar!!.visibility = View.GONE
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }


    /**
     * Called when a breadcrumb is tapped. The fragment adopts the list and stack supplied by
     * AdapterStack, so later descents push onto those instances. The selection is cleared before
     * path is listed.
     */
    override fun onClickStack(
      path: String,
      listStack: ArrayList<String>,
      stack: Stack<String>,
    ) {
        adapter.clearAllFile()

        this.listStack = listStack
        mNowPathStack = stack
        adapterStack.notifyDataSetChanged()
        showChange(path)
    }
    /**
     * Implemented anonymously in onCreateView and handed to FileManagerActivity, which calls it to
     * reopen the browser at the root.
     */
    interface OnClickInternalStorage {
        fun onClickInternalStorage()
    }
}
