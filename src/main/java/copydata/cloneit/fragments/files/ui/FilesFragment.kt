/*
 * Shows a file-picker screen with two modes. One is a category grid that counts and lists
 * documents, e-books, apk, zip and large files from FileViewModel; the other is a folder browser
 * that walks shared storage with a breadcrumb bar. After the view is created, initData hands the
 * view model a completion callback and starts loading; that callback fills the counts, reads
 * storage usage and only then wires the LiveData observers and click handlers. Choosing, removing
 * or clearing files is routed to the five category adapters. Each emission of the view model's
 * selection rebuilds one combined list that is shared with those adapters and passed to the
 * constructor's listener.
 */
package copydata.cloneit.fragments.files.ui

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
import copydata.cloneit.fragments.files.FileViewModel
import copydata.cloneit.fragments.files.adaptes.AdapterInternalStorage
import copydata.cloneit.fragments.files.adaptes.AdapterStack
import copydata.cloneit.fragments.files.adaptes.OnClickStackListener
import copydata.cloneit.fragments.files.listeners.OnClickItemFolder
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener
import copydata.cloneit.utils.FileController

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.util.Arrays
import java.util.Stack

/**
 * The constructor's LoadLargeDataListener receives the combined selected-file list each time the
 * view model's selection LiveData emits. Folder taps and breadcrumb taps come back through the two
 * implemented listener interfaces.
 */
