/*
 * Shows a file-category overview (office documents, e-books, apk, zip and large files) with item
 * counts and an internal-storage usage bar, plus a folder browser for external storage with a
 * clickable breadcrumb row. onCreateView binds the views and gets the FileViewModel, onViewCreated
 * registers the doneLoadData callback and starts loading, and only when that callback fires are
 * the counts filled, the memory bar computed and the LiveData observers and click handlers
 * attached. Selections made in any of the five category adapters are merged into one shared list,
 * which is handed to the constructor's listener on every selection change. The browser keeps its
 * state in pathMove, nowPathStack, listStack and listFolder, which are shared by reference with
 * AdapterStack and AdapterInternalStorage. showFileCategory, the back button and
 * clearAllFileSelected each reset that state and return to the overview.
 */
package copydata.cloneit.feature.fragments.files.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.common.utils.FileController
import copydata.cloneit.feature.fragments.files.FileViewModel
import copydata.cloneit.feature.fragments.files.adaptes.AdapterInternalStorage
import copydata.cloneit.feature.fragments.files.adaptes.AdapterStack
import copydata.cloneit.feature.fragments.files.adaptes.OnClickStackListener
import copydata.cloneit.feature.fragments.files.listeners.OnClickItemFolder
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.util.Arrays
import java.util.Stack

/**
 * The constructor listener receives the combined selection from all five categories each time the
 * view model's selection LiveData changes.
 */
