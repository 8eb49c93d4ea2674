/*
 * Searches the whole external storage tree for files whose names contain a query from the
 * launching intent, then lets the user act on the matches. onCreate calls getAndSetData, which
 * builds adapterFile over listFile and starts a background search. setListResult then copies the
 * search result into that same list. Ticks in the adapter come back through onClickItemLargeFile,
 * which fills fileSelectedList and rebuilds the popup menu. The menu's details, open and send
 * actions all read fileSelectedList, so that list must be filled before the menu is shown. Sending
 * appends the selection to the Cache singleton's selectedList before RadarScanActivity is started.
 */
package copydata.cloneit.feature.activity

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
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo

import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.sdk.cache.Cache
import copydata.cloneit.common.util.FileUtils
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.databinding.ActivitySearchBinding
import copydata.cloneit.adapter.AdapterLargeFileHorizon
import copydata.cloneit.adapter.FileListAdapter
import copydata.cloneit.interfacePack.OnClickItemFolder
import copydata.cloneit.interfacePack.OnClickLargeFile

import java.io.File
import java.util.Date
import java.util.Stack

/**
 * The activity is its own OnClickLargeFile listener for the search results and its own
 * OnClickItemFolder listener for the folder list.
 */
class ActivitySearch : AppCompatActivity(), OnClickLargeFile, OnClickItemFolder {
    /**
     * A new menu is built on every showPopupMenu call. Because the field is lateinit, the clear
     * button checks isInitialized before dismissing it.
     */
    private lateinit var popupMenu: PopupMenu
    private lateinit var adapterFile: AdapterLargeFileHorizon
    /**
     * Notified by showChange after listFolder has been rebuilt.
     */
    private lateinit var adapter: FileListAdapter

