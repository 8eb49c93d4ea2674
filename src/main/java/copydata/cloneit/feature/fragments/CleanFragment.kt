/*
 * Shows a storage summary for primary shared storage. It shows a used percentage with an animated
 * bar, a used/total label, byte totals for images, sounds and videos with the remainder labelled
 * as other, and a horizontal list of files of 50,000,000 bytes or more. onCreateView binds the
 * views, sets the list's layout manager and fills the used-space figures. It then starts four
 * background scans, each of which walks the whole storage tree and reports once on the main
 * thread. The "other" label is shared state: setData writes the used total into it, and each
 * category task parses that label back to bytes, subtracts its own formatted total and writes the
 * result back, so setData has to run before any task reports. Sizes move between these steps as
 * text made by convertBytes and read by convertToByte, so each step rounds to two decimals of the
 * unit shown.
 */
package copydata.cloneit.feature.fragments

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.feature.activity.LargeFileActivity
import copydata.cloneit.feature.adapter.AdapterLargeFile
import java.io.File

class CleanFragment : Fragment() {
    private lateinit var recyclerViewLargeFiles: RecyclerView
    private lateinit var progressBarPercent: ProgressBar
    /**
     * Used bytes after a round trip through convertBytes and convertToByte, so it matches the
     * two-decimal text on screen rather than the exact StatFs figure.
     */
    private var totalUsed = 0.0
    private lateinit var textViewPercent: TextView
    private lateinit var textViewPercentOfTotal: TextView
    private lateinit var textViewDetectedCleanUp: TextView
    private lateinit var textViewCapacityImage: TextView
    private lateinit var textViewCapacityVideo: TextView
    private lateinit var textViewCapacitySounds: TextView
    private lateinit var textViewCapacityOther: TextView
    private lateinit var buttonCleanUp: Button
    private lateinit var textViewReleaseLargeFile: TextView
    private lateinit var progressBarLoadingLargeFile: ProgressBar
    private lateinit var progressBarLoadingImage: ProgressBar
    private lateinit var progressBarLoadingVideo: ProgressBar
    private lateinit var progressBarLoadingSound: ProgressBar
    /**
     * Starts empty and is passed by reference to LoadLargeFile, whose onProgressUpdate appends the
     * same files it hands to the adapter.
     */
    private var listFile = ArrayList<File>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_clean, container, false)
        // Has to come first: the lateinit view fields it assigns are read by setData and handed to
        // the tasks, and reading one before assignment throws
        // UninitializedPropertyAccessException.
        mapping(view)
        initRecyclerViewLargeFile()
        // Runs before the tasks start, so textViewCapacityOther already holds the used total that
        // each task subtracts from.
        setData()
        // execute() queues the tasks on AsyncTask's default serial executor, so the four tree
        // walks run one after another in this order. Their onProgressUpdate calls run on the main
        // thread one at a time, so the read-subtract-write on the other label never interleaves.
        LoadSizeAllImage(
            textViewCapacityImage,
            textViewCapacityOther,
            progressBarLoadingImage
        ).execute()
        LoadSizeAllSound(
            textViewCapacitySounds,
            textViewCapacityOther,
            progressBarLoadingSound
        ).execute()
        LoadSizeAllVideo(
            textViewCapacityVideo,
            textViewCapacityOther,
            progressBarLoadingVideo
        ).execute()
        LoadLargeFile(
            requireContext(),
            recyclerViewLargeFiles,
            listFile,
            progressBarLoadingLargeFile
        ).execute()
        textViewDetectedCleanUp.setOnClickListener {

        }
        buttonCleanUp.setOnClickListener {

        }
        textViewReleaseLargeFile.setOnClickListener {
            startActivity(Intent(requireContext(), LargeFileActivity::class.java))
        }
        return view
    }

    private fun setData() {
        // Worked example: 1,500,000,000 used bytes format as "1.40 GB", which parses back to
        // 1,503,238,553.6; that parsed value is what is kept and shown as the starting "other"
        // total.
        totalUsed = convertToByte(convertBytes(getInternalUsedSpace()))
        textViewCapacityOther.text = convertBytes(totalUsed.toLong())
        textViewPercentOfTotal.text =
            "${convertBytes(getInternalUsedSpace())}/${convertBytes(getInternalTotalSpace())}"
        // Divides used bytes by total bytes. Example: 24.50 GB used of 64.00 GB total gives 38.
        val i =
            (getInternalUsedSpace().toDouble() / getInternalTotalSpace().toDouble() * 100).toInt()
        textViewPercent.text = "$i"
        // Animates the bar's progress property from its current value up to i over 2000 ms.
        ObjectAnimator.ofInt(progressBarPercent, "progress", i).setDuration(2000).start()
    }

    private class LoadLargeFile(
        val context: Context,
        val recyclerView: RecyclerView,
        val list: ArrayList<File>,
        val progressBar: ProgressBar
    ) : AsyncTask<Void, List<File>, Void>() {
        /**
         * Runs on the worker thread and makes one publishProgress call with the whole result, so
         * the list and adapter are updated on the main thread in a single step.
         */
        override fun doInBackground(vararg voids: Void): Void? {
            val files = ArrayList<File>()
            val pathSDCard = Environment.getExternalStorageDirectory().toString()
            val fileSDcard = File(pathSDCard)
            val listFile = arrayOf(fileSDcard)
            for (i in listFile) {
                if (i.exists()) {
                    files.addAll(getListFiles(i))
                }
            }
            publishProgress(files)
            return null
        }

        // Collects every file of at least 50,000,000 bytes below the given directory
        fun getListFiles(parentDir: File): List<File> {
            val files = java.util.ArrayList<File>()
            // listFiles returns null for an unreadable directory or on an I/O error; the check
            // treats that as empty, so such subtrees are skipped and the scan carries on.
            val entries = parentDir.listFiles()
            if (entries != null) {
                for (entry in entries) {
                    if (entry.exists()) {
                        if (entry.isDirectory) {
                            files.addAll(getListFiles(entry))
                        } else {
                            if (entry.length() >= 50000000L) {
                                files.add(entry)
                            }
                        }
                    }
                }
            }
            return files
        }

        /**
         * Runs on the main thread with values[0] holding the list from publishProgress. When
         * nothing qualifies, the spinner still hides and the adapter receives an empty list.
         */
        override fun onProgressUpdate(vararg values: List<File>) {
            progressBar.visibility = View.GONE
            list.addAll(values[0])
            val imageAdapter =
                AdapterLargeFile(context, values[0])
            recyclerView.adapter = imageAdapter
            super.onProgressUpdate(*values)
        }

    }

    private fun initRecyclerViewLargeFile() {
        // Horizontal, non-reversed layout, so the large files scroll sideways in the order the
        // walk found them.
        recyclerViewLargeFiles.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }


    private fun mapping(view: View) {
        recyclerViewLargeFiles = view.findViewById(R.id.recyclerViewLargeFiles)
        progressBarPercent = view.findViewById(R.id.progressBarPercent)
        textViewPercent = view.findViewById(R.id.textViewPercent)
        textViewPercentOfTotal = view.findViewById(R.id.textViewPercentOfTotal)
        textViewDetectedCleanUp = view.findViewById(R.id.textViewDetectedCleanUp)
        textViewCapacityImage = view.findViewById(R.id.textViewCapacityImage)
        textViewCapacityVideo = view.findViewById(R.id.textViewCapacityVideo)
        textViewCapacitySounds = view.findViewById(R.id.textViewCapacitySounds)
        textViewCapacityOther = view.findViewById(R.id.textViewCapacityOther)
        buttonCleanUp = view.findViewById(R.id.buttonCleanUp)
        textViewReleaseLargeFile = view.findViewById(R.id.textViewReleaseLargeFile)
        progressBarLoadingLargeFile = view.findViewById(R.id.progressBarLoadingLargeFile)
        progressBarLoadingImage = view.findViewById(R.id.progressBarLoadingImage)
        progressBarLoadingVideo = view.findViewById(R.id.progressBarLoadingVideo)
        progressBarLoadingSound = view.findViewById(R.id.progressBarLoadingSound)
    }

    /**
     * availableBlocksLong counts only the blocks open to apps and leaves out reserved blocks, so
     * getInternalUsedSpace counts reserved blocks as used.
     */
    private fun getInternalFreeSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    private fun getInternalTotalSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.blockSizeLong * stat.blockCountLong
    }

    /**
     * Each call takes fresh StatFs readings, so the repeated calls in setData may differ slightly
     * if storage changes between them.
     */
    private fun getInternalUsedSpace(): Long {
        return getInternalTotalSpace() - getInternalFreeSpace()
    }

    private class LoadSizeAllImage(
        private val textView: TextView,
        private val otherTextView: TextView,
        val progressBar: ProgressBar
    ) : AsyncTask<Void, List<File>, Void>() {
        override fun doInBackground(vararg voids: Void): Void? {
            // Same single walk from the shared storage root as LoadLargeFile, but it keeps files
            // by name suffix instead of by size.
            val files = ArrayList<File>()
            val pathSDCard = Environment.getExternalStorageDirectory().toString()
            val fileSDcard = File(pathSDCard)
            val listFile = arrayOf(fileSDcard)
            for (i in listFile) {
                if (i.exists()) {
                    files.addAll(getListFiles(i))
                }
            }
            publishProgress(files)
            return null
        }

        fun getListFiles(parentDir: File): List<File> {
            val files = java.util.ArrayList<File>()
            val entries = parentDir.listFiles()
            if (entries != null) {
                for (entry in entries) {
                    if (entry.exists()) {
                        if (entry.isDirectory) {
                            files.addAll(getListFiles(entry))
                        } else {
                            // Matching is case-sensitive on the file name, so "PHOTO.JPG" is not
                            // counted as an image.
                            val imageUrl = entry.name
                            if (imageUrl.endsWith(".png") || imageUrl.endsWith(".jpg") || imageUrl.endsWith(
                                    ".jpeg"
                                ) || imageUrl.endsWith(".gif") || imageUrl.endsWith(".bmp") || imageUrl.endsWith(
                                    ".webp"
                                )
                            ) {
                                files.add(entry)
                            }
                        }
                    }
                }
            }
            return files
        }

        override fun onProgressUpdate(vararg values: List<File>) {
            // File.length returns 0 for a file removed since the walk, so such a file adds nothing
            // to the sum.
            var totalBytes = 0L
            for (item in values[0]) {
                totalBytes += item.length()
            }
            progressBar.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = convertBytes(totalBytes)
            // Worked example: other "1.40 GB" (1,503,238,553.6) minus images "300.00 MB"
            // (314,572,800) leaves 1,188,665,753, which formats as "1.11 GB". Both operands are
            // parsed from rounded display text, so rounding error builds up across the three
            // tasks.
            otherTextView.text = convertBytes(
                (convertToByte(otherTextView.text.toString()) - convertToByte(
                    textView.text.toString()
                )).toLong()
            )
            super.onProgressUpdate(*values)
        }

    }

    private class LoadSizeAllSound(
        private val textView: TextView, private val otherTextView: TextView,
        val progressBar: ProgressBar
    ) : AsyncTask<Void, List<File>, Void>() {
        override fun doInBackground(vararg voids: Void): Void? {
            val files = ArrayList<File>()
            val pathSDCard = Environment.getExternalStorageDirectory().toString()
            val fileSDcard = File(pathSDCard)
            val listFile = arrayOf(fileSDcard)
            for (i in listFile) {
                if (i.exists()) {
                    files.addAll(getListFiles(i))
                }
            }
            publishProgress(files)
            return null
        }

        fun getListFiles(parentDir: File): List<File> {
            val files = java.util.ArrayList<File>()
            val entries = parentDir.listFiles()
            if (entries != null) {
                for (entry in entries) {
                    if (entry.exists()) {
                        if (entry.isDirectory) {
                            files.addAll(getListFiles(entry))
                        } else {
                            val audioURl = entry.name
                            // ".mpeg" names are counted here as sound, not as video.
                            if (audioURl.endsWith(".mp3") || audioURl.endsWith(".wav") || audioURl.endsWith(
                                    ".m4a"
                                ) || audioURl.endsWith(".mpeg")
                            ) {
                                files.add(entry)
                            }
                        }
                    }
                }
            }
            return files
        }

        override fun onProgressUpdate(vararg values: List<File>) {

            // Sums and subtracts the same way as the image task, so its result depends on whatever
            // the other label holds when this callback runs.
            var totalBytes = 0L
            for (item in values[0]) {
                totalBytes += item.length()
            }
            progressBar.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = convertBytes(totalBytes)
            otherTextView.text = convertBytes(
                (convertToByte(otherTextView.text.toString()) - convertToByte(
                    textView.text.toString()
                )).toLong()
            )
            super.onProgressUpdate(*values)
        }


    }

    /**
     * Same scan and subtraction as the image task, for .mp4 names (.gif counts as an image).
     */
    private class LoadSizeAllVideo(
        private val textView: TextView,
        private var otherTextView: TextView,
        val progressBar: ProgressBar
    ) : AsyncTask<Void, List<File>, Void>() {
        override fun doInBackground(vararg voids: Void): Void? {
            val files = ArrayList<File>()
            val pathSDCard = Environment.getExternalStorageDirectory().toString()
            val fileSDcard = File(pathSDCard)
            val listFile = arrayOf(fileSDcard)
            for (i in listFile) {
                if (i.exists()) {
                    files.addAll(getListFiles(i))
                }
            }
            publishProgress(files)
            return null
        }

        fun getListFiles(parentDir: File): List<File> {
            val files = java.util.ArrayList<File>()
            val entries = parentDir.listFiles()
            if (entries != null) {
                for (entry in entries) {
                    if (entry.exists()) {
                        if (entry.isDirectory) {
                            files.addAll(getListFiles(entry))
                        } else {
                            val videoUrl = entry.name
                            // Only lower-case ".mp4" names qualify; other video containers fall
                            // into the other total.
                            if (videoUrl.endsWith(".mp4")) {
                                files.add(entry)
                            }
                        }
                    }
                }
            }
            return files
        }

        override fun onProgressUpdate(vararg values: List<File>) {
            var totalBytes = 0L
            for (item in values[0]) {
                totalBytes += item.length()
            }
            progressBar.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = convertBytes(totalBytes)
            otherTextView.text = convertBytes(
                (convertToByte(otherTextView.text.toString()) - convertToByte(
                    textView.text.toString()
                )).toLong()
            )
            super.onProgressUpdate(*values)
        }

    }


    companion object {
        /**
         * If bytes is below one unit it returns the bare integer with no decimals. Otherwise exp
         * is the floor of log base unit of bytes, and the value is scaled down by unit^exp and
         * printed with two decimals in the default locale. Example: 5120 with si false gives exp 1
         * and "5.00".
         */
        private fun humanReadableByteCount(bytes: Long, si: Boolean): String {
            val unit = if (si) 1000 else 1024
            if (bytes < unit) return bytes.toString()
            // Floating-point logs can put exp one step off right at an exact power of the unit,
            // which changes the scaling for that input.
            val exp = (Math.log(bytes.toDouble()) / Math.log(unit.toDouble())).toInt()
            return String.format("%.2f", bytes / Math.pow(unit.toDouble(), exp.toDouble()))
        }

        private fun convertToByte(str: String): Double {
            val kb = 1024L
            val mb = kb * 1024
            val gb = mb * 1024
            val tb = gb * 1024
            val pb = tb * 1024
            val eb = pb * 1024
            // Takes the second space-separated token as the unit. "byte" or any other unknown unit
            // returns the number unscaled, and a string with no space throws
            // IndexOutOfBoundsException. Example: "5.00 MB" gives 5.0 × 1,048,576 = 5,242,880.
            val capacity: Double = when (str.split(" ")[1]) {
                "KB" -> kb.toDouble()
                "MB" -> mb.toDouble()
                "GB" -> gb.toDouble()
                "TB" -> tb.toDouble()
                "PB" -> pb.toDouble()
                "EB" -> eb.toDouble()
                else -> return str.split(" ")[0].replace(",", ".").toDouble()
            }
            val weight = str.split(" ")[0].replace(",", ".").toDouble()
            return weight * capacity
        }

        /**
         * Every size of at least K is first divided by K with integer truncation, then
         * humanReadableByteCount scales the quotient again, so its exp is one lower than the
         * suffix chosen here.
         */
        fun convertBytes(size: Long): String {
            val K = 1024
            val M = K * 1024.toLong()
            val G = M * 1024.toLong()
            val T = G * 1024.toLong()
            val E = T * 1024.toLong()
            val P = E * 1024.toLong()
            return when {
                // A negative size, which can appear after the category subtractions, also lands in
                // this branch. humanReadableByteCount returns it as a plain integer, giving text
                // such as "-5000 byte", and convertToByte reads that back through its else branch.
                size < K -> humanReadableByteCount(size, false) + " byte"
                // Example: 2048 bytes gives 2048 / 1024 = 2, which is below a unit, so the text is
                // "2 KB" with no decimals.
                size in K until M -> humanReadableByteCount(size / K, false) + " KB"
                // Example: 5,242,880 bytes gives 5120, and humanReadableByteCount turns that into
                // "5.00", so the text is "5.00 MB".
                size in M until G -> humanReadableByteCount(size / K, false) + " MB"
                // Example: 2,147,483,648 bytes gives 2,097,152, which is 1024² × 2, so the text is
                // "2.00 GB".
                size in G until T -> humanReadableByteCount(size / K, false) + " GB"
                size in T until E -> humanReadableByteCount(size / K, false) + " TB"
                size in E until P -> humanReadableByteCount(size / K, false) + " PB"
                size >= P -> humanReadableByteCount(size / K, false) + " EB"
                else -> "anything..."
            }
        }

    }

}
