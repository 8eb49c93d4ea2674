/*
 * Shows the image grid held by the parent fragment's ImagesViewModel and exposes selection
 * operations for that parent to call. The fragment owns no adapter of its own. onCreateView binds
 * the views, gets the view model scoped to the parent, and only then builds the grid, so every
 * call here works on that view model's sectionedRecyclerViewAdapter. Selection changes go through
 * the adapter and are followed by reloadAllFileSelected on the view model. The parent must
 * implement UpdateCountImages, which receives the image list when the grid is set up.
 */
package copydata.cloneit.fragments.images.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import copydata.cloneit.R
import copydata.cloneit.fragments.images.listeners.UpdateCountImages
import copydata.cloneit.fragments.images.models.ImagesViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class AlbumsFragment : Fragment() {
    /**
     * The parent is cast again on every read, so it must implement UpdateCountImages or the cast
     * throws ClassCastException.
     */
    private val updateCountImages get() = parentFragment as UpdateCountImages
    private lateinit var imageViewModels: ImagesViewModel
    private lateinit var recyclerViewImages: RecyclerView
    private lateinit var linearLayoutNoFile: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_albums, container, false)
        mappingView(view)
        // imageViewModels is assigned only when a parent fragment exists; without one,
        // initRecyclerView reads the uninitialized lateinit property and throws.
        parentFragment?.let {
            imageViewModels = ViewModelProviders.of(requireParentFragment())
                .get(ImagesViewModel::class.java)
        }
        initRecyclerView()
        return view
    }

    fun isSelectedAllImages(): Boolean {
        return imageViewModels.sectionedRecyclerViewAdapter.isSelectedAllImages
    }

    fun removeFileAtPosition(file: File, position: Int) {
        // With an empty selection list this does nothing, leaving the adapter and view model
        // untouched.
        if (imageViewModels.sectionedRecyclerViewAdapter.fileSelectedList.isNotEmpty()) {
            // Removal runs on the main thread, where the adapter is read. The adapter is refreshed
            // on the main thread, and only when removal reports success.
            Observable.fromCallable {
                imageViewModels.sectionedRecyclerViewAdapter.removeFileAtPosition(file, position)
            }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { removed ->
                    if (removed) {
                        imageViewModels.sectionedRecyclerViewAdapter.notifyDataSetChanged()
                        imageViewModels.reloadAllFileSelected()
                    }

                }

        }
    }

    fun selectedAllImages(): List<File> {
        return imageViewModels.sectionedRecyclerViewAdapter.selectedAllImages()
    }

    fun selectedAllImageViews() {
        imageViewModels.sectionedRecyclerViewAdapter.selectedAllImagesView()
    }

    fun unSelectedAllImages() {
        // The adapter's selection is cleared on an IO thread. The view refresh and then
        // reloadAllFileSelected wait for that result and run on the main thread, in that order.
        Observable.fromCallable {
            imageViewModels.sectionedRecyclerViewAdapter.unSelectedAllImages()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                imageViewModels.sectionedRecyclerViewAdapter.unSelectedAllImagesView()
                imageViewModels.reloadAllFileSelected()
            }

    }

    private fun initRecyclerView() {
        // Sets four columns per row, and the span lookup below must use the same count for a
        // full-width item to fill a row.
        val layoutManager = GridLayoutManager(activity, 4/*itemInRow*/)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes all four spans, so it gets a row of its own. Every other type
                // takes one span, which fits four images per row.
                if (imageViewModels.sectionedRecyclerViewAdapter.getSectionItemViewType(position) == 0) {
                    return 4
                }
                return 1
            }
        }

        recyclerViewImages.adapter = imageViewModels.sectionedRecyclerViewAdapter
        recyclerViewImages.layoutManager = layoutManager
        // Reports the adapter's allImageInSection once the grid is attached.
        updateCountImages.updateCountImages(
            imageViewModels.sectionedRecyclerViewAdapter.allImageInSection,
            false
        )
        val itemAnimator = recyclerViewImages.itemAnimator
        // With change animations off, a changed item is redrawn in place instead of cross-faded
        // between old and new views.
        if (itemAnimator != null && itemAnimator is DefaultItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    private fun mappingView(view: View) {
        recyclerViewImages = view.findViewById(R.id.recyclerViewImages)
        linearLayoutNoFile = view.findViewById(R.id.linearLayoutNoFile)
    }
}