    /**
     * Holds directories only and is refilled by showChange. onClickItemFolder indexes into it with
     * the clicked position.
     */
    private lateinit var listFolder: ArrayList<File>
    /**
     * Backing list for adapterFile. It stays one instance and setListResult refills it in place
     * rather than replacing it.
     */
    private var listFile = ArrayList<File>()
    /**
     * The currently ticked items. onClickItemLargeFile replaces its contents as a whole, and every
     * popup action and the details dialog read from it.
     */
    private var fileSelectedList: MutableList<File> = ArrayList()
    private lateinit var listFileFolder: Array<File>
    private lateinit var dialog: Dialog
    /**
     * Path of the current target folder. onClickItemFolder appends one segment per folder entered,
     * so /sdcard becomes /sdcard/Music after entering Music.
     */
    private lateinit var pathMove:String
    /**
     * Holds one entry per folder segment, each pushed as "/name". FileUtils.getNowStackPathString
     * turns the stack into the path that showChange lists.
     */
    private lateinit var mNowPathStack: Stack<String>
    private var mRootPath: String? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later view
     * lookup goes to that same hierarchy.
     */
    private val binding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * setContentView must run before getAndSetData, which writes binding.search and creates
     * adapterFile. The clear listener relies on adapterFile already existing by the time it can be
     * tapped.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        mapping()
        getAndSetData()
        // Clears the adapter's highlighted items and the local selection together, so a later menu
        // action does not act on items the user no longer sees as selected; each untick reopens the
        // menu for the files still ticked, so that menu is closed too.
        binding.clear.setOnClickListener { view: View? ->
            adapterFile.clearAllFileSelected()
            if (::popupMenu.isInitialized) popupMenu.dismiss()
            fileSelectedList.clear()
        }
        binding.back.setOnClickListener { finish() }
    }

    private fun mapping() {
    }

    /**
     * Anchors a fresh menu to viewTop and chooses its layout from the selection. Two or more
     * ticked items use menu_other_more_file, which handles details and send. One folder uses the
     * same menu, and one file uses menu_other, which adds open. The size test comes first, so
     * fileSelectedList[0] is read only when exactly one item is ticked.
     */
    private fun showPopupMenu() {
        popupMenu = PopupMenu(this, binding.viewTop)
        when {
            fileSelectedList.size != 1 -> {
                popupMenu.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.menu_details -> {
                            showDialogDetails(fileSelectedList)
                        }

                        // Each ticked item becomes a P2PFileInfo of type 1 carrying its on-disk
                        // length, appended to the Cache singleton's selectedList.
                        // RadarScanActivity is started with request code 3002 only if that list
                        // then holds at least one entry.
                        R.id.menu_send -> {
                            for (i in fileSelectedList.indices) {
                                val info = P2PFileInfo()
                                info.name = fileSelectedList[i].name
                                info.type = 1
                                // File.length() returns 0 rather than throwing for a file that no
                                // longer exists, so such an entry is sent with size 0.
                                info.size = File(fileSelectedList[i].path).length()
                                info.path = fileSelectedList[i].path
                                Cache.getInstance().selectedList.add(info)
                            }
                            if (Cache.getInstance().selectedList.size > 0) {
                                val intent = Intent(this, RadarScanActivity::class.java)
                                intent.putExtra("name", "Share It")
                                startActivityForResult(intent, 3002)
                            }
                        }

                    }
                    true
                }
            }

            // No open action is wired for this branch, so a single folder can only be shown in
            // details or sent.
            fileSelectedList[0].isDirectory -> {
                popupMenu.menuInflater.inflate(R.menu.menu_other_more_file, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.menu_details -> {
                            showDialogDetails(fileSelectedList)
                        }

                        // Same send steps as the multi-item branch: the selection is appended to
                        // Cache and the radar screen is started if that list is non-empty.
                        R.id.menu_send -> {
                            for (i in fileSelectedList.indices) {
                                val info = P2PFileInfo()
                                info.name = fileSelectedList[i].name
                                info.type = 1
                                info.size = File(fileSelectedList[i].path).length()
                                info.path = fileSelectedList[i].path
                                Cache.getInstance().selectedList.add(info)
                            }
                            if (Cache.getInstance().selectedList.size > 0) {
                                val intent = Intent(this, RadarScanActivity::class.java)
                                intent.putExtra("name", "Share It")
                                startActivityForResult(intent, 3002)
                            }
                        }
                    }
                    true
                }
            }

            else -> {
                val name: String = fileSelectedList[0].getName()
                // The check is case-sensitive: only lower-case extensions pick the audio branch,
                // and every other single file is offered to viewers with its own type.
                if (name.endsWith(".mp3")
                    || name.endsWith(".wav")
                    || name.endsWith(".m4a")
                    || name.endsWith(".mpeg")
                ) {
                    popupMenu.menuInflater.inflate(R.menu.menu_other, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.menu_details -> {
                                showDialogDetails(fileSelectedList)
                            }

                            R.id.menu_open -> {
                                try {
                                    // The file is passed as a content URI from the app's
                                    // FileProvider, whose authority is the package name plus
                                    // ".provider". The read-permission flag is what lets the
                                    // receiving app open that URI.
                                    val intent = Intent()
                                    intent.action = "android.intent.action.VIEW"
                                    intent.setDataAndType(
                                        FileProvider.getUriForFile(
                                            this,
                                            "$packageName.provider",
                                            fileSelectedList[0]
                                        ),
                                        "audio/*"
                                    )
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        MyApplication.getInstance(),
                                        "No application supports this!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    e.printStackTrace()
                                }
                            }

                            R.id.menu_send -> {
                                for (i in fileSelectedList.indices) {
                                    val info = P2PFileInfo()
                                    info.name = fileSelectedList[i].name
                                    info.type = 1
                                    info.size = File(fileSelectedList[i].path).length()
                                    info.path = fileSelectedList[i].path
                                    Cache.getInstance().selectedList.add(info)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val intent = Intent(this, RadarScanActivity::class.java)
                                    intent.putExtra("name", "Share It")
                                    startActivityForResult(intent, 3002)
                                }
                            }

                        }
                        true
                    }
                } else {
                    popupMenu.menuInflater.inflate(R.menu.menu_other, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.menu_details -> {
                                showDialogDetails(fileSelectedList)
                            }

                            R.id.menu_open -> {
                                try {
                                    val intent = Intent()
                                    intent.action = "android.intent.action.VIEW"
                                    intent.setDataAndType(
                                        FileProvider.getUriForFile(
                                            this,
                                            "$packageName.provider",
                                            fileSelectedList[0]
                                        ),
                                        FileController.getMimeType(Uri.fromFile(fileSelectedList[0])) ?: "*/*"
                                    )
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        MyApplication.getInstance(),
                                        "No application supports this!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    e.printStackTrace()
                                }
                            }

                            R.id.menu_send -> {
                                for (i in fileSelectedList.indices) {
                                    val info = P2PFileInfo()
                                    info.name = fileSelectedList[i].name
                                    info.type = 1
                                    info.size = File(fileSelectedList[i].path).length()
                                    info.path = fileSelectedList[i].path
                                    Cache.getInstance().selectedList.add(info)
                                }
                                if (Cache.getInstance().selectedList.size > 0) {
                                    val intent = Intent(this, RadarScanActivity::class.java)
                                    intent.putExtra("name", "Share It")
                                    startActivityForResult(intent, 3002)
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
     * Builds a borderless, full-width dialog. It shows either the details of one item or totals
     * for several items.
     */
    private fun showDialogDetails(list: List<File>) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_details)
        // Only the layout's own background shows behind the content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Starts from the dialog's current attributes so only width, height and gravity change:
        // full width, height fitted to content, centred on screen.
        val layoutParams =
            WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        val textViewNameDetails =
            dialog.findViewById<TextView>(R.id.textViewNameDetails)
        val textViewNameFile = dialog.findViewById<TextView>(R.id.textViewNameFile)
        val textViewLocationDetails =
            dialog.findViewById<TextView>(R.id.textViewLocationDetails)
        val textViewLocationFile =
            dialog.findViewById<TextView>(R.id.textViewLocationFile)
        val textViewTimeDetails =
            dialog.findViewById<TextView>(R.id.textViewTimeDetails)
        val textViewTimeFile = dialog.findViewById<TextView>(R.id.textViewTimeFile)
        val textViewSizeFile = dialog.findViewById<TextView>(R.id.textViewSizeFile)
        val textViewTotalFile =
            dialog.findViewById<TextView>(R.id.textViewTotalFile)
        val okButton = dialog.findViewById<Button>(R.id.buttonOki)
        okButton.setOnClickListener { v: View? -> dialog.dismiss() }
        // With several items, the name, location and time rows are hidden and only totals are
        // shown. For example, two files and one folder give "1 folders, 2 files" plus the summed
        // length of all three.
        if (list.size != 1) {
            textViewNameDetails.visibility = View.GONE
            textViewNameFile.visibility = View.GONE
            textViewLocationDetails.visibility = View.GONE
            textViewLocationFile.visibility = View.GONE
            textViewTimeDetails.visibility = View.GONE
            textViewTimeFile.visibility = View.GONE
            // Declared as Long so totals above about 2.1 GB do not overflow, which an Int would.
            var length: Long = 0
            var sizeFolder = 0
            var sizeFile = 0
            for (file in list) {
                length += file.length()
                if (file.isDirectory) {
                    sizeFolder++
                } else {
                    sizeFile++
                }
            }
            textViewSizeFile.text = FileController.humanReadableByteCount(length, false)
            textViewTotalFile.text = "$sizeFolder folders, $sizeFile files"
        } else {
            // A single item shows its name, full path, last-modified time via Date.toString and
            // its length. A missing file reports lastModified as 0, which shows the epoch date.
            textViewNameFile.text = list[0].name
            textViewLocationFile.text = list[0].path
            textViewTimeFile.text = Date(list[0].lastModified()).toString()
            textViewSizeFile.text = FileController.humanReadableByteCount(list[0].length(), false)
            if (list[0].isDirectory) {
                textViewTotalFile.text = "1 folders, 0 files"
            } else {
                textViewTotalFile.text = "0 folders, 1 files"
            }
        }
        dialog.show()
    }

    private fun onViewClicked() {
        if (!mNowPathStack.empty()) {
            if (mNowPathStack.peek() == Environment.getExternalStorageDirectory().path) {
                return
            }
            mNowPathStack.pop()
        }
        showChange(FileUtils.getNowStackPathString(mNowPathStack))
    }

    private fun copyFile() {
        for (file in fileSelectedList) {
            if (FileUtils.copyFile(file, File("$pathMove/${file.name}"))) {
                dialog.dismiss()
                Toast.makeText(this, "Copy successful", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Error, please try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun moveFile() {
        for (file in fileSelectedList) {
            try {
                if (file.renameTo(File("$pathMove/${file.name}"))) {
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
     * doInBackground walks the disk off the main thread. onPostExecute runs on the main thread,
     * which is where setListResult touches the RecyclerView and the empty view.
     */
    @SuppressLint("StaticFieldLeak")
    private fun searchFileWithName(input: String) {
        object : AsyncTask<Void, Void, List<File>>() {
            override fun doInBackground(vararg voids: Void): List<File> {
                val listFiles = ArrayList<File>()
                // The storage root itself is passed as the parent, so files at every level are
                // matched, the root's included; a root that cannot be listed yields nothing.
                val files =
                    arrayOf(File(Environment.getExternalStorageDirectory().toString()))
                for (file in files) {
                    if (file.exists()) {
                        listFiles.addAll(getListFiles(file, input))
                    }
                }
                return listFiles
            }

            override fun onPostExecute(files: List<File>) {
                setListResult(files)
            }
        }.execute()
    }

    /**
     * Refilling listFile in place keeps the instance that adapterFile was built with. Assigning
     * the adapter again makes the RecyclerView rebind every row.
     */
    private fun setListResult(selectedList: List<File>) {
        listFile.clear()
        listFile.addAll(selectedList)
        binding.recyclerView.adapter = adapterFile
        binding.emptyView.visibility = if (listFile.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Case-insensitive match on the trimmed query. Every directory is descended into, whatever its
     * name, so with the query "doc", both /Docs/doc1.txt and /Work/doc1.txt are found.
     */
    fun getListFiles(parentDir: File, name: String): List<File> {
        val inFiles = ArrayList<File>()
        // listFiles returns null when parentDir is not a directory or cannot be read. That case
        // and an empty folder both give an empty list.
        val files = parentDir.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.exists()) {
                    val fileName = file.name
                    // Directories pass whatever their name and are only descended into, never
                    // added themselves, so the result contains files only.
                    if (file.isDirectory || fileName.contains(name.trim(), true)) {
                        if (file.isDirectory) {
                            inFiles.addAll(getListFiles(file, name.trim()))
                        } else {
                            inFiles.add(file)
                        }
                    }
                }
            }
        }
        return inFiles
    }

    /**
     * adapterFile is built before the search starts, so onPostExecute always has an adapter to
     * attach. The text placed in the search box is the same string that gets searched.
     */
    private fun getAndSetData() {
        // FileManagerActivity hands the query over as "keySearch".
        val keySearch = intent.getStringExtra("keySearch") ?: ""
        binding.search.setText(keySearch)
        // Passing this as the listener routes ticks in the results to onClickItemLargeFile.
        adapterFile = AdapterLargeFileHorizon(this, listFile, this)
        searchFileWithName(keySearch)
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * The selection is replaced, not merged, so fileSelectedList mirrors the adapter's ticked set.
     * An empty list leaves the previous selection and menu untouched.
     */
    override fun onClickItemLargeFile(listLargeFile: List<File>) {
        if (listLargeFile.isNotEmpty()) {
            fileSelectedList.clear()
            fileSelectedList.addAll(listLargeFile)
            showPopupMenu()
        }
    }

    /**
     * Entering the folder at position i, for example Music while pathMove is /sdcard, makes
     * pathMove /sdcard/Music, pushes "/Music" and relists. A plain file is ignored.
     */
    override fun onClickItemFolder(i: Int) {
        val file = listFolder[i]
        val name = file.name
        if (!file.isFile) {
            pathMove = "$pathMove/$name"
            mNowPathStack.push("/$name")
            showChange(FileUtils.getNowStackPathString(mNowPathStack))
        }

    }

    /**
     * Keeps only the directories from FileUtils.filterSortFileByName's result, in the order that
     * call returns them, then tells adapter to redraw.
     */
    private fun showChange(nowStackPath: String) {
        listFileFolder = FileUtils.filterSortFileByName(nowStackPath, true)
        listFolder.clear()
        for (file in listFileFolder) {
            if (file.isDirectory) {
                listFolder.add(file)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
