/*
 * Runs a file-picking screen whose selection drives a popup menu, a details dialog, sending, and a
 * copy or move dialog. Selections arrive through onClickItemLargeFile and are stored in
 * fileSelectedList, which every later action reads. Sending turns each selected file into a
 * P2PFileInfo in the shared Cache list and then opens RadarScanActivity. The copy or move dialog
 * browses folders under external storage, keeping a path stack and the pathMove string in step,
 * and pastes the selection into pathMove. A background search walks external storage for file
 * names containing the input and hands the matches to setListResult on the main thread.
 */
package copydata.cloneit.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo
import copydata.cloneit.Cache
import copydata.cloneit.FileUtils
import copydata.cloneit.MyApplication
import copydata.cloneit.R
import copydata.cloneit.feature.activity.RadarScanActivity
import copydata.cloneit.adapter.AdapterLargeFileHorizon
import copydata.cloneit.adapter.FileListAdapter
import copydata.cloneit.interfacePack.OnClickItemFolder
import copydata.cloneit.interfacePack.OnClickLargeFile
import copydata.cloneit.materialFiles.app.AppActivityMain
import copydata.cloneit.utils.FileController
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Stack

/**
 * Handles both callbacks: AdapterLargeFileHorizon reports file selections through
 * onClickItemLargeFile, and FileListAdapter in the move dialog reports folder taps through
 * onClickItemFolder.
 */
class ActivitySearch : AppActivityMain(), OnClickLargeFile, OnClickItemFolder {
    /**
     * Backing list given to adapterFile in getAndSetData.
     */
    private var listFile: ArrayList<File> = ArrayList()
    /**
     * Current selection, replaced wholesale by onClickItemLargeFile; the popup menu, details
     * dialog, copy and move all read it.
     */
    private var fileSelectedList: MutableList<File> = ArrayList()

    // File Folder Path - Show Path
    private lateinit var pathMove: String

    /**
     * Copy or move dialog created by showDialog; copyFile and moveFile dismiss it after a success,
     * so they need showDialog to have run first.
     */
    private lateinit var dialog: Dialog
    private lateinit var relativeLayoutFileChoice: RelativeLayout
    private lateinit var imageViewClearAllFile: ImageView
    private lateinit var textViewNumberFileSelected: TextView
    private lateinit var relativeLayoutSearch: RelativeLayout
    private lateinit var adapterFile: AdapterLargeFileHorizon
    private lateinit var linearLayoutOptionFile: LinearLayout
    private lateinit var popupMenu: PopupMenu

    // Switch folder move file
    private lateinit var mRootPath: String
    /**
     * Raw listing of the shown folder; only its directories are copied into listFolder.
     */
    private lateinit var listFileFolder: Array<File>
    /**
     * Directories shown in the move dialog; onClickItemFolder indexes it by adapter position, so
     * it must match what the adapter displays.
     */
    private lateinit var listFolder: ArrayList<File>
    /**
     * Root path plus one "/name" segment per folder entered; it is pushed and popped together with
     * changes to pathMove.
     */
    private lateinit var mNowPathStack: Stack<String>
    /**
     * Folder list adapter of the move dialog, notified by showChange after each refill.
     */
    private lateinit var adapter: FileListAdapter

    /**
     * Path label inside the move dialog, bound in showDialog; showChange writes to it, so it is
     * valid only once that dialog has been built.
     */
    private lateinit var textViewPath: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // mapping has to run after setContentView so findViewById can find the views, and before
        // the listener below uses them.
        mapping()
        // Creates adapterFile, which the clear-all listener uses, so it must come before that
        // listener can fire.
        getAndSetData()

