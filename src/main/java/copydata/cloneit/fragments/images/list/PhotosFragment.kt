/*
 * Shows image files in a four-column grid and passes selection commands from outside to the grid's
 * adapter. That adapter lives in an ImagesViewModel scoped to the parent fragment. onCreateView
 * binds the views, looks up that view model and then sets up the grid, reports the image count to
 * the parent and shows or hides the empty-state layout. The selection methods call the adapter
 * through RxJava Observables; on the main thread they then refresh the changed row and reload the
 * adapter's selected-file list.
 */
package copydata.cloneit.fragments.images.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.fragments.images.listeners.UpdateCountImages
import copydata.cloneit.fragments.images.models.ImagesViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class PhotosFragment : Fragment() {
    /**
     * The cast is re-evaluated on every access, so the parent fragment must implement
     * UpdateCountImages whenever this is read.
     */
    private val updateCountImages get() = parentFragment as UpdateCountImages
    private lateinit var recyclerViewImages: RecyclerView
    private lateinit var linearLayoutNoFile: LinearLayout
    private lateinit var imageViewModels: ImagesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photos, container, false)
        mappingView(view)

        if (parentFragment != null) {
            // Scoping to the parent gives every child of that parent the same ImagesViewModel and
            // adapter. If there is no parent, the lateinit stays unset and any later read of
            // imageViewModels throws.
            imageViewModels = ViewModelProviders.of(requireParentFragment())[ImagesViewModel::class.java]
        }
        // This must come after mappingView and the view model lookup, because it uses both.
        initRecyclerView()

        return view
    }

    fun isSelectedAllImages(): Boolean {
        // This compares counts only. For example, 12 images with 12 selected gives true, and 0
        // images with nothing selected also gives true.
        return imageViewModels.imageAdapter.countAllImages == imageViewModels.imageAdapter.fileSelectedList.size
    }

    fun chooseFile(file: File, isChoose: Boolean) {
        // The adapter's selection change runs on the main thread; the returned index is handled on
        // the main thread, where RecyclerView updates must happen. A result of -1 means there is
        // no row to refresh.
        Observable.fromCallable { imageViewModels.imageAdapter.chooseFile(file, isChoose) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { changedPosition: Int? ->
                if (changedPosition != -1) {
                    imageViewModels.imageAdapter.notifyItemChanged(
                        changedPosition!!
                    )
                    // The adapter's selected-file list is rebuilt only after a real row change.
                    imageViewModels.imageAdapter.reloadAllFileSelected()
                }
            }
    }

    fun selectedAllImages(): List<File> {
        return imageViewModels.imageAdapter.selectedAllImages()
    }

    fun selectedAllImageView() {
        imageViewModels.imageAdapter.selectedAllImageView()
    }

    fun unSelectedAllImages() {
        // Clearing the selection runs on an io thread, while the view updates wait for the main
        // thread.
        Observable.fromCallable { imageViewModels.imageAdapter.unSelectedAllImages() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                imageViewModels.imageAdapter.unSelectedAllImagesView()
                imageViewModels.imageAdapter.reloadAllFileSelected()
            }
    }


    fun removeFileAtPosition(file: File, position: Int) {
        val fileSelectedList = imageViewModels.imageAdapter.fileSelectedList
        // Nothing selected means nothing to remove, so no work is started.
        if (!fileSelectedList.isEmpty()) {
            // The adapter returns the row index to refresh, or -1, in the same way as in
            // chooseFile.
            Observable.fromCallable { imageViewModels.imageAdapter.removeFileAtPosition(file, position) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { changedPosition: Int? ->
                    if (changedPosition != -1) {
                        imageViewModels.imageAdapter.notifyItemChanged(
                            changedPosition!!
                        )
                        imageViewModels.imageAdapter.reloadAllFileSelected()
                    }
                }
        }
    }

    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(activity, 4)
        // View type 0 takes a single cell; every other type spans the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter is read each time a layout pass runs. Until an adapter is attached,
                // every position spans the full four columns.
                val adapter = recyclerViewImages.adapter
                return if (adapter != null && adapter.getItemViewType(
                        position
                    ) == 0
                ) 1 else 4
            }
        }
        recyclerViewImages.layoutManager = gridLayoutManager
        recyclerViewImages.adapter = imageViewModels.imageAdapter

        // The total comes from the shared adapter, so it reflects images that may have been loaded
        // before this view existed.
        updateCountImages.updateCountImages(
            imageViewModels.imageAdapter.countAllImages,
            true
        )

        if (imageViewModels.imageAdapter != null && !imageViewModels.imageAdapter.data.isEmpty()) {
            // INVISIBLE hides the empty-state layout but still reserves its space, unlike GONE.
            linearLayoutNoFile.visibility = View.INVISIBLE
        }else{
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }

    private fun mappingView(view: View) {
        // These ids come from fragment_photos, and both fields must be set before initRecyclerView
        // runs.
        recyclerViewImages = view.findViewById(R.id.recyclerViewImages)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)
    }


}
