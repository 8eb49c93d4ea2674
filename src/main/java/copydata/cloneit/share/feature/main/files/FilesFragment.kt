/*
 * Shows a file browser with two modes: category lists (office documents, e-books, apks, zips,
 * large files) built from rows in lsFileDao, and a phone-memory mode that walks directories
 * starting at the external storage root. Directory moves all go through subjectMovePath. Each move
 * may push the directory onto stack, then shows a loading state, lists the directory on the io
 * scheduler and shows the result on the main thread. Breadcrumb clicks pop the stack back to an
 * earlier directory, and file clicks open files through navigator. onBackPressed, stack and
 * isShowCategoryView together decide whether a back press pops a level, returns to the menu or
 * goes to MainActivity.
 */
package copydata.cloneit.share.feature.main.files

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import copydata.cloneit.R
import copydata.cloneit.custom.scale.ScaleTouchListener
import copydata.cloneit.common.util.FileUtils.filterSortFileByName
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.common.extension.isApk
import copydata.cloneit.share.common.extension.isDoc
import copydata.cloneit.share.common.extension.isEbook
import copydata.cloneit.share.common.extension.isLargeFile
import copydata.cloneit.share.common.extension.isZip
import copydata.cloneit.share.common.extension.makeToast
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.domain.model.category.FileCategory
import copydata.cloneit.share.domain.model.file.FileStatus
import copydata.cloneit.share.feature.main.MainActivity
import copydata.cloneit.utils.FileController
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.util.Stack
import javax.inject.Inject

@AndroidEntryPoint
class FilesFragment : Hilt_FilesFragment(R.layout.fragment_files) {

    @Inject
    lateinit var lsFileDao: LsFileDao

    /**
     * Serves both the category lists and the directory listing. Its data is replaced with setData
     * each time either one is shown.
     */
    @Inject
    lateinit var storageAdapter: StorageAdapter

    /**
     * Draws stack as a breadcrumb row. updateMovePathView hands it the live stack on each Loading
     * state.
     */
    @Inject
    lateinit var stackAdapter: StackAdapter

    @Inject
    lateinit var navigator: Navigator

    /**
     * Because a PublishSubject replays nothing, moves emitted while no subscriber is attached are
     * dropped. The subscriber exists only between onResume and the lifecycle-bound disposal.
     */
    private val subjectMovePath: Subject<Pair<File, Boolean /* is add to stack */>> =
        PublishSubject.create()

    /**
     * True while a category list or the phone-memory view replaces the menu. onBackPressed reads
     * it only when stack is empty, to choose between resetting and leaving.
     */
    private var isShowCategoryView: Boolean = false

    /**
     * Holds the directories of the phone-memory walk. The storage root is at the bottom and the
     * shown directory on top. Pushes happen only in the subject's doOnNext; pops happen in
     * onBackPressed and in breadcrumb clicks.
     */
    private var stack: Stack<File> = Stack()

    /**
     * Order matters: initView attaches adapters and fills the memory summary before initData
     * starts the counts and listenerView wires the clicks.
     */
    override fun onViewCreated() {
        initView()
        initData()
        listenerView()
    }

    private fun listenerView() {
        // The back arrow and the category title both return to the menu, and both clear stack.
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack)
            .setOnTouchListener(object : ScaleTouchListener() {
                override fun onClick(v: View?) {
                    resetView()
                }
            })

        requireView().findViewById<TextView>(R.id.textViewFileCategory)
            .setOnTouchListener(object : ScaleTouchListener() {
                override fun onClick(v: View?) {
                    resetView()
                }
            })

        requireView().findViewById<ConstraintLayout>(R.id.linearLayoutPhoneMemory)
            .setOnClickListener {
                showPhoneMemoryView()
            }

