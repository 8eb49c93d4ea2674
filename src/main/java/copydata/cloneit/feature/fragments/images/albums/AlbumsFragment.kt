/*
 * Shows images in sections on a four-column grid and lets the parent fragment select, unselect and
 * remove them. All image and selection state lives in the sectioned adapter of an ImagesViewModel
 * scoped to the parent fragment, so other children of that parent read the same adapter.
 * onCreateView binds the views first, then fetches the view model, then sets up the grid, which
 * needs both. After a selection change the adapter's views are refreshed and reloadAllFileSelected
 * is called on the view model.
 */
package copydata.cloneit.feature.fragments.images.albums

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
import copydata.cloneit.feature.fragments.images.listeners.UpdateCountImages
import copydata.cloneit.feature.fragments.images.models.ImagesViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class AlbumsFragment : Fragment() {
    /**
     * Cast again on each access; having no parent, or a parent that does not implement
     * UpdateCountImages, makes this throw.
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
        val views = inflater.inflate(R.layout.fragment_albums, container, false)
        mappingView(views)
        if (parentFragment != null) {
            // Without a parent, imageViewModels stays uninitialized and initRecyclerView then
            // throws UninitializedPropertyAccessException.
            imageViewModels = ViewModelProviders.of(requireParentFragment()).get(
                ImagesViewModel::class.java
            )
        }
        initRecyclerView()
        return views
    }

    //checked all selected
    fun isSelectedAllImages(): Boolean {
        return imageViewModels.getSectionedRecyclerViewAdapter().isSelectedAllImages()
    }

    //remove selected file
    fun removeFileAtPosition(file: File, position: Int) {
        // With nothing selected, no work is started.
        if (imageViewModels.getSectionedRecyclerViewAdapter().fileSelectedList.isNotEmpty()) {
            // Removal runs on the main thread, where the adapter is read. notifyDataSetChanged and
            // the reload run on the main thread because they touch views.
            Observable.fromCallable {
                imageViewModels.getSectionedRecyclerViewAdapter().removeFileAtPosition(file, position)
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    // The view refresh and reload happen only when the adapter reports that the
                    // removal succeeded.
                    if (t!!) {
                        imageViewModels.getSectionedRecyclerViewAdapter().notifyDataSetChanged()
                        imageViewModels.reloadAllFileSelected()
                    }
                }

            })
        }
    }

    fun selectedAllImages(): List<File> {
        return imageViewModels.getSectionedRecyclerViewAdapter().selectedAllImages()
    }

    fun selectedAllImageViews() {
        imageViewModels.getSectionedRecyclerViewAdapter().selectedAllImagesView()
    }

    //unselect all images
    fun unSelectedAllImages() {
        // Clearing the selection data runs on an io thread; updating the item views and reloading
        // the selection wait for it on the main thread.
        Observable.fromCallable { imageViewModels.getSectionedRecyclerViewAdapter().unSelectedAllImages()
        }.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Consumer<Unit> {
            override fun accept(t: Unit) {
                imageViewModels.getSectionedRecyclerViewAdapter().unSelectedAllImagesView()
                imageViewModels.reloadAllFileSelected()
            }

        })
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(activity, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // section headers take the full row
                return if (imageViewModels.getSectionedRecyclerViewAdapter()
                        .getSectionItemViewType(position) == 0
                ) {
                    // Equal to the span count given above, so a type 0 item fills its row while
                    // other items sit four to a row.
                    4
                } else {
                    1
                }
            }

        }
        recyclerViewImages.adapter = imageViewModels.getSectionedRecyclerViewAdapter()
        recyclerViewImages.layoutManager = layoutManager
        // Sends the parent the section image count once at setup, with false as the second
        // argument.
        updateCountImages.updateCountImages(
            imageViewModels.getSectionedRecyclerViewAdapter().allImageInSection,
            false
        )
        val itemAnimation = recyclerViewImages.itemAnimator
        if (itemAnimation is DefaultItemAnimator) {
            // Rebinding a changed item, such as on a selection toggle, then skips the cross-fade
            // change animation.
            itemAnimation.supportsChangeAnimations = false
        }
    }

    private fun mappingView(views: View?) {
        recyclerViewImages = views!!.findViewById(R.id.recyclerViewImages)
        linearLayoutNoFile = views.findViewById(R.id.linearLayoutNoFile)
    }

}
