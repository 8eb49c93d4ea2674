/*
 * Lists files of at least 50,000,000 bytes found under external storage and lets the user delete a
 * chosen set. onCreate sets up the toolbar, binds the adapter to listLargeFile and starts a
 * LoadLargeFile task. That task walks storage off the main thread and hands back the whole result
 * in one progress update. The adapter reports each selection change through onClickItemLargeFile,
 * which copies it into listFileSelected and updates the delete button. The button deletes that set
 * after a confirmation dialog.
 */
package copydata.cloneit.feature.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import copydata.cloneit.R
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.myapplication.custom.MyAlertDialog
import copydata.cloneit.databinding.ActivityLargeFileBinding
import copydata.cloneit.adapter.AdapterLargeFileHorizon
import copydata.cloneit.interfacePack.OnClickLargeFile
import java.io.File

class LargeFileActivity : AppCompatActivity(), OnClickLargeFile {
    /**
     * Backing list shared with the adapter and LoadLargeFile; it is always changed in place and
     * followed by notifyDataSetChanged, so the adapter keeps seeing the same instance.
     */
    private val listLargeFile = ArrayList<File>()
    private lateinit var adapter: AdapterLargeFileHorizon
    /**
     * Current selection as last reported by the adapter, replaced whole on each report.
     */
    private val listFileSelected = ArrayList<File>()
    private val binding by lazy { ActivityLargeFileBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolBar()
        getAndSetData()
        binding.buttonDeleteLargeFile.setOnClickListener {
            var allDeleted = true
            // With nothing selected the tap does nothing; the button is also disabled in that
            // state.
            if (listFileSelected.isNotEmpty()) {
                MyAlertDialog.shareit_sShare.dialog(this, "Are you sure you want to delete those files ??") { dialog ->
                    for (file in listFileSelected) {
                        // delete() runs before the && so every selected file is attempted even
                        // after one fails. With the operands swapped, short-circuiting would skip
                        // the remaining deletes once allDeleted became false. For example, if the
                        // first of three files fails, the other two are still deleted and
                        // allDeleted ends false.
                        allDeleted = file.delete() && allDeleted
                    }
                    listLargeFile.removeAll(listFileSelected)
                    listFileSelected.clear()
                    adapter.notifyDataSetChanged()
                    dialog.dismiss()
                    // The toast shows the literal text true or false.
                    Toast.makeText(this@LargeFileActivity, allDeleted.toString(), Toast.LENGTH_SHORT).show()
                }.show()
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getAndSetData() {
        adapter = AdapterLargeFileHorizon(this@LargeFileActivity, listLargeFile, this)
        binding.recyclerViewLargeFile.adapter = adapter
        binding.progressBarLoading.visibility = View.VISIBLE
        LoadLargeFile(listLargeFile, adapter, binding.progressBarLoading).execute()
    }


    /**
     * Receives the adapter's full current selection, not a single item, so the previous selection
     * is cleared first.
     */
    override fun onClickItemLargeFile(listLargeFile: List<File>) {
        listFileSelected.clear()
        if (listLargeFile.isNotEmpty()) {
            listFileSelected.addAll(listLargeFile)
            binding.buttonDeleteLargeFile.setBackgroundColor(Color.parseColor("#e53935"))

            // Sizes are summed in bytes; files of 60,000,000 and 70,000,000 bytes give
            // 130,000,000, which humanReadableByteCount formats with its flag set to false.
            var size: Long = 0
            for (file in listLargeFile) {
                size += file.length()
            }
            binding.buttonDeleteLargeFile.text = "Delete (${FileController.humanReadableByteCount(size, false)})"

            binding.buttonDeleteLargeFile.isEnabled = true

        } else {
            // An empty selection greys out and disables the button and drops the size from its
            // label.
            binding.buttonDeleteLargeFile.setBackgroundColor(
                resources.getColor(
                    R.color.colorGrayBlack
                )
            )
            binding.buttonDeleteLargeFile.text = "Delete"
            binding.buttonDeleteLargeFile.isEnabled = false

        }
    }


    private fun initToolBar() {
        setSupportActionBar(binding.toolBar)
        // The !! calls rely on setSupportActionBar having just installed the toolbar, so
        // supportActionBar is not null here.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_white_vector)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts like back, which finishes the screen.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * Holds the activity's list, adapter and progress bar; only onProgressUpdate, which runs on
     * the main thread, touches them.
     */
    private class LoadLargeFile(
        val listLargeFile: ArrayList<File>,
        val adapter: AdapterLargeFileHorizon,
        val progressBar: ProgressBar
    ) :
        AsyncTask<Void, List<File>, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            val listFileTmp = ArrayList<File>()
            val path = Environment.getExternalStorageDirectory().toString()
            // A null listing of the storage root, as when it cannot be read, throws here and ends
            // the scan.
            val listParent = File(path).listFiles()!!
            for (file in listParent) {
                if (file.exists()) {
                    listFileTmp.addAll(getListFiles(file))
                }
            }
            // The whole result is published once after the full walk, so nothing appears in the
            // list until scanning ends.
            publishProgress(listFileTmp)
            return null
        }

        /**
         * Depth-first walk returning regular files of at least 50,000,000 bytes; directories are
         * recursed into but never added, and a directory whose listing is null is skipped.
         */
        fun getListFiles(parentDir: File): List<File> {
            val inFiles = ArrayList<File>()
            val files: Array<File>? = parentDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.exists()) {
                        if (file.isDirectory) {
                            inFiles.addAll(getListFiles(file))
                        } else if (file.length() >= 50000000) {
                            inFiles.add(file)
                        }
                    }
                }
            }
            return inFiles
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onProgressUpdate(vararg values: List<File>?) {
            // values[0] is the single list published by doInBackground; clearing first makes it
            // replace any earlier contents.
            listLargeFile.clear()

            listLargeFile.addAll(values[0]!!)

            adapter.notifyDataSetChanged()

            // Hiding the progress bar here ends the loading state that getAndSetData started.
            progressBar.visibility = View.GONE
            super.onProgressUpdate(*values)
        }
    }
}
