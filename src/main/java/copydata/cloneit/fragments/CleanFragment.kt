/*
 * Shows a storage summary: used and total space of the external storage directory, a percent
 * gauge, the space taken by images, sounds and videos, and a row of large files. onCreateView
 * binds the views, fills the totals from StatFs on the main thread, then starts four background
 * scans of the whole storage tree. Each size scan sums its matching files and subtracts that sum
 * from the "other" label, whose text starts as the whole used space, so all three scans read and
 * rewrite that label. The large-file scan feeds a horizontal RecyclerView, and tapping a label
 * opens LargeFileActivity.
 */
package copydata.cloneit.fragments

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
import copydata.cloneit.adapter.AdapterLargeFile
import java.io.File
import kotlin.math.ln
import kotlin.math.pow

/**
 * Every lateinit view below is assigned only in mapping, so mapping must run before any other
 * method touches one of them.
 */
class CleanFragment : Fragment() {

    private lateinit var recyclerViewLargeFiles: RecyclerView
    private lateinit var progressBarPercent: ProgressBar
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
     * Filled only by LoadLargeFile's onProgressUpdate, which appends each file of at least
     * 50,000,000 bytes found in its scan; nothing in this fragment clears it.
     */
    private var listFile: ArrayList<File> = ArrayList()

    /**
     * Used bytes after a round trip through convertBytes and convertToByte, so it holds the
     * displayed, rounded value: 13421772800 bytes shows as "12.50 GB" and comes back as exactly
     * 12.5 × 1024³.
     */
    private var totalUsed: Double = 0.0

