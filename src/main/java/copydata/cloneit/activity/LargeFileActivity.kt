/*
 * Finds files of at least 50,000,000 bytes under external storage and lets the user delete a
 * chosen subset. LoadLargeFile walks the storage root recursively on a background thread. On the
 * UI thread it then swaps its result into listLargeFile, which the adapter displays, and hides the
 * progress bar. The adapter reports the current selection through onClickItemLargeFile, which
 * copies it into listFileSelected and shows the total size on the delete button. Confirming the
 * dialog deletes the selected files, drops them from the list and refreshes the adapter.
 */
package copydata.cloneit.activity

import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import copydata.cloneit.R
import copydata.cloneit.adapter.AdapterLargeFileHorizon
import copydata.cloneit.custom.MyAlertDialog
import copydata.cloneit.interfacePack.OnClickLargeFile
import copydata.cloneit.materialFiles.app.AppActivityMain
import copydata.cloneit.utils.FileController

import kotlinx.android.synthetic.main.activity_large_file.*

import java.io.File

class LargeFileActivity : AppActivityMain(), OnClickLargeFile {
    private lateinit var adapter: AdapterLargeFileHorizon
    /**
     * Handed to the adapter. Both the scan and the deletion change it in place and follow each
     * change with notifyDataSetChanged.
     */
    private val listLargeFile = ArrayList<File>()
    /**
     * Replaced as a whole on each selection callback rather than toggled item by item.
     */
    private val listFileSelected = ArrayList<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_large_file)
        initToolBar()
        getAndSetData()
        buttonDeleteLargeFile.setOnClickListener {
            if (!listFileSelected.isEmpty()) {
                // isDelete starts true and is ANDed with each result. Because file.delete() is
                // evaluated first, every file is still attempted after a failure, and the flag
                // ends false if any delete failed.
                var isDelete = true
                MyAlertDialog.sShare.dialog(
                    this,
                    "Are you sure you want to delete those files ??"
                ) { dialog ->
                    for (file: File in listFileSelected) {
                        isDelete = file.delete() && isDelete
                    }
                    listLargeFile.removeAll(listFileSelected)
                    listFileSelected.clear()
                    adapter.notifyDataSetChanged()
                    dialog.dismiss()
                    // The toast shows the raw boolean, which is true only when every selected file
                    // was deleted.
                    Toast.makeText(this, "$isDelete", Toast.LENGTH_SHORT).show()
                }.show()
            }
        }
    }

    private fun getAndSetData() {
        adapter = AdapterLargeFileHorizon(this, listLargeFile, this)
        recyclerViewLargeFile.adapter = adapter
        progressBarLoading.visibility = View.VISIBLE
        // The task keeps references to the list, the adapter and the progress bar, and fills them
        // in a single update when the scan finishes.
        LoadLargeFile(listLargeFile, adapter, progressBarLoading).execute()
    }

    /**
     * The total is the sum of file.length(). For example, files of 60,000,000 and 70,000,000 bytes
     * give 130,000,000, which is then formatted by humanReadableByteCount with false. An empty
     * selection disables the button instead.
     */
    override fun onClickItemLargeFile(listLargeFile: List<File>) {
        listFileSelected.clear()
        if (!listLargeFile.isEmpty()) {
            listFileSelected.addAll(listLargeFile)
            buttonDeleteLargeFile.setBackgroundColor(Color.parseColor("#e53935"))
            var size = 0L
            for (file: File in listLargeFile) {
                size += file.length()
            }
            val deleteText = "Delete (${FileController.humanReadableByteCount(size, false)})"
            buttonDeleteLargeFile.text = deleteText
            buttonDeleteLargeFile.isEnabled = true
        } else {
            buttonDeleteLargeFile.setBackgroundColor(resources.getColor(R.color.colorGrayBlack))
            buttonDeleteLargeFile.text = "Delete"
            buttonDeleteLargeFile.isEnabled = false
        }
    }

    private class LoadLargeFile(
        val listLargeFile: ArrayList<File>,
        val adapter: AdapterLargeFileHorizon,
        val progressBar: ProgressBar
    ) : AsyncTask<Void, List<File>, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            val listFiles = ArrayList<File>()
            val fileRoot = File(Environment.getExternalStorageDirectory().toString())
            val arFile: Array<out File>? = fileRoot.listFiles()
            arFile?.apply {
                for (file in arFile) {
                    if (file.exists()) {
                        listFiles.addAll(getListFiles(file))
                    }
                }
            }
            // The whole result is delivered to the UI thread in one publishProgress call, so no
            // partial list is ever shown.
            publishProgress(listFiles)
            return null
        }

        /**
         * Depth-first walk. listFiles returns null for paths it cannot list, and apply then skips
         * them, so such a branch contributes an empty list.
         */
        fun getListFiles(parentDir: File): List<File> {
            val fileSizes = ArrayList<File>()
            val arFile: Array<out File>? = parentDir.listFiles()
            arFile?.apply {
                for (file in arFile) {
                    if (file.exists()) {
                        if (file.isDirectory) {
                            fileSizes.addAll(getListFiles(file))
                        } else {
                            // The comparison is inclusive, so a file of exactly 50,000,000 bytes
                            // is listed.
                            if (file.length() >= 50000000L) { //large than 50MB
                                fileSizes.add(file)
                            }
                        }
                    }
                }
            }
            return fileSizes
        }

        override fun onProgressUpdate(vararg values: List<File>?) {
            // Clears the list before adding, so it holds only this scan's result.
            listLargeFile.clear()
            // values[0] is the single list published by doInBackground.
            listLargeFile.addAll(values[0]!!)
            adapter.notifyDataSetChanged()
            progressBar.visibility = View.GONE
            super.onProgressUpdate(*values)
        }
    }

    private fun initToolBar() {
        setSupportActionBar(toolBar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_white_vector)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is routed to the same path as the back key.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
}