        // Clearing goes back to the search bar and empties both the adapter's marks and
        // fileSelectedList, so neither keeps stale entries.
        imageViewClearAllFile.setOnClickListener {
            relativeLayoutFileChoice.visibility = View.GONE
            relativeLayoutSearch.visibility = View.VISIBLE
            adapterFile.clearAllFileSelected()
            fileSelectedList.clear()
        }
    }




    /**
     * Chooses a menu layout and click handler from what is selected, then shows the menu; every
     * handler returns true to mark the click consumed.
     */
    private fun showPopupMenu() {

        when {
            // Covers both zero and several selected files, so the index-0 checks below only run
            // with exactly one file.
            fileSelectedList.size != 1 -> {
                popupMenu.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.menu_details -> {
                            // Show dialog details
                            showDialogDetails(fileSelectedList)
                        }

                        R.id.menu_send -> {
                            // Appends to Cache's selectedList without clearing it first, so
                            // entries already there stay; each entry gets type 1 and the length
                            // read from its path.
                            for (i in fileSelectedList.indices) {
                                val item = P2PFileInfo()
                                item.name = fileSelectedList[i].name
                                item.type = 1
                                item.size = File(fileSelectedList[i].path).length()
                                item.path = fileSelectedList[i].path
                                Cache.getInstance().selectedList.add(item)
                            }
                            // Checks the Cache total, not just this selection, so earlier entries
                            // alone can also start the scan screen.
                            if (Cache.getInstance().selectedList.size > 0) {
                                val i = Intent(this, RadarScanActivity::class.java)
                                i.putExtra("name", "Share It")
                                // Request code 3002 is the code the result for this launch comes
                                // back with.
                                startActivityForResult(i, 3002)
                            }
                        }
                    }
                    true
                }
            }

            // Reached only for a single selected folder, which gets the same menu as several
            // files, with details and send.
            fileSelectedList[0].isDirectory -> {
                popupMenu.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener {

                    when (it.itemId) {
                        R.id.menu_details -> {
                            // Show dialog details
                            showDialogDetails(fileSelectedList)
                        }

                        R.id.menu_send -> {
                            for (i in fileSelectedList.indices) {
                                val item = P2PFileInfo()
                                item.name = fileSelectedList[i].name
                                item.type = 1
                                item.size = File(fileSelectedList[i].path).length()
                                item.path = fileSelectedList[i].path
                                Cache.getInstance().selectedList.add(item)
                            }
                            if (Cache.getInstance().selectedList.size > 0) {
                                val i = Intent(this, RadarScanActivity::class.java)
                                i.putExtra("name", "Share It")
                                startActivityForResult(i, 3002)
                            }
                        }
                    }
                    true
                }
            }

            else -> {
                val nameFirst: String = fileSelectedList[0].name
                //audio
                if (nameFirst.endsWith(".mp3") || nameFirst.endsWith(".wav") || nameFirst.endsWith(
                        ".m4a"
                    ) ||
                    nameFirst.endsWith(".mpeg")
                ) {
                    popupMenu.menuInflater.inflate(R.menu.menu_other, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener {

                        when (it.itemId) {
                            R.id.menu_details -> {
                                // Show dialog details
                                showDialogDetails(fileSelectedList)
                            }

                            R.id.menu_send -> {
                                for (i in fileSelectedList.indices) {
                                    val item = P2PFileInfo()
                                    item.name = fileSelectedList[i].name
                                    item.type = 1
                                    item.size = File(fileSelectedList[i].path).length()
                                    item.path = fileSelectedList[i].path
                                    Cache.getInstance().selectedList.add(item)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val i = Intent(this, RadarScanActivity::class.java)
                                    i.putExtra("name", "Share It")
                                    startActivityForResult(i, 3002)
                                }
                            }

                            R.id.menu_open -> {
                                try {
                                    val intentOpen = Intent()
                                    intentOpen.action = Intent.ACTION_VIEW
                                    // FileProvider builds a content URI under the
                                    // "$packageName.provider" authority; only
                                    // ActivityNotFoundException is caught around it.
                                    intentOpen.setDataAndType(
                                        FileProvider.getUriForFile(this, "$packageName.provider", fileSelectedList[0]),
                                        "audio/*"
                                    )
                                    // The read grant lets the receiving app open the content URI
                                    // for this one launch.
                                    intentOpen.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intentOpen)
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

                //other
                else {
                    popupMenu.menuInflater.inflate(R.menu.menu_other, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener {

                        when (it.itemId) {
                            R.id.menu_details -> {
                                // Show dialog details
                                showDialogDetails(fileSelectedList)
                            }

                            R.id.menu_send -> {
                                for (i in fileSelectedList.indices) {
                                    val item = P2PFileInfo()
                                    item.name = fileSelectedList[i].name
                                    item.type = 1
                                    item.size = File(fileSelectedList[i].path).length()
                                    item.path = fileSelectedList[i].path
                                    Cache.getInstance().selectedList.add(item)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val i = Intent(this, RadarScanActivity::class.java)
                                    i.putExtra("name", "Share It")
                                    startActivityForResult(i, 3002)
                                }
                            }

                            R.id.menu_open -> {
                                try {
                                    val intentOpen = Intent()
                                    intentOpen.action = Intent.ACTION_VIEW
                                    intentOpen.setDataAndType(
                                        FileProvider.getUriForFile(this, "$packageName.provider", fileSelectedList[0]),
                                        FileController.getMimeType(Uri.fromFile(fileSelectedList[0])) ?: "*/*"
                                    )
                                    intentOpen.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intentOpen)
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
        }
        popupMenu.show()
    }

    /**
     * Builds a new full-width, centred details dialog on each call, filling it from the given
     * list.
     */
    private fun showDialogDetails(fileSelected: List<File>) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_details)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams

        val textViewNameDetails: TextView = dialog.findViewById(R.id.textViewNameDetails)
        val textViewNameFile: TextView = dialog.findViewById(R.id.textViewNameFile)

        val textViewLocationDetails: TextView = dialog.findViewById(R.id.textViewLocationDetails)
        val textViewLocationFile: TextView = dialog.findViewById(R.id.textViewLocationFile)

        val textViewTimeDetails: TextView = dialog.findViewById(R.id.textViewTimeDetails)
        val textViewDateFile: TextView = dialog.findViewById(R.id.textViewDateFile)

        val textViewSizeFile: TextView = dialog.findViewById(R.id.textViewSizeFile)

        val textViewTotalFile: TextView = dialog.findViewById(R.id.textViewTotalFile)

        val buttonOki: Button = dialog.findViewById(R.id.buttonOki)

        buttonOki.setOnClickListener {
            dialog.dismiss()
        }
        // With zero or several files, the name, location and date rows are hidden and only totals
        // are shown.
        if (fileSelected.size != 1) {
            textViewNameDetails.visibility = View.GONE
            textViewNameFile.visibility = View.GONE

            textViewLocationDetails.visibility = View.GONE
            textViewLocationFile.visibility = View.GONE

            textViewTimeDetails.visibility = View.GONE
            textViewDateFile.visibility = View.GONE
            var totalSize = 0L
            var count = 0
            var count1 = 0
            for (i in fileSelected.indices) {
                // Sums File.length() over the entries. For example, files of 1000 and 2000 bytes
                // plus one folder give 3000 plus the folder's own length, shown as "1 folders, 2
                // files".
                totalSize += fileSelected[i].length()

                if (fileSelected[i].isDirectory) {
                    count++
                } else {
                    count1++
                }
            }
            textViewSizeFile.text = FileController.humanReadableByteCount(totalSize, false)
            textViewTotalFile.text = "$count folders, $count1 files"
        } else {
            textViewNameFile.text = fileSelected[0].name
            textViewLocationFile.text = fileSelected[0].path
            // Date.toString uses the default time zone format of the device.
            textViewDateFile.text = Date(fileSelected[0].lastModified()).toString()
            textViewSizeFile.text = FileController.humanReadableByteCount(fileSelected[0].length(), false)
            if (fileSelected[0].isDirectory) {
                textViewTotalFile.text = "1 folders, 0 files"
            } else {
                textViewTotalFile.text = "0 folders, 1 files"
            }
        }

        dialog.show()

    }

    /**
     * Builds the folder browser used for both paste modes and resets browsing to the storage root
     * each time; isCutFile picks move over copy when Paste is pressed.
     */
    private fun showDialog(isCutFile: Boolean) {
        // Stored in the field, not a local, so copyFile and moveFile can dismiss it.
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_move_file)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams

        val imageViewBack: ImageView = dialog.findViewById(R.id.imageViewBack)
        val recyclerViewFolder: RecyclerView = dialog.findViewById(R.id.recyclerViewFolder)

        val buttonCancel: Button = dialog.findViewById(R.id.buttonCancel)
        val buttonPaste: Button = dialog.findViewById(R.id.buttonPaste)

        textViewPath = dialog.findViewById(R.id.textViewPath)

        // pathMove is the paste target; it starts at the storage root and then follows
        // onClickItemFolder and onViewClicked.
        pathMove = Environment.getExternalStorageDirectory().absolutePath
        // Switch Move File
        mRootPath = Environment.getExternalStorageDirectory().path
        mNowPathStack = Stack()
        // The root is the bottom entry, which onViewClicked uses to stop going back any further.
        mNowPathStack.push(mRootPath)

        val nowPath: String = FileUtils.getNowStackPathString(mNowPathStack)
        textViewPath.text = nowPath

        // get list file folder
        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().path, true)
        listFolder = ArrayList()

        // Filter Folder
        for (i in listFileFolder.indices) {
            if (listFileFolder[i].isDirectory) {
                listFolder.add(listFileFolder[i])
            }
        }
        adapter = FileListAdapter(this@ActivitySearch, listFolder, this)
        recyclerViewFolder.adapter = adapter


        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Paste does not close the dialog itself; copyFile and moveFile dismiss it only after a
        // file succeeds.
        buttonPaste.setOnClickListener {
            // Move
            if (isCutFile) {
                moveFile()
            } else
            // Copy
            {
                copyFile()
            }

        }
        imageViewBack.setOnClickListener {
            onViewClicked()
        }

        dialog.show()
    }

    /**
     * Goes one folder up in the move dialog. At the root it returns without refreshing; otherwise
     * it pops the last segment and reloads the list for the new stack path.
     */
    private fun onViewClicked() {
        if (!mNowPathStack.empty()) {
            // The top equals the root path only when nothing has been pushed above it, because
            // pushed entries are "/name" segments.
            if (mNowPathStack.peek() == Environment.getExternalStorageDirectory().path) {
                return
            }
            mNowPathStack.pop()
            // Keep the paste target in step with the shown folder
            pathMove = pathMove.substringBeforeLast('/')
        }
        val nowPath: String = FileUtils.getNowStackPathString(mNowPathStack)
        showChange(nowPath)
    }


    /**
     * Copies each selected file into pathMove under the same name. Each file gets its own toast,
     * and the loop goes on after a failure, so a mixed result shows both messages.
     */
    private fun copyFile() {
        for (i in fileSelectedList.indices) {
            // For example, "a.txt" pasted while pathMove is "/storage/emulated/0/DCIM" targets
            // "/storage/emulated/0/DCIM/a.txt".
            val destinationFile = File(pathMove + '/' + fileSelectedList[i].name)
            if (FileUtils.copyFile(fileSelectedList[i], destinationFile)) {
                dialog.dismiss()
                Toast.makeText(this, "Copy successful", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, "Error, please try again", Toast.LENGTH_SHORT).show()
            }


        }
    }


    /**
     * Moves by renaming each selected file into pathMove, one toast per file. Any exception is
     * printed and the loop goes on to the next file.
     */
    private fun moveFile() {
        for (i in fileSelectedList.indices) {
            try {
                val destinationFile = File(pathMove + '/' + fileSelectedList[i].name)
                // renameTo returns false instead of throwing when the rename cannot be done, which
                // leads to the error toast.
                if (fileSelectedList[i].renameTo(destinationFile)) {
                    dialog.dismiss()
                    Toast.makeText(this, "Cut successful", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Error, please try again", Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Binds the activity's own views; the move dialog binds its own views in showDialog.
     */
    private fun mapping() {
        relativeLayoutFileChoice = findViewById(R.id.relativeLayoutFileChoice)
        imageViewClearAllFile = findViewById(R.id.imageViewClearAllFile)
        textViewNumberFileSelected = findViewById(R.id.textViewNumberFileSelected)
        relativeLayoutSearch = findViewById(R.id.relativeLayoutSearch)
        linearLayoutOptionFile = findViewById(R.id.linearLayoutOptionFile)
    }

    /**
     * The suppression covers the anonymous AsyncTask, which holds a reference to this activity
     * while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    private fun searchFileWithName(input: String) {
        // The walk runs on a background thread in doInBackground, and onPostExecute passes the
        // matches to setListResult on the main thread.
        object : AsyncTask<Void, Void, List<File>>() {
            override fun doInBackground(vararg voids: Void): List<File> {
                var list: MutableList<File> = ArrayList()
                // Initialize the folders where the search will traverse
                val files =
                    arrayOf(File(Environment.getExternalStorageDirectory().toString()))
                // The storage root itself is searched from, through getListFiles, so files at every
                // level are matched; a root that cannot be listed yields nothing.
                for (f in files) {
                    if (f.exists()) {
                        list.addAll(getListFiles(f, input))
                    }
                }

                return list
            }

            override fun onPostExecute(files: List<File>) {
                setListResult(files)
            }
        }.execute()
    }

    /**
     * Returns only files: every directory is searched for what matches inside it, whatever its
     * name, and never added itself. A null listing yields an empty list.
     */
    fun getListFiles(parentDir: File, name: String): List<File> {
        // Collects matching files from parentDir and from every folder below it, in listing order.
        val inFiles: MutableList<File> = java.util.ArrayList()
        val files = parentDir.listFiles()
        if (files != null) {
            for (file in files) {
                // The query is trimmed of leading and trailing characters at or below a space and
                // matched case-insensitively. For example, " Photo " matches "myphoto.jpg", and a
                // blank query matches every file.
                if (file.exists() && (file.isDirectory || file.name.contains(
                        name.trim { it <= ' ' }, true
                    ))
                ) {
                    if (file.isDirectory) {
                        // Passes the trimmed name down, so deeper levels use the same query.
                        inFiles.addAll(getListFiles(file, name.trim { it <= ' ' }))
                    } else {
                        inFiles.add(file)
                    }
                }
            }
        }
        return inFiles
    }

    private fun setListResult(files: List<File>) {
    }


    /**
     * Creates adapterFile over listFile, with this activity as its OnClickLargeFile listener.
     */
    private fun getAndSetData() {
        val intent = intent

        adapterFile = AdapterLargeFileHorizon(this, listFile, this)

    }


    /**
     * finish ends the screen before the default back handling runs.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * A non-empty list replaces the selection and swaps the search bar for the selection bar, with
     * its count, for example "3 (File) Selected". An empty list brings the search bar back.
     */
    override fun onClickItemLargeFile(listLargeFile: List<File>) {
        if (listLargeFile.isNotEmpty()) {
            // Clear file selected
            fileSelectedList.clear()
            // Add all file again
            fileSelectedList.addAll(listLargeFile)

            relativeLayoutSearch.visibility = View.GONE
            relativeLayoutFileChoice.visibility = View.VISIBLE
            linearLayoutOptionFile.visibility = View.VISIBLE
            textViewNumberFileSelected.text = "${listLargeFile.size} (File) Selected"

        } else {
            relativeLayoutSearch.visibility = View.VISIBLE
            relativeLayoutFileChoice.visibility = View.GONE

        }


    }

    /**
     * Opens a tapped folder in the move dialog. pathMove gains "/name" and the stack gains the
     * same segment, so both move one level deeper together.
     */
    override fun onClickItemFolder(position: Int) {
        val item: File = listFolder[position]
        val name: String = item.name
        // Items that are plain files are ignored, so only directories can be entered.
        if (!item.isFile) {
            pathMove = "$pathMove/$name"

            // For example, from "/storage/emulated/0", tapping "DCIM" makes pathMove
            // "/storage/emulated/0/DCIM" and the stack becomes the root plus "/DCIM".
            mNowPathStack.push("/$name")
            val nowPath: String = FileUtils.getNowStackPathString(mNowPathStack)
            showChange(nowPath)

        }
    }

    /**
     * Shows path in the dialog label and reloads its directories.
     */
    private fun showChange(path: String) {
        textViewPath.text = path
        listFileFolder = FileUtils.filterSortFileByName(path, true)
        // Refills the same listFolder instance that was passed to FileListAdapter, then notifies
        // the adapter so the shown rows match what onClickItemFolder indexes.
        listFolder.clear()
        for (i in listFileFolder.indices) {
            if (listFileFolder[i].isDirectory) {
                listFolder.add(listFileFolder[i])
            }
        }
        adapter.notifyDataSetChanged()
    }
}