        requireView().findViewById<ConstraintLayout>(R.id.linearLayoutDocuments)
            .setOnClickListener {
                // Each category click reads every FileCategory.Other row synchronously in the
                // click handler. Rows with a null or empty path are dropped before the !!, so the
                // map cannot throw on them.
                showFileCategoryView(
                    "> Office documents",
                    lsFileDao.getAll(FileCategory.Other)
                        .filter { !it.path.isNullOrEmpty() && it.label.isDoc() }
                        .map { File(it.path!!) },
                )
            }

        requireView().findViewById<ConstraintLayout>(R.id.linearLayoutEBook)
            .setOnClickListener {
                showFileCategoryView(
                    "> E-books",
                    lsFileDao.getAll(FileCategory.Other)
                        .filter { !it.path.isNullOrEmpty() && it.label.isEbook() }
                        .map { File(it.path!!) },
                )
            }

        requireView().findViewById<ConstraintLayout>(R.id.linearLayoutApk)
            .setOnClickListener {
                showFileCategoryView(
                    "> Apks",
                    lsFileDao.getAll(FileCategory.Other)
                        .filter { !it.path.isNullOrEmpty() && it.label.isApk() }
                        .map { File(it.path!!) },
                )
            }

        requireView().findViewById<ConstraintLayout>(R.id.linearLayoutZip)
            .setOnClickListener {
                showFileCategoryView(
                    "> Zips",
                    lsFileDao.getAll(FileCategory.Other)
                        .filter { !it.path.isNullOrEmpty() && it.label.isZip() }
                        .map { File(it.path!!) },
                )
            }

