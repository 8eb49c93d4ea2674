/*
 * Shows image files in a four-column grid backed by an adapter held in an ImagesViewModel, which
 * is scoped to the parent fragment so the parent shares the adapter and its selection state.
 * onCreateView finds the views, fetches the view model, then builds the grid and reports the image
 * count to the parent. The public methods pass selection changes to the adapter, some through
 * RxJava Observables. After a change they refresh the affected row and reload the selected-file
 * state.
 */
package copydata.cloneit.feature.fragments.images.list

import android.annotation.SuppressLint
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
import copydata.cloneit.feature.fragments.images.listeners.UpdateCountImages
import copydata.cloneit.feature.fragments.images.models.ImagesViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

@SuppressLint("CheckResult")
class PhotosFragment : Fragment(){
    /**
     * The cast runs on every access, so a parent fragment that does not implement
     * UpdateCountImages throws ClassCastException when the count is reported.
     */
    private val updateCountImages get() = parentFragment as UpdateCountImages

    private lateinit var recyclerViewImages: RecyclerView
    private lateinit var imageViewModels: ImagesViewModel
    private lateinit var linearLayoutNoFile : LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val views: View = inflater.inflate(R.layout.fragment_photos, container, false).apply {
            mappingView(this)
        }
        if(parentFragment != null){
            // Because the provider is keyed on the parent fragment, any child asking the same
            // parent gets the same ImagesViewModel instance. initRecyclerView reads it on the next
            // line, so it must be assigned first.
            imageViewModels = ViewModelProviders.of(requireParentFragment()).get(ImagesViewModel ::class.java)
        }
        // mappingView has already run inside apply, so both views are bound before the grid setup
        // uses them.
        initRecyclerView()
        return views
    }

    /**
     * Compares the selected list size with the adapter's image count, for example 12 of 12 gives
     * true. With no images and nothing selected, it is also true.
     */
    fun isSelectedAllImages() : Boolean{
        val countAllImages = imageViewModels.imageAdapter.getCountAllImages()
        return countAllImages == imageViewModels.imageAdapter.fileSelectedList.size
    }

    fun chooseFile(file: File, isSelected: Boolean) {
        // The adapter's selection work, and then the notify and reload calls, run on the main
        // thread, where RecyclerView updates are made.
        Observable.fromCallable {
            imageViewModels.imageAdapter.chooseFile(file,isSelected)
        }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // The adapter's chooseFile result is used as the row position to refresh. A
                    // result of -1 skips the refresh.
                    if(it != -1 || it == null){
                        imageViewModels.imageAdapter.notifyItemChanged(it)
                        imageViewModels.imageAdapter.reloadAllFileSelected()
                    }
                }
    }

    fun selectedAllImages() : List<File>{
        return imageViewModels.imageAdapter.selectedAllImages()
    }

    fun selectedAllImageView(){
        imageViewModels.imageAdapter.selectedAllImageView()
    }

    /**
     * The adapter clears its selection on an IO thread, and the view reset and reload then run on
     * the main thread.
     */
    fun unSelectedAllImages(){
        Observable.fromCallable {
            imageViewModels.imageAdapter.unSelectedAllImages()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    imageViewModels.imageAdapter.unSelectedAllImagesView()
                    imageViewModels.imageAdapter.reloadAllFileSelected()
                }
    }

    fun removeFileAtPosition(file: File ,index : Int){
        val isCheckFile = imageViewModels.imageAdapter.fileSelectedList
        // When nothing is selected the call does nothing, so no removal or refresh happens.
        if(isCheckFile.isNotEmpty()){
            Observable.fromCallable {
                imageViewModels.imageAdapter.removeFileAtPosition(file,index)
            }.subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        if(it != -1 || it == null){
                            imageViewModels.imageAdapter.notifyItemChanged(it)
                            imageViewModels.imageAdapter.reloadAllFileSelected()
                        }
                    }
        }
    }

    private fun initRecyclerView() {
        // The column count of 4 must match the full-row span returned below for non-image rows.
        val layoutManager = GridLayoutManager(activity, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = recyclerViewImages.adapter?.getItemViewType(position)

                // Image items (view type 0) take one column, everything else spans the full row
                return when(type){
                    0 -> 1
                    else ->  4

                }
            }
        }
        recyclerViewImages.layoutManager = layoutManager
        recyclerViewImages.adapter = imageViewModels.imageAdapter
        updateCountImages.updateCountImages(imageViewModels.imageAdapter.getCountAllImages(), true)

        // An empty adapter shows the no-file layout. INVISIBLE hides the layout but keeps its
        // space, unlike GONE.
        if(imageViewModels.imageAdapter != null && imageViewModels.imageAdapter.data.isNotEmpty()){
            linearLayoutNoFile.visibility = View.INVISIBLE
        } else {
            linearLayoutNoFile.visibility = View.VISIBLE
        }
    }


    private  fun mappingView(views: View) {
        recyclerViewImages = views.findViewById(R.id.recyclerViewImages)
        linearLayoutNoFile = views.findViewById(R.id.linearLayoutNoFile)

    }
}