    companion object {

        /**
         * Picks the unit by comparing size with powers of 1024, then passes size/1024 to
         * humanReadableByteCount, which divides again by the right power so the number fits the
         * unit. Below 1024 the raw count gets " byte". In the KB range size/1024 is itself under
         * 1024, so it appears as a truncated whole number: 1536 gives "1 KB". From MB up two
         * decimals appear: 13421772800 becomes 13107200, exp is 2, and the result is "12.50 GB".
         */
        fun convertBytes(size: Long): String {
            val K = 1024L
            val M = K * K
            val G = M * K
            val T = G * K
            val P = T * K
            if (size < K) {
                return humanReadableByteCount(size, false) + "" + " byte"
            } else if (K <= size && size < M) {
                return humanReadableByteCount(size / K, false) + "" + " KB"
            } else if (M <= size && size < G) {
                return humanReadableByteCount(size / K, false) + "" + " MB"
            } else if (G <= size && size < T) {
                return humanReadableByteCount(size / K, false) + "" + " GB"
            } else if (T <= size && size < P) {
                return humanReadableByteCount(size / K, false) + "" + " TB"
            } else if (P <= size && size < P * K) {
                return humanReadableByteCount(size / K, false) + "" + " PB"
            } else if (size >= P * K) {
                return humanReadableByteCount(size / K, false) + "" + " EB"
            }
            return "anything..."
        }

        /**
         * exp is the floor of the log of bytes in the given base, and the value is divided by
         * unit^exp and formatted with two decimals in the default locale, which may use a comma;
         * convertToByte accepts either separator. Values under unit come back as plain integers.
         * No unit text is added, so the caller must choose a suffix that matches the exp reached
         * here.
         */
        private fun humanReadableByteCount(bytes: Long, si: Boolean): String {
            val unit = if (si) 1000 else 1024
            if (bytes < unit) return bytes.toString() + ""
            val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
            return String.format("%.2f", bytes / unit.toDouble().pow(exp.toDouble()))
        }

        private fun convertToByte(value: String): Double {
            val K = 1024L
            val M = K * K
            val G = M * K
            val T = G * K
            val P = T * K
            val EB = P*K

            var result = value.split(" ")[0].replace(",", ".").toDouble()
            when(value.split(" ")[1]){
                "KB" -> result *= K
                "MB" -> result *= M
                "GB" -> result *= G
                "TB" -> result *= T
                "PB" -> result *= P
                "EB" -> result *= EB

            }
            return result

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: mapping assigns the views that every later call uses, and setData writes
        // the used-space total into the "other" label before any size task reads and reduces it.
        val view : View = inflater.inflate(R.layout.fragment_clean, container, false)
        mapping(view)
        initRecyclerViewLargeFile()
        setData()

        // AsyncTask.execute runs these one after another on the shared serial executor, and each
        // task walks the whole storage tree again. Their onProgressUpdate calls are posted to the
        // main thread in that order, so the image, sound and video subtractions from the "other"
        // label never overlap.
        LoadSizeAllImage(textViewCapacityImage, textViewCapacityOther, progressBarLoadingImage).execute()
        LoadSizeAllSound(textViewCapacitySounds, textViewCapacityOther, progressBarLoadingSound).execute()
        LoadSizeAllVideo(textViewCapacityVideo, textViewCapacityOther, progressBarLoadingVideo).execute()
        LoadLargeFile(requireContext(), recyclerViewLargeFiles, listFile, progressBarLoadingLargeFile).execute()

        textViewDetectedCleanUp.setOnClickListener{
        }
        buttonCleanUp.setOnClickListener{
        }
        textViewReleaseLargeFile.setOnClickListener {
            startActivity(Intent(requireContext(),LargeFileActivity::class.java))
        }
        return view
    }

    /**
     * Reads StatFs on the main thread. textViewCapacityOther starts out as the whole used space so
     * that each size task can subtract its category from it; what remains is the space that no
     * task matched.
     */
    private fun setData() {

        totalUsed = convertToByte(convertBytes(getInternalUsedSpace()))
        textViewCapacityOther.setText(convertBytes(totalUsed.toLong()))
        textViewPercentOfTotal.setText("${convertBytes(getInternalUsedSpace())}/${convertBytes(getInternalTotalSpace())}")
        // Divides used bytes by total bytes: 12.50 GB of 64.00 GB gives 19
        // percent.
        val percent =  (getInternalUsedSpace().toDouble() /
            getInternalTotalSpace().toDouble() ) * 100
        // toInt truncates, so 19.53 shows as 19, and the progress bar gets the same whole number.
        textViewPercent.setText("${percent.toInt()}")
        // With a single target value the animator starts from the bar's current progress and
        // reaches percent over two seconds, setting the "progress" property through setProgress.
        ObjectAnimator.ofInt(progressBarPercent, "progress",  percent.toInt())
            .setDuration(2000)
            .start();
    }

    /**
     * Horizontal and not reversed, so the files that LoadLargeFile's adapter shows run left to
     * right.
     */
    private fun initRecyclerViewLargeFile() {
        recyclerViewLargeFiles.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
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
     * All three space helpers read StatFs for Environment.getExternalStorageDirectory(). Free
     * space counts only the blocks available to apps, so the used space worked out from it also
     * includes any blocks the filesystem reserves.
     */
    private fun getInternalFreeSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    private fun getInternalTotalSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.blockSizeLong * stat.blockCountLong
    }

    private fun getInternalUsedSpace(): Long {
        return getInternalTotalSpace() - getInternalFreeSpace()
    }


    /**
     * Sums the sizes of image files under the storage root, shows the sum in textView and lowers
     * the "other" label by it. The views are used only in onProgressUpdate, which runs on the main
     * thread.
     */
    private class LoadSizeAllImage(private val textView: TextView, private val textViewOther: TextView, val progressBar: ProgressBar) : AsyncTask<Void, List<File> , Void>(){

        override fun doInBackground(vararg params: Void?): Void? {
            var result:List<File> = ArrayList()
            val path = Environment.getExternalStorageDirectory().toString()
            val files = arrayOf(File(path))

            // The root goes to getListFiles, which walks it and counts files at every level,
            // the root included.
            for (file in files){
                if(file.exists()){
                    result = result + (getListFiles(file))
                }
            }
            // The whole list goes out as a single progress update. The task returns null and has
            // no onPostExecute, so all of its UI work happens in onProgressUpdate.
            publishProgress((result))
            return null
        }

        override fun onProgressUpdate(vararg values: List<File>?) {
            val files = values[0]!!
            var totalSize : Long = 0
            // file.length is a filesystem call for each matched file, and this loop runs on the
            // main thread.
            for (file in files){
                totalSize = totalSize + file.length()
            }

            progressBar.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = convertBytes(totalSize)
            // Works on the displayed strings, not raw bytes. Both labels are parsed back with
            // convertToByte, so the subtraction uses rounded figures: "12.50 GB" minus "300 KB"
            // gives 13421465600 bytes, which still shows as "12.50 GB".
            textViewOther.text = convertBytes((convertToByte(textViewOther.text.toString()) - convertToByte(textView.text.toString())).toLong())

            super.onProgressUpdate(*values)
        }
        /**
         * Recurses depth first. listFiles returns null for a directory it cannot read, and that
         * directory then adds nothing. Each + builds a new list, so matches are copied again at
         * every level on the way up.
         */
        fun getListFiles(parentDir: File): List<File> {
            var inFiles = emptyList<File>()
            val files = parentDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if(file.exists()) {
                        if (file.isDirectory()) {
                            inFiles = inFiles + (getListFiles(file))
                        } else {
                            // Suffix checks are case-sensitive, so "IMG.JPG" is not counted.
                            if (file.name.endsWith(".png") || file.name.endsWith(".jpg") || file.name.endsWith(".jpeg") || file.name.endsWith(".gif") || file.name.endsWith(".bmp") || file.name.endsWith(".webp")) {
                                inFiles = inFiles + (file)
                            }
                        }
                    }
                }
            }
            return inFiles
        }
    }

    /**
     * Same flow as LoadSizeAllImage with sound suffixes, filling textViewCapacitySounds. ".mpeg"
     * is matched here and in no other task.
     */
    private class LoadSizeAllSound( private val textView: TextView, private val textViewOther: TextView, val progressBar: ProgressBar) : AsyncTask<Void, List<File> , Void>(){

        override fun doInBackground(vararg params: Void?): Void? {
            var result:List<File> = ArrayList()
            val path = Environment.getExternalStorageDirectory().toString()
            val files = arrayOf(File(path))

            for (file in files){
                if(file.exists()){
                    result = result + (getListFiles(file))
                }
            }
            publishProgress((result))
            return null
        }

        override fun onProgressUpdate(vararg values: List<File>?) {
            val files = values[0]!!
            var totalSize : Long = 0
            for (file in files){
                totalSize = totalSize + file.length()
            }

            progressBar.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = convertBytes(totalSize)
            // Reads the "other" label as the image task's update left it, since that update was
            // posted to the main thread first, so each task subtracts from what the earlier ones
            // wrote.
            textViewOther.text = convertBytes((convertToByte(textViewOther.text.toString()) - convertToByte(textView.text.toString())).toLong())
            super.onProgressUpdate(*values)
        }
        fun getListFiles(parentDir: File): List<File> {
            var inFiles = emptyList<File>()
            val files = parentDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if(file.exists()) {
                        if (file.isDirectory()) {
                            inFiles = inFiles + (getListFiles(file))
                        } else {
                            if (file.name.endsWith(".mp3") || file.name.endsWith(".wav") || file.name.endsWith(".m4a") || file.name.endsWith(".mpeg") ) {
                                inFiles = inFiles + (file)
                            }
                        }
                    }
                }
            }
            return inFiles
        }
    }

    /**
     * Same flow as the image and sound tasks, matching only names that end in ".mp4" and filling
     * textViewCapacityVideo.
     */
    private class LoadSizeAllVideo(private val textView: TextView, private var textViewOther: TextView, val progressBar: ProgressBar) : AsyncTask<Void, List<File>, Void>(){

        override fun doInBackground(vararg params: Void?): Void? {
            var result:List<File> = ArrayList()
            val path = Environment.getExternalStorageDirectory().toString()
            val files = arrayOf(File(path))

            for (file in files){
                if(file.exists()){
                    result = result + (getListFiles(file))
                }
            }
            publishProgress((result))
            return null
        }

        override fun onProgressUpdate(vararg values: List<File>?) {
            val files = values[0]!!
            var totalSize : Long = 0
            for (file in files){
                totalSize = totalSize + file.length()
            }

            progressBar.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = convertBytes(totalSize)
            // When the tasks run in order this is the last subtraction, so afterwards the "other"
            // label holds used space minus images, sounds and videos, all as rounded figures.
            textViewOther.text = convertBytes((convertToByte(textViewOther.text.toString()) -  convertToByte(textView.text.toString())).toLong())

            super.onProgressUpdate(*values)
        }
        fun getListFiles(parentDir: File): List<File> {
            var inFiles = emptyList<File>()
            val files = parentDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if(file.exists()) {
                        if (file.isDirectory()) {
                            inFiles = inFiles + (getListFiles(file))
                        } else {
                            // ".gif" is counted by LoadSizeAllImage only, so those files are
                            // subtracted from "other" once.
                            if (file.name.endsWith(".mp4") ) {
                                inFiles = inFiles + (file)
                            }
                        }
                    }
                }
            }
            return inFiles
        }
    }

    /**
     * Collects files of at least 50,000,000 bytes under the storage root, then on the main thread
     * appends them to the fragment's listFile and shows them through AdapterLargeFile. context and
     * list belong to the fragment and stay reachable until the task ends.
     */
    private class LoadLargeFile(val context: Context, val recyclerView: RecyclerView, val list: ArrayList<File>, val progressBar: ProgressBar) : AsyncTask<Void, List<File> , Void>(){
        override fun doInBackground(vararg params: Void?): Void? {
            var result:List<File> = ArrayList()
            val path = Environment.getExternalStorageDirectory().toString()
            val files = arrayOf(File(path))

            for (file in files){
                if(file.exists()){
                    result = result + (getListFiles(file))
                }
            }
            publishProgress((result))

            return null
        }

        fun getListFiles(parentDir: File): List<File> {
            var inFiles = emptyList<File>()
            val files = parentDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if(file.exists()) {
                        if (file.isDirectory()) {
                            inFiles = inFiles + (getListFiles(file))
                        } else {
                            // The threshold is in bytes and uses >=, so a file of exactly
                            // 50,000,000 bytes is included. There is no suffix filter, so files
                            // counted by the image, sound and video tasks can appear here too.
                            if (file.length() >= 50000000) {
                                inFiles = inFiles + (file)
                            }
                        }
                    }
                }
            }
            return inFiles
        }

        override fun onProgressUpdate(vararg values: List<File>?) {
            progressBar.visibility = View.GONE
            val files = values[0]
            // list is the fragment's own listFile, so this changes fragment state. The adapter
            // gets the published list, not listFile.
            list += files!!
            recyclerView.adapter = AdapterLargeFile(context, files)
            super.onProgressUpdate(*values)
        }

    }

}