        requireView().findViewById<ConstraintLayout>(R.id.linearLayoutLargeFiles)
            .setOnClickListener {
                // Unlike the other categories, this one filters on the row's size rather than its
                // label.
                showFileCategoryView(
                    "> Large files",
                    lsFileDao.getAll(FileCategory.Other)
                        .filter { !it.path.isNullOrEmpty() && it.size.isLargeFile() }
                        .map { File(it.path!!) },
                )
            }
    }

    /**
     * Swaps the menu for a flat list: it hides the scrollable menu, shows the heading, and shows
     * either the list or the empty layout. stack stays empty here, so a back press falls through
     * to the isShowCategoryView branch and resets.
     */
    private fun showFileCategoryView(name: String, files: List<File>) {
        isShowCategoryView = true
        requireView().findViewById<TextView>(R.id.textViewNameFileCategory).text = name
        requireView().findViewById<TextView>(R.id.textViewNameFileCategory)
            .apply { visibility = View.VISIBLE }
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).apply {
            visibility = View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).apply {
            storageAdapter.setData(files)
            adapter = storageAdapter
            visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile).apply {
            visibility = if (files.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns to the menu state. Every browsing view is hidden and the stack is cleared, so the
     * next phone-memory visit starts again at the root.
     */
    private fun resetView() {
        isShowCategoryView = false
        requireView().findViewById<TextView>(R.id.textViewFileCategory).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.textViewNameFileCategory).apply {
            visibility = View.GONE
        }
        requireView().findViewById<View>(R.id.viewDriverFiles).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile).apply {
            visibility = View.GONE
        }
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack).apply {
            visibility = View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewStack).apply {
            visibility = View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).apply {
            visibility = View.GONE
        }
        stack.clear()
    }

    /**
     * Hides the menu and shows the back arrow, breadcrumb and file list. Clearing the stack before
     * emitting the root with the push flag set leaves the root as the only entry, size 1, which
     * onBackPressed treats as the top level.
     */
    private fun showPhoneMemoryView() {
        isShowCategoryView = true
        requireView().findViewById<TextView>(R.id.textViewFileCategory).apply {
            visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.textViewNameFileCategory).apply {
            visibility = View.GONE
        }
        requireView().findViewById<View>(R.id.viewDriverFiles).apply {
            visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile).apply {
            visibility = View.GONE
        }
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).apply {
            visibility = View.GONE
        }
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewStack).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).apply {
            visibility = View.VISIBLE
        }
        stack.clear()
        subjectMovePath.onNext(Pair(Environment.getExternalStorageDirectory(), true))
    }

    /**
     * With stack [root, A, B], a back press pops B and re-emits A with the flag false so A is not
     * pushed twice, leaving [root, A]. With only [root], it resets to the menu. With an empty
     * stack, it resets if a list is showing and otherwise hands off to MainActivity.
     */
    fun onBackPressed() {
        if (stack.isNotEmpty() && stack.size == 1) {
            resetView()
        } else if (stack.isNotEmpty()) {
            tryOrNull {
                stack.pop()
                subjectMovePath.onNext(Pair(stack.lastElement(), false))
            }
        } else {
            if (isShowCategoryView) {
                resetView()
            } else {
                (activity as? MainActivity)?.backPressed()
            }
        }
    }

    /**
     * Subscriptions are made here rather than once at view creation, so they are renewed on every
     * resume after the lifecycle scope disposes them.
     */
    override fun onResume() {
        listenerDataResume()
        super.onResume()
    }

    private fun listenerDataResume() {
        // The emitted value is used as a position in stack, which the breadcrumb was given as its
        // data. Example: with stack [root, A, B, C] and a click on position 1 (A), index is 2, the
        // loop pops C at i=3 and B at i=2, and A is re-emitted unpushed. A click on the top entry
        // gives an empty loop and simply reloads it.
        stackAdapter.clicks.autoDispose(
            AndroidLifecycleScopeProvider.from(this)
        ).subscribe {
            val index = it + 1
            // Pop every entry above the clicked one
            for (i in stack.size - 1 downTo index) {
                stack.pop()
                if (i == index) {
                    break
                }
            }
            subjectMovePath.onNext(Pair(stack.lastElement(), false))
        }

        // Directories are pushed and listed. Other files are tested in order as apk, image, video
        // and audio, and the first match picks the intent. Anything else gets a toast.
        storageAdapter.clicks.autoDispose(
            AndroidLifecycleScopeProvider.from(this)
        ).subscribe { file ->
            if (file.isDirectory) {
                subjectMovePath.onNext(Pair(file, true))
            } else if (FileController.isApk(file)) {
                navigator.intentInstall(file)
            } else if (FileController.isImageFile(file)) {
                navigator.intentImage(Uri.fromFile(file))
            } else if (FileController.isVideoFile(file)) {
                navigator.intentVideo(Uri.fromFile(file))
            } else if (FileController.isAudio(file)) {
                navigator.intentAudio(Uri.fromFile(file))
            } else {
                context?.makeToast("File not supported, please check again!")
            }
        }

        // doOnNext runs on the emitting thread, which is main for clicks and back presses, before
        // the switch to io. So the push and the Loading state, including the breadcrumb redraw,
        // come before the directory is read. The listing itself runs on io and is copied into an
        // ArrayList for FileStatus.Idle.
        subjectMovePath
            .doOnNext {
                if (it.second) {
                    stack.push(it.first)
                }
                updateMovePathView(FileStatus.Loading)
            }
            .observeOn(Schedulers.io())
            .map {
                return@map FileStatus.Idle(
                    ArrayList(
                        filterSortFileByName(
                            it.first.path,
                            true,
                        ).toMutableList(),
                    ),
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(
                AndroidLifecycleScopeProvider.from(this)
            ).subscribe {
                updateMovePathView(it)
            }
    }

    /**
     * Loading hides the file list, shows the spinner and redraws the breadcrumb from the current
     * stack. Idle hides the spinner, shows the list, shows the empty layout only when the listing
     * has no files, and loads the listing into storageAdapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateMovePathView(status: FileStatus) {
        when (status) {
            is FileStatus.Loading -> {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<ProgressBar>(R.id.progress).apply {
                    visibility = View.VISIBLE
                }

                requireView().findViewById<RecyclerView>(R.id.recyclerViewStack).apply {
                    stackAdapter.apply {
                        setData(stack)
                        notifyDataSetChanged()
                    }
                    adapter = stackAdapter
                }
            }
            is FileStatus.Idle -> {
                requireView().findViewById<ProgressBar>(R.id.progress).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<LinearLayout>(R.id.linearLayoutNoFile).apply {
                    visibility = if (status.files.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).apply {
                    storageAdapter.apply {
                        setData(status.files)
                        notifyDataSetChanged()
                    }
                    adapter = storageAdapter
                }
            }
        }
    }

    /**
     * The LiveData is bound to viewLifecycleOwner, so every change to the rows recomputes all five
     * counts while the view exists. Each count is shown as "(n)".
     */
    private fun initData() {
        lsFileDao.getAllLive(FileCategory.Other).observe(viewLifecycleOwner) { files ->
            requireView().findViewById<TextView>(R.id.textViewOfficeDocuments).text =
                "(${files.filter { it.label.isDoc() }.size})"
            requireView().findViewById<TextView>(R.id.textViewEBookCount).text =
                "(${files.filter { it.label.isEbook() }.size})"
            requireView().findViewById<TextView>(R.id.textViewApkCount).text =
                "(${files.filter { it.label.isApk() }.size})"
            requireView().findViewById<TextView>(R.id.textViewZipCount).text =
                "(${files.filter { it.label.isZip() }.size})"
            requireView().findViewById<TextView>(R.id.textViewLargeFiles).text =
                "(${files.filter { it.size.isLargeFile() }.size})"
        }
    }

    /**
     * The memory summary runs inside tryOrNull. If it yields null, the run block hides the
     * progress bar instead, so a StatFs or formatting failure only removes the bar.
     */
    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewStack).apply {
            adapter = stackAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).apply {
            adapter = storageAdapter
        }

        tryOrNull {
            val total = FileController.convertBytes(internalTotalSpace)
            val using = FileController.convertBytes(internalUsedSpace)

            // The bar is filled only when both formatted sizes split on spaces into exactly two
            // parts. Any other shape hides the bar and leaves the total text unset.
            if (total.split(" ").size == 2 && using.split(" ").size == 2) {
                // The raw byte counts share one unit whatever their formatted forms. Example: 12.5
                // GB used of 64 GB total gives 12.5 / 64 * 100 = 19.53, shown as 19.
                val progress =
                    (
                        internalUsedSpace.toDouble() /
                            internalTotalSpace.toDouble()
                        ) * 100
                requireView().findViewById<TextView>(R.id.textViewTotalPhoneMemory).text =
                    "All: ${FileController.convertBytes(
                        internalTotalSpace,
                    )} - Available: ${FileController.convertBytes(
                        internalFreeSpace,
                    )}"
                requireView().findViewById<ProgressBar>(R.id.progressBarPhoneMemory).apply {
                    this.progress = progress.toInt()
                }
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBarPhoneMemory).apply {
                    visibility = View.GONE
                }
            }
        } ?: run {
            requireView().findViewById<ProgressBar>(R.id.progressBarPhoneMemory).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Bytes available to apps on the volume holding external storage, read fresh through StatFs on
     * every access. Example: 500,000 available blocks of 4096 bytes give 2,048,000,000 bytes.
     */
    private val internalFreeSpace: Long
        get() {
            val stat =
                StatFs(Environment.getExternalStorageDirectory().path)
            val availableBlocks = stat.availableBlocksLong
            val blockSize = stat.blockSizeLong
            return availableBlocks * blockSize
        }

    /**
     * Total volume size in bytes: block count times block size. Example: 15,625,000 blocks of 4096
     * bytes give 64,000,000,000.
     */
    private val internalTotalSpace: Long
        get() {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val totalBlocks = stat.blockCountLong
            val blockSize = stat.blockSizeLong
            return totalBlocks * blockSize
        }

    /**
     * Derived as total minus available, so blocks unavailable to apps count as used. Each access
     * runs both getters, creating two new StatFs reads.
     */
    private val internalUsedSpace: Long
        get() = internalTotalSpace - internalFreeSpace

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