class FilesFragment(private val onLoadLargeDataListener: LoadLargeDataListener<File>) : Fragment(),
    OnClickItemFolder, OnClickStackListener {

    //View
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var linearLayoutPhoneMemory: ConstraintLayout
    private lateinit var progressBarPhoneMemory: ProgressBar
    private lateinit var recyclerViewFiles: RecyclerView
    private lateinit var textViewFileCategory: TextView
    private lateinit var recyclerViewStack: RecyclerView
    private lateinit var viewDriverFiles: View
    private lateinit var linearLayoutNoFile: LinearLayout
    private lateinit var imageViewBack: ImageView
    private lateinit var textViewNameFileCategory: TextView
    private lateinit var linearLayoutDocuments: ConstraintLayout
    private lateinit var linearLayoutEBook: ConstraintLayout
    private lateinit var linearLayoutApk: ConstraintLayout
    private lateinit var linearLayoutZip: ConstraintLayout
    private lateinit var linearLayoutLargeFiles: ConstraintLayout
    private lateinit var textViewEBookCount: TextView
    private lateinit var textViewApkCount: TextView
    private lateinit var textViewZipCount: TextView
    private lateinit var textViewLargeFiles: TextView
    private lateinit var textViewOfficeDocuments: TextView
    private lateinit var textViewTotalPhoneMemory: TextView
    /**
     * Absolute path of the folder being browsed: set to the storage root when the browser opens,
     * then extended by "/name" for each folder opened.
     */
    private lateinit var pathMove: String
    /**
     * Set in onDestroy. listener() checks it so observers and click handlers are not attached once
     * the fragment is being destroyed.
     */
    private var isDestroyView: Boolean = false

    //Model
    private var listFileFolder = arrayOf<File>()
    /**
     * This exact list instance is given to AdapterInternalStorage, so it is only ever cleared and
     * refilled in place, never reassigned. That is how the adapter sees each new listing.
     */
    private val listFolder = ArrayList<File>()
    /**
     * Breadcrumb labels shown by AdapterStack: the full root path first, then one bare folder name
     * per folder opened.
     */
    private var listStack = ArrayList<String>()
    /**
     * Path segments: the root path at the bottom, then "/name" for each folder opened.
     * getNowStackPathString joins them from bottom to top to produce the current folder path.
     */
    private var nowPathStack = Stack<String>()
    private lateinit var mRootPath: String
    private lateinit var fileViewModel: FileViewModel
    /**
     * One list shared by reference: every category adapter gets this instance as its
     * allFileSelected, and the selection observer clears and refills it in place.
     */
    private val allFileSelected = ArrayList<File>()
    /**
     * Both browser adapters stay null until the phone-memory row is tapped. The back button,
     * showChange and onClickStack dereference them with !!, so they rely on that tap having
     * happened first.
     */
    private var adapterStack: AdapterStack? = null
    private var adapterInternalStorage: AdapterInternalStorage? = null

    /**
     * Called by the view model once loading finishes. It shows "(0)" for any adapter that is still
     * null, then updates the memory bar and only then registers observers and click handlers. The
     * office-documents count is set only by its LiveData observer.
     */
    private val doneLoadData = object : DoneLoadData {
        override fun doneLoadData() {
            if (fileViewModel.ebookAdapter != null) {
                textViewEBookCount.text = "(${fileViewModel.ebookAdapter.data.size})"
            } else {
                textViewEBookCount.text = "(0)"
            }
            if (fileViewModel.apkAdapter != null) {
                textViewApkCount.text = "(${fileViewModel.apkAdapter.data.size})"
            } else {
                textViewApkCount.text = "(0)"
            }
            if (fileViewModel.zipAdapter != null) {
                textViewZipCount.text = "(${fileViewModel.zipAdapter.data.size})"
            } else {
                textViewZipCount.text = "(0)"
            }
            if (fileViewModel.largeFileAdapter != null) {
                textViewLargeFiles.text = "(${fileViewModel.largeFileAdapter.data.size})"
            } else {
                textViewLargeFiles.text = "(0)"
            }
            checkPhoneMemory()
            listener()
        }
    }

    /**
     * public check
     */
    fun isShowFileCategory(): Boolean {
        // The category overview counts as shown exactly when its scroll container is visible.
        return nestedScrollView.visibility == View.VISIBLE
    }

    /**
     * public
     */
    fun showFileCategory() {
        // Returns to the overview and wipes the browser state. The ?. calls let this run before
        // the browser adapters exist.
        recyclerViewFiles.visibility = View.GONE
        nestedScrollView.visibility = View.VISIBLE
        textViewFileCategory.visibility = View.VISIBLE
        recyclerViewStack.visibility = View.GONE
        viewDriverFiles.visibility = View.VISIBLE
        imageViewBack.visibility = View.GONE
        linearLayoutNoFile.visibility = View.GONE
        // INVISIBLE keeps the label's space in the layout; the back button and
        // clearAllFileSelected use VISIBLE with empty text instead.
        textViewNameFileCategory.visibility = View.INVISIBLE
        textViewNameFileCategory.text = ""
        listStack.clear()
        listFolder.clear()
        nowPathStack = Stack()
        adapterStack?.notifyDataSetChanged()
        adapterInternalStorage?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // mappingView must run before any lateinit view is read, and doneLoadData and listener()
        // both write to those views.
        val view = inflater.inflate(R.layout.fragment_files, container, false)
        /**
         * MAPPING VIEW
         */
        mappingView(view)
        /**
         * INIT FILE VIEW MODEL
         */
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel::class.java)
        // Initialises the ViewModel only when it is new. After recreation, a retained ViewModel
        // keeps its loaded state.
        if (fileViewModel.docAdapter == null) {
            fileViewModel.init()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the view exists, because the completion callback writes to
        // views and observes with viewLifecycleOwner.
        initData()
    }

    override fun onDestroy() {
        isDestroyView = true
        super.onDestroy()
    }

    private fun initData() {
        // The callback is attached before the load starts so that a completion is delivered to
        // this fragment.
        fileViewModel.doneLoadData = doneLoadData
        fileViewModel.loadDataFile()
    }

    //click to choose file
    @SuppressLint("CheckResult")
    fun chooseFile(file: File, isChecked: Boolean) {
        // Searches the categories in the order doc, e-book, apk, zip, large, and only the first
        // adapter that contains the file toggles it. The returned value is used as an adapter
        // position, and -1 means no category holds the file.
        Observable.fromCallable {
            if (fileViewModel.docAdapter.data.contains(file)) {
                fileViewModel.docAdapter.chooseFile(file, isChecked)
            } else if (fileViewModel.ebookAdapter.data.contains(file)) {
                fileViewModel.ebookAdapter.chooseFile(file, isChecked)
            } else if (fileViewModel.apkAdapter.data.contains(file)) {
                fileViewModel.apkAdapter.chooseFile(file, isChecked)
            } else if (fileViewModel.zipAdapter.data.contains(file)) {
                fileViewModel.zipAdapter.chooseFile(file, isChecked)
            } else if (fileViewModel.largeFileAdapter.data.contains(file)) {
                fileViewModel.largeFileAdapter.chooseFile(file, isChecked)
            } else {
                -1
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).
        observeOn(AndroidSchedulers.mainThread())
            .subscribe { position ->
                if (position == null || position != -1) {
                    // The same index is refreshed in all five adapters. Only the owning adapter's
                    // row changed; the others simply rebind whatever row sits at that index.
                    fileViewModel.docAdapter.notifyItemChanged(position)
                    fileViewModel.ebookAdapter.notifyItemChanged(position)
                    fileViewModel.apkAdapter.notifyItemChanged(position)
                    fileViewModel.zipAdapter.notifyItemChanged(position)
                    fileViewModel.largeFileAdapter.notifyItemChanged(position)
                    /**
                     * Đồng bộ danh sách toàn bộ list
                     */
                    fileViewModel.reloadAllFileSelected()
                }
            }
    }

    //find file with name
    fun findFileWithName(nameFilter: String): ArrayList<File> {
        // Matches are appended per category in a fixed order and are not de-duplicated, so a file
        // held by two categories appears twice.
        val listFindItemSearch: ArrayList<File> = ArrayList()
        listFindItemSearch.addAll(fileViewModel.docAdapter.findFileWithName(nameFilter))
        listFindItemSearch.addAll(fileViewModel.ebookAdapter.findFileWithName(nameFilter))
        listFindItemSearch.addAll(fileViewModel.apkAdapter.findFileWithName(nameFilter))
        listFindItemSearch.addAll(fileViewModel.zipAdapter.findFileWithName(nameFilter))
        listFindItemSearch.addAll(fileViewModel.largeFileAdapter.findFileWithName(nameFilter))
        return listFindItemSearch
    }

    @SuppressLint("CheckResult")
    private fun listener() {
        // viewLifecycleOwner throws when the fragment has no view, so the view != null check must
        // come before any observe call.
        if (!isDestroyView && view != null) {
            // Each category observer updates its count label and replaces that adapter's data with
            // the newly emitted list.
            fileViewModel.listDocumentData.observe(viewLifecycleOwner) { listDocumentData ->
                textViewOfficeDocuments.text = "(${listDocumentData.size})"
                fileViewModel.docAdapter.data = listDocumentData
            }
            fileViewModel.listEBookData.observe(viewLifecycleOwner) { listEBookData ->
                textViewEBookCount.text = "(${listEBookData.size})"
                fileViewModel.ebookAdapter.data = listEBookData
            }
            fileViewModel.listApkData.observe(viewLifecycleOwner) { listApkData ->
                textViewApkCount.text = "(${listApkData.size})"
                fileViewModel.apkAdapter.data = listApkData
            }

            fileViewModel.listZipData.observe(viewLifecycleOwner) { listZipData ->
                textViewZipCount.text = "(${listZipData.size})"
                fileViewModel.zipAdapter.data = listZipData
            }

            fileViewModel.listLargeFileData.observe(viewLifecycleOwner) { listLargeFileData ->
                textViewLargeFiles.text = "(${listLargeFileData.size})"
                fileViewModel.largeFileAdapter.data = listLargeFileData
            }

            /**
             * Khi lựa chọn 1 vài file thì gom lại danh sách file lựa chọn
             */
            fileViewModel.listFileSelected.observe(viewLifecycleOwner) {
                // The combined selection is built on the main thread. The listener is called on
                // the main thread.
                Observable.fromCallable {
                    // Rebuilt from scratch on every change, merging in the order doc, apk, e-book,
                    // zip, large. The listener receives this same list instance, not a copy.
                    allFileSelected.clear()
                    allFileSelected.addAll(fileViewModel.docAdapter.fileSelectedList)
                    allFileSelected.addAll(fileViewModel.apkAdapter.fileSelectedList)
                    allFileSelected.addAll(fileViewModel.ebookAdapter.fileSelectedList)
                    allFileSelected.addAll(fileViewModel.zipAdapter.fileSelectedList)
                    allFileSelected.addAll(fileViewModel.largeFileAdapter.fileSelectedList)
                    allFileSelected
                }.subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { listFileSelected ->
                        onLoadLargeDataListener.onLoadLargeData(listFileSelected)
                    }
            }

            // Opens the folder browser. The stack adapter must be created first, because
            // initRecyclerInternalStorage calls notifyDataSetChanged on it through !!.
            linearLayoutPhoneMemory.setOnClickListener {
                recyclerViewFiles.visibility = View.VISIBLE
                nestedScrollView.visibility = View.GONE
                textViewFileCategory.visibility = View.GONE
                recyclerViewStack.visibility = View.VISIBLE
                viewDriverFiles.visibility = View.GONE
                imageViewBack.visibility = View.VISIBLE
                textViewNameFileCategory.visibility = View.GONE
                initRecyclerViewStack()
                initRecyclerInternalStorage()
            }
            // Leaves the browser for the overview: the breadcrumb, listing and path stack are
            // emptied and clearAllFile is called on the storage adapter.
            imageViewBack.setOnClickListener {
                recyclerViewFiles.visibility = View.GONE
                nestedScrollView.visibility = View.VISIBLE
                textViewFileCategory.visibility = View.VISIBLE
                recyclerViewStack.visibility = View.GONE
                viewDriverFiles.visibility = View.VISIBLE
                imageViewBack.visibility = View.GONE
                linearLayoutNoFile.visibility = View.GONE
                textViewNameFileCategory.visibility = View.VISIBLE
                textViewNameFileCategory.text = ""
                /**
                 * reset
                 */
                listStack.clear()
                listFolder.clear()
                nowPathStack = Stack()
                // Notify stack adapter
                adapterStack!!.notifyDataSetChanged()
                adapterInternalStorage!!.clearAllFile()
                // Setting adapter
                adapterInternalStorage!!.notifyDataSetChanged()
            }
            // Each category tap shows its label, hides the overview and attaches that category's
            // shared adapter to the one files RecyclerView.
            linearLayoutDocuments.setOnClickListener {
                textViewNameFileCategory.visibility = View.VISIBLE
                textViewNameFileCategory.text = "> Office Documents"
                nestedScrollView.visibility = View.GONE
                recyclerViewFiles.visibility = View.VISIBLE
                initRecyclerOfficeDocuments()

            }
            // Goes from a category list back to the overview without touching the browser state.
            textViewFileCategory.setOnClickListener {
                recyclerViewFiles.visibility = View.GONE
                nestedScrollView.visibility = View.VISIBLE
                textViewNameFileCategory.visibility = View.INVISIBLE
                textViewNameFileCategory.text = ""
                linearLayoutNoFile.visibility = View.GONE
            }
            linearLayoutEBook.setOnClickListener {
                textViewNameFileCategory.visibility = View.VISIBLE
                textViewNameFileCategory.text = "> E-books"
                nestedScrollView.visibility = View.GONE
                recyclerViewFiles.visibility = View.VISIBLE
                initRecyclerEbook()
            }
            linearLayoutApk.setOnClickListener {
                textViewNameFileCategory.visibility = View.VISIBLE
                textViewNameFileCategory.text = "> Apk"
                nestedScrollView.visibility = View.GONE
                recyclerViewFiles.visibility = View.VISIBLE
                initRecyclerApk()
            }
            linearLayoutZip.setOnClickListener {
                textViewNameFileCategory.visibility = View.VISIBLE
                textViewNameFileCategory.text = "> Zips"
                nestedScrollView.visibility = View.GONE
                recyclerViewFiles.visibility = View.VISIBLE
                initRecyclerZip()
            }
            linearLayoutLargeFiles.setOnClickListener {
                textViewNameFileCategory.visibility = View.VISIBLE
                textViewNameFileCategory.text = "> Large files"
                nestedScrollView.visibility = View.GONE
                recyclerViewFiles.visibility = View.VISIBLE
                initRecyclerLargeFiles()
            }
        }
    }

    /**
     * Attaches the adapter, hands it the shared selection list and shows the no-file view when its
     * data is empty. The other four category initialisers follow the same steps.
     */
    private fun initRecyclerLargeFiles() {
        recyclerViewFiles.adapter = fileViewModel.largeFileAdapter
        fileViewModel.largeFileAdapter.allFileSelected = allFileSelected
        linearLayoutNoFile.visibility =
            if (fileViewModel.largeFileAdapter != null && fileViewModel.largeFileAdapter.data.isNotEmpty())
                View.INVISIBLE else View.VISIBLE
    }

    private fun initRecyclerZip() {
        recyclerViewFiles.adapter = fileViewModel.zipAdapter
        fileViewModel.zipAdapter.allFileSelected = allFileSelected
        linearLayoutNoFile.visibility =
            if (fileViewModel.zipAdapter != null && fileViewModel.zipAdapter.data.isNotEmpty())
                View.INVISIBLE else View.VISIBLE
    }

    private fun initRecyclerApk() {
        recyclerViewFiles.adapter = fileViewModel.apkAdapter
        fileViewModel.apkAdapter.allFileSelected = allFileSelected
        linearLayoutNoFile.visibility =
            if (fileViewModel.apkAdapter != null && fileViewModel.apkAdapter.data.isNotEmpty())
                View.INVISIBLE else View.VISIBLE
    }

    private fun initRecyclerEbook() {
        recyclerViewFiles.adapter = fileViewModel.ebookAdapter
        fileViewModel.ebookAdapter.allFileSelected = allFileSelected
        linearLayoutNoFile.visibility =
            if (fileViewModel.ebookAdapter != null && fileViewModel.ebookAdapter.data.isNotEmpty())
                View.INVISIBLE else View.VISIBLE
    }

    private fun initRecyclerOfficeDocuments() {
        recyclerViewFiles.adapter = fileViewModel.docAdapter
        fileViewModel.docAdapter.allFileSelected = allFileSelected
        linearLayoutNoFile.visibility =
            if (fileViewModel.docAdapter != null && fileViewModel.docAdapter.data.isNotEmpty())
                View.INVISIBLE else View.VISIBLE
    }

    /**
     * init RecyclerInternalStorage
     */
    private fun initRecyclerInternalStorage() {
        // pathMove starts at the absolute root path, and mRootPath becomes the first segment of
        // the path stack.
        pathMove = Environment.getExternalStorageDirectory().absolutePath
        mRootPath = Environment.getExternalStorageDirectory().path
        // Save path to stack - show on stack view
        nowPathStack.push(mRootPath)
        // Convert stack to string path
        val nowStackPath = getNowStackPathString(nowPathStack)
        // Save string path to array list string
        listStack.add(nowStackPath)
        // Lists the storage root without hidden entries, sorted by name regardless of case.
        listFileFolder = filterSortFileByName(
            Environment.getExternalStorageDirectory().path, true
        )
        listFolder.addAll(listFileFolder)
        // Init adapter and set to adapter
        adapterInternalStorage = AdapterInternalStorage(
            requireContext(), listFolder, this
        )
        recyclerViewFiles.adapter = adapterInternalStorage
        // Notify stack adapter
        adapterStack!!.notifyDataSetChanged()
    }

    /**
     * Open the clicked folder
     */
    override fun onClickItemFolder(position: Int) {
        // position indexes listFolder, the adapter's own list. Only entries for which isFile is
        // false navigate; regular files are ignored. Example: stack ["/storage/emulated/0"] and a
        // tap on "Music" pushes "/Music", adds label "Music" and gives
        // "/storage/emulated/0/Music".
        val file = listFolder[position]
        val fileName = file.name
        if (!file.isFile) {
            pathMove = "$pathMove/$fileName"
            // Save path to stack - show on stack view
            nowPathStack.push("/$fileName")
            // Show file directory to span
            listStack.add(fileName)
            val nowPath = getNowStackPathString(nowPathStack)
            showChange(nowPath)
        }
    }

    /**
     * Lists nowPath, refills the shared listFolder in place and scrolls the breadcrumb to its last
     * label. A folder that does not exist or cannot be listed yields an empty array, so the
     * no-file view is shown.
     */
    private fun showChange(nowPath: String) {
        // Get files list of external storage
        listFileFolder = filterSortFileByName(nowPath, true)
        listFolder.clear()
        listFolder.addAll(listFileFolder)
        adapterInternalStorage!!.notifyDataSetChanged()
        // Notify stack adapter and scroll stack adapter to bottom
        adapterStack!!.notifyDataSetChanged()
        recyclerViewStack.scrollToPosition(listStack.size - 1)
        if (listFolder.isNotEmpty()) {
            linearLayoutNoFile.visibility = View.GONE
        } else {
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }


    @SuppressLint("CheckResult")
    fun removeFileAtPosition(position: Int) {
        if (fileViewModel.docAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.docAdapter.removeFileAtPosition(position)
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    if (position == null || position != -1) {
                        fileViewModel.docAdapter.notifyItemChanged(position)
                        fileViewModel.docAdapter.reloadAllFileSelected()
                    }
                }
        }

        if (fileViewModel.apkAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.apkAdapter.removeFileAtPosition(position)
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    if (position == null || position != -1) {
                        fileViewModel.apkAdapter.notifyItemChanged(position)
                        fileViewModel.apkAdapter.reloadAllFileSelected()
                    }
                }
        }

        if (fileViewModel.ebookAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.ebookAdapter.removeFileAtPosition(position)
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    if (position == null || position != -1) {
                        fileViewModel.ebookAdapter.notifyItemChanged(position)
                        fileViewModel.ebookAdapter.reloadAllFileSelected()
                    }
                }
        }

        if (fileViewModel.zipAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.zipAdapter.removeFileAtPosition(position)
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    if (position == null || position != -1) {
                        fileViewModel.zipAdapter.notifyItemChanged(position)
                        fileViewModel.zipAdapter.reloadAllFileSelected()
                    }
                }
        }

        if (fileViewModel.largeFileAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.largeFileAdapter.removeFileAtPosition(position)

            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    if (position == null || position != -1) {
                        fileViewModel.largeFileAdapter.notifyItemChanged(position)
                        fileViewModel.largeFileAdapter.reloadAllFileSelected()
                    }
                }
        }
    }

    /**
     * public
     */
    fun clearAllFileSelected() {
        // Category adapters are cleared only when the combined selection is non-empty. Navigation
        // state is reset and the views return to the category overview in every case.
        if (fileViewModel.listAllFileSelected.isNotEmpty()) {
            fileViewModel.apkAdapter.clearAllFile()
            fileViewModel.docAdapter.clearAllFile()
            fileViewModel.ebookAdapter.clearAllFile()
            fileViewModel.zipAdapter.clearAllFile()
            fileViewModel.largeFileAdapter.clearAllFile()
        }

        listStack.clear()
        listFolder.clear()
        nowPathStack = Stack()
        // Notify stack adapter
        adapterStack?.notifyDataSetChanged()
        adapterInternalStorage?.clearAllFile()
        // Setting adapter
        adapterInternalStorage?.notifyDataSetChanged()
        recyclerViewFiles.visibility = View.GONE
        nestedScrollView.visibility = View.VISIBLE
        textViewFileCategory.visibility = View.VISIBLE
        recyclerViewStack.visibility = View.GONE
        viewDriverFiles.visibility = View.VISIBLE
        imageViewBack.visibility = View.GONE
        linearLayoutNoFile.visibility = View.GONE
        textViewNameFileCategory.visibility = View.VISIBLE
        textViewNameFileCategory.text = ""
    }

    /**
     * init RecyclerViewStack
     */
    private fun initRecyclerViewStack() {
        // The breadcrumb scrolls horizontally.
        recyclerViewStack.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // Cleared before the adapter is built so that initRecyclerInternalStorage adds the root
        // path as the first label. The adapter keeps references to this list and to nowPathStack.
        listStack.clear()
        adapterStack = AdapterStack(requireContext(), listStack, this, nowPathStack)
        recyclerViewStack.adapter = adapterStack
    }

    /**
     * AdapterStack
     */
    override fun onClickStack(path: String, listStack: ArrayList<String>, stack: Stack<String>) {
        // The adapter supplies its own label list and path stack, and the fragment adopts those
        // instances. Later folder taps therefore push onto them. The storage adapter's selection
        // is cleared before the new path is listed.
        adapterInternalStorage!!.clearAllFile()
        this.listStack = listStack
        this.nowPathStack = stack
        //notify
        adapterStack!!.notifyDataSetChanged()
        showChange(path)
    }

    /**
     * public
     */
    override fun onTouchView(event: MotionEvent) {
    }

    /**
     * check phone memory
     */
    private fun checkPhoneMemory() {
        // Both converted sizes must split on a space into exactly two parts, such as "12.5 GB";
        // otherwise the bar is hidden. Any exception also hides the bar. If the total were 0, x
        // would be NaN and toInt() would give 0.
        try {
            val getInternalUsedSpace =
                FileController.convertBytes(this.internalUsedSpace)
            val getInternalTotalSpace =
                FileController.convertBytes(this.internalTotalSpace)
            //split
            if (getInternalUsedSpace.split(" ").size == 2 && getInternalTotalSpace.split(" ").size == 2
            ) {

                // The percentage uses the raw byte counts, so the display units do not matter. For
                // example, used 12.5 GB and total 64 GB give 12.5 / 64 * 100 = 19.53, and the
                // progress bar shows 19.
                val x = 100 * (this.internalUsedSpace.toDouble() / this.internalTotalSpace.toDouble())
                textViewTotalPhoneMemory.text =
                    "All: " + FileController.convertBytes(this.internalTotalSpace) + " - Available: " + FileController.convertBytes(
                        this.internalFreeSpace
                    )
                progressBarPhoneMemory.progress = x.toInt()
            } else {
                progressBarPhoneMemory.visibility = View.GONE
            }
        } catch (e: Exception) {
            progressBarPhoneMemory.visibility = View.GONE
            e.printStackTrace()
        }

    }

    /**
     * Each getter creates a new StatFs, so every read queries the file system again;
     * checkPhoneMemory therefore reads it several times. Example: a 4096-byte block size and
     * 1,000,000 available blocks give 4,096,000,000 bytes.
     */
    private val internalFreeSpace: Long
        get() {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            return stat.blockSizeLong * stat.availableBlocksLong
        }

    /**
     * Total bytes on the external-storage volume: block size times block count.
     */
    private val internalTotalSpace: Long
        get() {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            return stat.blockSizeLong * stat.blockCountLong
        }

    /**
     * Reads both getters, so used space is total minus the blocks currently available.
     */
    private val internalUsedSpace: Long
        get() = internalTotalSpace - internalFreeSpace


    /**
     * Binds every lateinit view field. It is called first in onCreateView, before any other code
     * reads these fields.
     */
    private fun mappingView(view: View) {
        linearLayoutPhoneMemory = view.findViewById(R.id.linearLayoutPhoneMemory)
        progressBarPhoneMemory = view.findViewById(R.id.progressBarPhoneMemory)
        textViewTotalPhoneMemory = view.findViewById(R.id.textViewTotalPhoneMemory)
        nestedScrollView = view.findViewById(R.id.nestedScrollView)
        recyclerViewFiles = view.findViewById(R.id.recyclerViewFiles)
        textViewFileCategory = view.findViewById(R.id.textViewFileCategory)
        recyclerViewStack = view.findViewById(R.id.recyclerViewStack)
        viewDriverFiles = view.findViewById(R.id.viewDriverFiles)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)
        imageViewBack = view.findViewById(R.id.imageViewBack)
        linearLayoutDocuments = view.findViewById(R.id.linearLayoutDocuments)
        textViewNameFileCategory = view.findViewById(R.id.textViewNameFileCategory)
        linearLayoutEBook = view.findViewById(R.id.linearLayoutEBook)
        textViewEBookCount = view.findViewById(R.id.textViewEBookCount)
        textViewApkCount = view.findViewById(R.id.textViewApkCount)
        textViewZipCount = view.findViewById(R.id.textViewZipCount)
        linearLayoutApk = view.findViewById(R.id.linearLayoutApk)
        linearLayoutZip = view.findViewById(R.id.linearLayoutZip)
        linearLayoutLargeFiles = view.findViewById(R.id.linearLayoutLargeFiles)
        textViewLargeFiles = view.findViewById(R.id.textViewLargeFiles)
        textViewOfficeDocuments = view.findViewById(R.id.textViewOfficeDocuments)
    }


    companion object {

        /**
         * Record the stack and the joined result of the most recent getNowStackPathString call.
         * Because they live in the companion, all instances share them.
         */
        private var mNowPathStack: Stack<String>? = null
        private var mNowPath: String? = null

        /**
         * Joins a copy, so the caller's stack is left intact. Popping from the top and prepending
         * restores bottom-to-top order. Example: ["/storage/emulated/0", "/DCIM", "/Camera"] gives
         * "/storage/emulated/0/DCIM/Camera"; an empty stack gives "".
         */
        fun getNowStackPathString(nowPathStack: Stack<String>): String {
            mNowPathStack = nowPathStack
            val stillStack = Stack<String>()
            stillStack.addAll(nowPathStack)
            var result = ""
            while (stillStack.size != 0) {
                result = stillStack.pop() + result
            }
            mNowPath = result
            return result
        }

        /**
         * Filter and sort file exists by name - ignore hidden files
         *
         * @param path String
         * @return array File list item
         */
        fun filterSortFileByName(path: String?, hideHidden: Boolean): Array<File> {
            // A null path, a missing path, or a listFiles() that returns null (a non-directory or
            // unreadable folder) all yield an empty array. With hideHidden set, names starting
            // with "." are dropped.
            val foldersArray: Array<File>
            if (hideHidden) {
                val files = path?.let { File(it) }
                foldersArray = if (files != null && files.exists()) {
                    if (files.listFiles() != null) {
                        files.listFiles { pathname: File -> !pathname.name.startsWith(".") }
                    } else {
                        arrayOf()
                    }
                } else {
                    arrayOf()
                }
            } else {
                val files = path?.let { File(it) }
                foldersArray = if (files != null && files.exists()) {
                    if (files.listFiles() != null) {
                        files.listFiles()
                    } else {
                        arrayOf()
                    }
                } else {
                    arrayOf()
                }
            }
            // The sort is by name, ignoring case, with folders and files mixed: "apple", "Banana",
            // "cherry". Arrays.sort on objects is stable, so names differing only in case keep
            // their listing order.
            Arrays.sort(foldersArray, object : Comparator<File> {
                override fun compare(file1: File, file2: File): Int {
                    return file1.name.compareTo(file2.name, ignoreCase = true)
                }
            })
            return foldersArray!!
        }
    }
}