class FilesFragment(private val onLoadLargeDataListener: LoadLargeDataListener<File>) : Fragment(), OnClickItemFolder,
    OnClickStackListener {
    /**
     * The browser adapter and adapterStack are built only when the folder browser is first opened,
     * which is why other methods check isInitialized before using them.
     */
    private lateinit var adapterInternalStorage: AdapterInternalStorage
    private lateinit var adapterStack: AdapterStack
    private lateinit var textViewTotalPhoneMemory: TextView
    private lateinit var progressBarPhoneMemory: ProgressBar
    private lateinit var linearLayoutPhoneMemory: ConstraintLayout
    private lateinit var textViewFileCategory: TextView
    private lateinit var recyclerViewFiles: RecyclerView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var recyclerViewStack: RecyclerView
    private lateinit var viewDriverFiles: View
    private lateinit var linearLayoutNoFile: LinearLayout
    /**
     * The last listing read by filterSortFileByName, copied into listFolder for display.
     */
    private lateinit var listFileFolder: Array<File>
    private lateinit var imageViewBack: ImageView
    private lateinit var linearLayoutDocuments: ConstraintLayout
    private lateinit var textViewNameFileCategory: TextView
    private lateinit var linearLayoutEBook: ConstraintLayout
    private lateinit var textViewEBookCount: TextView
    private lateinit var textViewApkCount: TextView
    private lateinit var textViewZipCount: TextView
    private lateinit var linearLayoutApk: ConstraintLayout
    private lateinit var linearLayoutZip: ConstraintLayout
    private lateinit var linearLayoutLargeFiles: ConstraintLayout
    private lateinit var textViewLargeFiles: TextView
    /**
     * Set false in onViewCreated and true in onDestroyView and onDestroy. listener() checks it so
     * that a load finishing after the view is gone does not touch viewLifecycleOwner, which throws
     * when there is no view.
     */
    private var isDestroyView = false

    /**
     * Entries of the folder being browsed. This same list object is passed to
     * AdapterInternalStorage's constructor, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val listFolder = ArrayList<File>()
    /**
     * Path segments from the root down: the storage root first, then one "/name" per folder
     * entered. Joining them from bottom to top gives the current directory.
     */
    private var nowPathStack = Stack<String>()
    /**
     * Breadcrumb labels for AdapterStack: the joined root path first, then the bare name of each
     * folder entered, so it runs one-for-one with nowPathStack.
     */
    private var listStack = ArrayList<String>()
    private lateinit var textViewOfficeDocuments: TextView
    /**
     * Absolute path of the current folder. It starts at the storage root and is extended with
     * "/name" on each folder tap.
     */
    private lateinit var pathMove: String
    private lateinit var mRootPath: String
    /**
     * Combined selection of all five category adapters. This single instance is assigned to each
     * adapter's allFileSelected when its list is shown and is passed to onLoadLargeDataListener,
     * so it is rebuilt in place and never reassigned.
     */
    private val allFileSelected = ArrayList<File>()

    /**
     * Completion callback handed to the view model in initData. It writes the e-book, apk, zip and
     * large-file counts, or (0) for an adapter that is null; the documents count is written only
     * by the listDocumentData observer. Observers and click handlers are wired last, so the grid
     * entries have no click handlers until loading has finished.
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
     * True while the category grid is on screen, false while a category list or the folder browser
     * is shown.
     */
    fun isShowFileCategory(): Boolean {
        return nestedScrollView.visibility == View.VISIBLE
    }

    /**
     * Returns to the category grid and drops the folder-browser position. The adapters are checked
     * with isInitialized because notifying an unset lateinit field would throw if the browser was
     * never opened.
     */
    fun showFileCategory() {
        recyclerViewFiles.visibility = View.GONE
        nestedScrollView.visibility = View.VISIBLE
        textViewFileCategory.visibility = View.VISIBLE
        recyclerViewStack.visibility = View.GONE
        viewDriverFiles.visibility = View.VISIBLE
        imageViewBack.visibility = View.GONE
        linearLayoutNoFile.visibility = View.GONE
        textViewNameFileCategory.visibility = View.INVISIBLE
        textViewNameFileCategory.text = ""

        listStack.clear()
        listFolder.clear()
        nowPathStack = Stack()

        if (::adapterStack.isInitialized) {
            adapterStack.notifyDataSetChanged()
        }

        if (::adapterInternalStorage.isInitialized) {
            adapterInternalStorage.notifyDataSetChanged()
        }
    }

    /**
     * Holds the five category adapters and their LiveData. It is set in onCreateView, before any
     * other method here reads it.
     */
    private lateinit var fileViewModel: FileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_files, container, false)
        mappingView(view)
        // The view model is scoped to this fragment, so it outlives a configuration change but not
        // removal of the fragment.
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel::class.java)
        // Runs init only on a new view model. A recreated fragment that gets back the same view
        // model keeps its loaded state.
        if (fileViewModel.docAdapter == null) {
            fileViewModel.init()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here because the same fragment instance can get a new view after onDestroyView set
        // the flag.
        isDestroyView = false
        initData()
    }

    override fun onDestroyView() {
        isDestroyView = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        isDestroyView = true
        super.onDestroy()
    }

    private fun initData() {
        // The callback is set before loading starts so it is in place when the view model reports
        // completion.
        fileViewModel.doneLoadData = doneLoadData
        fileViewModel.loadDataFile()
    }

    /**
     * Selects or deselects the file in the first category adapter whose data contains it, checked
     * in the order documents, e-books, apk, zip, large files. A file that also sits in a later
     * category is handled only by the earlier one. The value returned by that adapter's chooseFile
     * is used as a row position, and -1, also produced when no adapter holds the file, skips the
     * refresh.
     */
    fun chooseFile(file: File, isChoose: Boolean) {

        // Selection work and adapter notifications both run on the main thread.
        Observable.fromCallable {
            if (fileViewModel.docAdapter.data.contains(file)) {
                fileViewModel.docAdapter.chooseFile(file, isChoose)
            } else if (fileViewModel.ebookAdapter.data.contains(file)) {
                fileViewModel.ebookAdapter.chooseFile(file, isChoose)
            } else if (fileViewModel.apkAdapter.data.contains(file)) {
                fileViewModel.apkAdapter.chooseFile(file, isChoose)
            } else if (fileViewModel.zipAdapter.data.contains(file)) {
                fileViewModel.zipAdapter.chooseFile(file, isChoose)
            } else if (fileViewModel.largeFileAdapter.data.contains(file)) {
                fileViewModel.largeFileAdapter.chooseFile(file, isChoose)
            } else {
                -1
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The same position is refreshed in all five adapters, whichever one changed, and
                // the view model's combined selection is reloaded afterward.
                if (it != -1) {
                    fileViewModel.docAdapter.notifyItemChanged(it)
                    fileViewModel.ebookAdapter.notifyItemChanged(it)
                    fileViewModel.apkAdapter.notifyItemChanged(it)
                    fileViewModel.zipAdapter.notifyItemChanged(it)
                    fileViewModel.largeFileAdapter.notifyItemChanged(it)
                    fileViewModel.reloadAllFileSelected()
                }
            }
    }

    /**
     * Collects matches from each category adapter in the order documents, e-books, apk, zip, large
     * files. A file listed in two categories appears twice in the result.
     */
    fun findFileWithName(nameFilter: String): ArrayList<File> {
        val arrayList = ArrayList<File>()

        arrayList.addAll(fileViewModel.docAdapter.findFileWithName(nameFilter))
        arrayList.addAll(fileViewModel.ebookAdapter.findFileWithName(nameFilter))
        arrayList.addAll(fileViewModel.apkAdapter.findFileWithName(nameFilter))
        arrayList.addAll(fileViewModel.zipAdapter.findFileWithName(nameFilter))
        arrayList.addAll(fileViewModel.largeFileAdapter.findFileWithName(nameFilter))

        return arrayList
    }

    private fun listener() {
        // Returns before anything is registered when the view is gone, because viewLifecycleOwner
        // would throw without a view.
        if (isDestroyView) {
            return
        }
        // Each category observer updates its count label and replaces that adapter's data with the
        // emitted list, so the count and the shown rows come from the same list.
        fileViewModel.listDocumentData.observe(viewLifecycleOwner) {
            textViewOfficeDocuments.text = "(${it.size})"
            fileViewModel.docAdapter.data = it
        }

        fileViewModel.listEBookData.observe(viewLifecycleOwner) {
            textViewEBookCount.text = "(${it.size})"
            fileViewModel.ebookAdapter.data = it
        }

        fileViewModel.listApkData.observe(viewLifecycleOwner) {
            textViewApkCount.text = "(${it.size})"
            fileViewModel.apkAdapter.data = it
        }

        fileViewModel.listZipData.observe(viewLifecycleOwner) {
            textViewZipCount.text = "(${it.size})"
            fileViewModel.zipAdapter.data = it
        }

        fileViewModel.listLargeFileData.observe(viewLifecycleOwner) {
            textViewLargeFiles.text = "(${it.size})"
            fileViewModel.largeFileAdapter.data = it
        }

        fileViewModel.listFileSelected.observe(viewLifecycleOwner) {
            // Rebuilds the shared selection list on the main thread, in the order documents, apk,
            // e-books, zip, large files. Duplicates are kept.
            Observable.fromCallable {
                allFileSelected.clear()
                allFileSelected.addAll(fileViewModel.docAdapter.fileSelectedList)
                allFileSelected.addAll(fileViewModel.apkAdapter.fileSelectedList)
                allFileSelected.addAll(fileViewModel.ebookAdapter.fileSelectedList)
                allFileSelected.addAll(fileViewModel.zipAdapter.fileSelectedList)
                allFileSelected.addAll(fileViewModel.largeFileAdapter.fileSelectedList)

                allFileSelected
            }

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The listener receives the fragment's own list object, which the next
                    // emission clears and refills.
                    onLoadLargeDataListener.onLoaded(allFileSelected)
                }
        }

        // Opens the folder browser. The breadcrumb adapter is built first because
        // initRecyclerInternalStorage notifies adapterStack and initRecyclerViewStack clears
        // listStack. In the reverse order the first opening would throw on the unset adapter, and
        // later openings would lose the root label.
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

        // Leaves the folder browser for the category grid and resets its position. It uses
        // adapterStack and adapterInternalStorage without an initialization check, so it relies on
        // the phone-memory click, which is where this button is made visible, having built both.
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

            listStack.clear()
            listFolder.clear()
            nowPathStack = Stack()

            adapterStack.notifyDataSetChanged()

            adapterInternalStorage.clearAllFile()
            adapterInternalStorage.notifyDataSetChanged()
        }

        // Each category entry labels the header with a "> name" breadcrumb, swaps the grid for the
        // shared file list and binds that category's adapter to it.
        linearLayoutDocuments.setOnClickListener {
            textViewNameFileCategory.visibility = View.VISIBLE
            textViewNameFileCategory.text = "> Office Documents"

            nestedScrollView.visibility = View.GONE
            recyclerViewFiles.visibility = View.VISIBLE

            initRecyclerOfficeDocuments()
        }
        // Goes back to the grid from a category list. Only the list, grid, label and empty view
        // change; the breadcrumb bar, back button and folder-browser state stay as they are.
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

    /**
     * The five category init methods share one pattern. Each binds its adapter to
     * recyclerViewFiles, gives it the shared allFileSelected list, and shows the empty view when
     * the adapter has no data. INVISIBLE here keeps the empty view's space, whereas showChange
     * uses GONE.
     */
    private fun initRecyclerLargeFiles() {
        recyclerViewFiles.adapter = fileViewModel.largeFileAdapter
        fileViewModel.largeFileAdapter.allFileSelected = allFileSelected
        if (fileViewModel.largeFileAdapter != null && fileViewModel.largeFileAdapter.data.isNotEmpty()) {
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerZip() {
        recyclerViewFiles.adapter = fileViewModel.zipAdapter
        fileViewModel.zipAdapter.allFileSelected = allFileSelected
        if (fileViewModel.zipAdapter != null && fileViewModel.zipAdapter.data.isNotEmpty()) {
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerApk() {
        recyclerViewFiles.adapter = fileViewModel.apkAdapter
        fileViewModel.apkAdapter.allFileSelected = allFileSelected
        if (fileViewModel.apkAdapter != null && fileViewModel.apkAdapter.data.isNotEmpty()) {
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerEbook() {
        recyclerViewFiles.adapter = fileViewModel.ebookAdapter
        fileViewModel.ebookAdapter.allFileSelected = allFileSelected
        if (fileViewModel.ebookAdapter != null && fileViewModel.ebookAdapter.data.isNotEmpty()) {
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerOfficeDocuments() {
        recyclerViewFiles.adapter = fileViewModel.docAdapter
        fileViewModel.docAdapter.allFileSelected = allFileSelected
        if (fileViewModel.docAdapter != null && fileViewModel.docAdapter.data.isNotEmpty()) {
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    /**
     * hiển thị thư mục như root,data,sdcard
     */
    private fun initRecyclerInternalStorage() {
        // pathMove is built from absolutePath, while the stack and the listing use path; both come
        // from the same storage root.
        pathMove = Environment.getExternalStorageDirectory().absolutePath

        mRootPath = Environment.getExternalStorageDirectory().path
        // The root is the stack's first segment and, joined alone, also the first breadcrumb
        // label. Example: with a root of /sd, nowPathStack becomes [/sd] and listStack [/sd].
        nowPathStack.push(mRootPath)
        listStack.add(getNowStackPathString(nowPathStack))

        // Names starting with "." are left out at every level, here and in showChange.
        listFileFolder = filterSortFileByName(Environment.getExternalStorageDirectory().path, true)
        // addAll appends, so listFolder must already be empty; the back button, showFileCategory
        // and clearAllFileSelected are what empty it.
        listFolder.addAll(listFileFolder)

        // A new adapter is made on each opening; it holds listFolder and takes this fragment as
        // its click listener.
        adapterInternalStorage = AdapterInternalStorage(requireContext(), listFolder, this)
        recyclerViewFiles.adapter = adapterInternalStorage

        adapterStack.notifyDataSetChanged()
    }

    /**
     * The position indexes listFolder directly. Only entries that are not plain files lead
     * anywhere: the folder's "/name" goes onto the stack and its bare name onto the breadcrumb,
     * then the listing is reloaded for the joined path. Example: stack [/sd] and a tap on Music
     * give stack [/sd, /Music], label Music and path /sd/Music. A tap on a file does nothing here.
     */
    override fun onClickItemFolder(position: Int) {
        val file = listFolder[position]
        val fileOrDirectoryName = file.name

        if (!file.isFile) {
            pathMove += "/${fileOrDirectoryName}"
            nowPathStack.push("/${fileOrDirectoryName}")
            listStack.add(fileOrDirectoryName)

            showChange(getNowStackPathString(nowPathStack))
        }
    }

    /**
     * xuất file lên recycleView
     *
     * @param path: đường dẫn hiện tại của recycleView
     */
    private fun showChange(path: String) {
        // Reads the folder at path, refreshes both the listing and the breadcrumb, and scrolls the
        // breadcrumb to its last label so the current folder is in view. A folder that cannot be
        // read or holds only hidden entries shows the empty view.
        listFileFolder = filterSortFileByName(path, true)
        listFolder.clear()
        listFolder.addAll(listFileFolder)

        adapterInternalStorage.notifyDataSetChanged()
        adapterStack.notifyDataSetChanged()
        recyclerViewStack.scrollToPosition(listStack.size - 1)

        if (listFolder.isNotEmpty()) {
            linearLayoutNoFile.visibility = View.GONE
        } else {
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    /**
     * Asks each category adapter that has a selection, in the order documents, apk, e-books, zip,
     * large files, to remove the file at position; the same index goes to every such adapter. An
     * adapter with an empty selection is skipped. Each adapter that returns an index other than -1
     * refreshes that row and reloads its own selection.
     */
    fun removeFileAtPosition(position: Int) {
        if (fileViewModel.docAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.docAdapter.removeFileAtPosition(position)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != -1) {
                        fileViewModel.docAdapter.notifyItemChanged(it)
                        fileViewModel.docAdapter.reloadAllFileSelected()
                    }
                }
        }

        if (fileViewModel.apkAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.apkAdapter.removeFileAtPosition(position)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != -1) {
                        fileViewModel.apkAdapter.notifyItemChanged(it)
                        fileViewModel.apkAdapter.reloadAllFileSelected()
                    }
                }
        }

        if (fileViewModel.ebookAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.ebookAdapter.removeFileAtPosition(position)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != -1) {
                        fileViewModel.ebookAdapter.notifyItemChanged(it)
                        fileViewModel.ebookAdapter.reloadAllFileSelected()
                    }
                }
        }

        if (fileViewModel.zipAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.zipAdapter.removeFileAtPosition(position)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != -1) {
                        fileViewModel.zipAdapter.notifyItemChanged(it)
                        fileViewModel.zipAdapter.reloadAllFileSelected()
                    }
                }
        }

        if (fileViewModel.largeFileAdapter.fileSelectedList.isNotEmpty()) {
            Observable.fromCallable {
                fileViewModel.largeFileAdapter.removeFileAtPosition(position)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != -1) {
                        fileViewModel.largeFileAdapter.notifyItemChanged(it)
                        fileViewModel.largeFileAdapter.reloadAllFileSelected()
                    }
                }
        }
    }

    fun clearAllFileSelected() {
        // The category adapters are cleared only when the view model reports a selection. The
        // folder-browser state is reset and the category grid is shown again in either case.
        if (fileViewModel.listAllFileSelected.isNotEmpty()) {
            fileViewModel.apkAdapter.clearAllFile()
            fileViewModel.docAdapter.clearAllFile()
            fileViewModel.ebookAdapter.clearAllFile()
            fileViewModel.zipAdapter.clearAllFile()
            fileViewModel.largeFileAdapter.clearAllFile()
        }

        // Browser state is reset here whether or not any category selection existed.
        listStack.clear()
        listFolder.clear()
        nowPathStack = Stack()

        // Guarded because the breadcrumb and browser adapters exist only after the folder browser
        // has been opened once.
        if (::adapterStack.isInitialized) {
            adapterStack.notifyDataSetChanged()
        }

        if (::adapterInternalStorage.isInitialized) {
            adapterInternalStorage.clearAllFile()
            adapterInternalStorage.notifyDataSetChanged()
        }

        recyclerViewFiles.visibility = View.GONE
        nestedScrollView.visibility = View.VISIBLE
        textViewFileCategory.visibility = View.VISIBLE
        recyclerViewStack.visibility = View.GONE
        viewDriverFiles.visibility = View.VISIBLE
        imageViewBack.visibility = View.GONE
        linearLayoutNoFile.visibility = View.GONE
        // Unlike showFileCategory, which makes the category label INVISIBLE, this leaves it
        // visible with empty text.
        textViewNameFileCategory.visibility = View.VISIBLE
        textViewNameFileCategory.text = ""
    }

    private fun initRecyclerViewStack() {
        // Horizontal row of breadcrumb labels. listStack is cleared before the adapter is built so
        // it starts with no labels; initRecyclerInternalStorage then adds the root label.
        recyclerViewStack.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        listStack.clear()
        // The adapter gets the current listStack and nowPathStack objects and takes this fragment
        // as its click listener.
        adapterStack = AdapterStack(requireContext(), listStack, this, nowPathStack)
        recyclerViewStack.adapter = adapterStack
    }

    /**
     * hiện file có trong path trong phone
     */
    override fun onClickStack(path: String, listStack: ArrayList<String>, stack: Stack<String>) {
        // Called when a breadcrumb label is tapped. The browser adapter's files are cleared first.
        // The label list and stack the adapter passes back then replace the fragment's own, so
        // later folder taps extend those, and the listing is reloaded for path.
        adapterInternalStorage.clearAllFile()

        this.listStack = listStack
        nowPathStack = stack
        adapterStack.notifyDataSetChanged()
        showChange(path)
    }

    /**
     * Shows the total and available space of the storage root and a used-space bar. The bar is
     * hidden when either formatted size does not split on spaces into exactly two parts, or when
     * reading the sizes throws.
     */
    private fun checkPhoneMemory() {
        try {
            val usedSpaceReadable: String = FileController.convertBytes(getInternalUsedSpace())
            val totalSpaceInternalReadable: String = FileController.convertBytes(getInternalTotalSpace())
            if (usedSpaceReadable.split(" ").size == 2 &&
                totalSpaceInternalReadable.split(" ").size == 2
            ) {
                // The percentage uses the raw byte counts. Example: 32 GB used of 64 GB total gives
                // 50.0, and the bar shows 50.
                val percent = 100.0 * getInternalUsedSpace() / getInternalTotalSpace()

                // Each getter builds a fresh StatFs, so these figures and the percentage are read
                // at slightly different moments.
                textViewTotalPhoneMemory.text = "All: ${FileController.convertBytes(getInternalTotalSpace())} " + "- Available: ${FileController.convertBytes(getInternalFreeSpace())}"
                progressBarPhoneMemory.progress = percent.toInt()
            } else {
                progressBarPhoneMemory.visibility = View.GONE
            }
        } catch (e: Exception) {
            progressBarPhoneMemory.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Bytes available to apps on the storage root: block size times available blocks. Example:
     * 4096-byte blocks with 1,000,000 available give 4,096,000,000 bytes.
     */
    private fun getInternalFreeSpace(): Long {
        val stat = StatFs(
            Environment.getExternalStorageDirectory().path
        )
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    private fun getInternalTotalSpace(): Long {
        val stat = StatFs(
            Environment.getExternalStorageDirectory().path
        )
        // Whole capacity in bytes: block size times block count, both Long, so large volumes stay
        // in range.
        return stat.blockSizeLong * stat.blockCountLong
    }

    /**
     * Total minus available, so blocks that are free but not available to apps count as used here.
     */
    private fun getInternalUsedSpace(): Long {
        return getInternalTotalSpace() - getInternalFreeSpace()
    }

    /**
     * Binds every lateinit view field. It runs first in onCreateView, and any use of those fields
     * before it would throw.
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
        textViewOfficeDocuments =  view.findViewById(R.id.textViewOfficeDocuments)
    }

    companion object {
        /**
         * Shared by all instances; getNowStackPathString overwrites both with its last input stack
         * and result.
         */
        private var mNowPathStack: Stack<String>? = null
        private var mNowPath: String? = null

        /**
         * Joins the segments from the bottom of the stack to the top by popping a copy and
         * prepending each segment, so the caller's stack is not emptied. Example: [/sd, /Music,
         * /Rock] builds /Rock, then /Music/Rock, then /sd/Music/Rock.
         */
        fun getNowStackPathString(nowPathStack: Stack<String>): String {
            mNowPathStack = nowPathStack
            val stackGetPath = Stack<String>()
            stackGetPath.addAll(nowPathStack)

            var nowStackPathString = ""

            while (stackGetPath.size != 0) {
                nowStackPathString = stackGetPath.pop() + nowStackPathString
            }
            mNowPath = nowStackPathString
            return nowStackPathString
        }

        /**
         * Lists the entries of path, sorted by name. With isHideFile true, names starting with "."
         * are dropped. A path that does not exist, or one where listFiles returns null, such as a
         * plain file or an unreadable folder, gives an empty array.
         */
        fun filterSortFileByName(path: String?, isHideFile: Boolean): Array<File> {
            val filesList: Array<File>

            if (isHideFile) {
                filesList = File(path?:"").run {
                    if (exists()) {
                        listFiles()?.filter {
                            !it.name.startsWith(".")
                        } ?: listOf<File>()
                    } else {
                        listOf<File>()
                    }
                }.toTypedArray()
            } else {
                filesList = File(path?:"").run {
                    if (exists()) {
                        listFiles() ?: arrayOf()
                    } else {
                        arrayOf()
                    }
                }
            }

            // String.compareTo is case-sensitive and compares by character code, so upper-case
            // names come before lower-case ones: B, C, a.
            Arrays.sort(filesList, object : Comparator<File> {
                override fun compare(first: File, second: File): Int {
                    return first.name.compareTo(second.name)
                }
            })

            return filesList
        }
    }

    /**
     * Required by one of the implemented listener interfaces; touch events are ignored here.
     */
    override fun onTouchView(event: MotionEvent) {

    }

}
