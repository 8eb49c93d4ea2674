/*
 * Shows device images in two pager tabs, a flat photo list and an album list, and reports the
 * selected files to the host's LoadLargeDataListener. onCreateView binds the views and starts the
 * ImagesViewModel. Only when the view model calls back through DoneLoadData, with the fragment
 * attached and its view present, are the child pages created, the pager built and the listeners
 * wired. Methods that touch photosFragment, albumsFragment or adapterViewPager must therefore not
 * run before that callback. Select all runs each page's selection off the main thread, and two
 * flags plus a LiveData gate merge both results once each has arrived.
 */
package copydata.cloneit.fragments.images.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import copydata.cloneit.R
import copydata.cloneit.feature.activity.share.ShareActivity
import copydata.cloneit.adapter.PagerAdapter
import copydata.cloneit.fragments.images.albums.AlbumsFragment
import copydata.cloneit.fragments.images.list.PhotosFragment
import copydata.cloneit.fragments.images.listeners.UpdateCountImages
import copydata.cloneit.fragments.images.models.ImagesViewModel
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

/**
 * The constructor listener receives every selection change: either the view model's selected list
 * or the merged select-all list.
 */
class ImagesFragment(private val onLoadLargeDataListener: LoadLargeDataListener<File>) : Fragment(),
    UpdateCountImages {

    private lateinit var imageViewModels: ImagesViewModel

    private lateinit var viewPagerImages: ViewPager
    private lateinit var textViewSelectAll: TextView
    private lateinit var viewDriverPhoto: View
    private lateinit var viewDriverAlbum: View
    private lateinit var textViewPhotoCount: TextView
    private lateinit var textViewAlbumCount: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var progressBarLoading: ProgressBar

    /**
     * Each flag is set by its page's select-all result, and changeAllImageSelected clears both
     * together; the merge runs only when both are true, so one page finishing alone never triggers
     * it.
     */
    private var isDoneResultAlbum = false
    private var isDoneResultPhoto = false

    /**
     * allFileSelected is the merged list handed to the listener, with album entries first; the
     * other two lists hold the latest select-all result of each page.
     */
    private val allFileSelected = arrayListOf<File>()
    private val allFilePhotoSelected = arrayListOf<File>()
    private val allFileAlbumSelected = arrayListOf<File>()

    private lateinit var albumsFragment: AlbumsFragment
    private lateinit var photosFragment: PhotosFragment
    private lateinit var adapterViewPager: PagerAdapter
    /**
     * Set to true after each page's select-all result so changeAllImageSelected can check the
     * flags; LiveData notifies observers on every set value, even a repeated true.
     */
    private val liveDataDoneLoadResult = MutableLiveData<Boolean>()
    /**
     * Holds the select-all and merge subscriptions; clearing it in onDestroyView disposes them, so
     * results that arrive after the view is gone are dropped.
     */
    private val disposables = CompositeDisposable()

    private val doneDataListener = object : DoneLoadData {
        override fun doneLoadData() {
            // The view model may finish after the fragment is detached or its view destroyed;
            // setup reads views and the view lifecycle owner, so it is skipped then.
            if (activity != null && view != null) {
                initFragment()
                initViewPager()
                listenerView()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_images_view, container, false)
        mappingView(view)
        // Scoped to this fragment, so the same view model instance is kept while this fragment
        // lives, across view recreation.
        imageViewModels = ViewModelProviders.of(this)[ImagesViewModel::class.java]
        // Every creation registers the load callback and starts the view model loading.
        imageViewModels.setDoneLoadData(doneDataListener)
        imageViewModels.init()
        return view
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun initFragment() {
        // Pages rebuilt from saved state are the ones the pager shows, so they are kept.
        albumsFragment = childFragmentManager.fragments.filterIsInstance<AlbumsFragment>().firstOrNull() ?: AlbumsFragment()
        photosFragment = childFragmentManager.fragments.filterIsInstance<PhotosFragment>().firstOrNull() ?: PhotosFragment()
    }


    /**
     * Implements UpdateCountImages: isPhoto picks which header gets the count, e.g. count 12 with
     * isPhoto false shows Albums (12). Any count report from either side hides the loading bar.
     */
    override fun updateCountImages(count: Int, isPhoto: Boolean) {
        if (isPhoto) {
            textViewPhotoCount.text = "Images (${count})"
        } else {
            textViewAlbumCount.text = "Albums (${count})"
        }

        progressBarLoading.visibility = View.GONE

    }


    /**
     * Photos is added first and albums second, so page 0 is photos and page 1 is albums; the tab
     * and header click handlers rely on these indices. An offscreen limit of 2 keeps both pages
     * attached while the other is shown.
     */
    private fun initViewPager() {
        adapterViewPager = PagerAdapter(childFragmentManager)
        adapterViewPager.addFragment(photosFragment)
        adapterViewPager.addFragment(albumsFragment)
        viewPagerImages.adapter = adapterViewPager
        tabLayout.setupWithViewPager(viewPagerImages)
        viewPagerImages.offscreenPageLimit = 2
    }

    /**
     * Forwards only to the photo page; the album page is not told about the change.
     */
    fun chooseFile(file: File, isChoose: Boolean) {
        photosFragment.chooseFile(file, isChoose)
    }


    /**
     * Searches through the view model's image adapter; the matching rules for the filter live
     * there.
     */
    fun findImageWithName(nameFilter: String): ArrayList<File> {
        return imageViewModels.getImageAdapter().findImagesWithName(nameFilter)
    }

    /**
     * Refreshes both the flat image adapter and the sectioned adapter so both pages redraw.
     */
    fun notifyDataChange() {
        imageViewModels.getImageAdapter().notifyDataSetChanged()
        imageViewModels.getSectionedRecyclerViewAdapter().notifyDataSetChanged()
    }

    /**
     * true shows the Select all prompt; false shows None, meaning the next tap clears the
     * selection.
     */
    fun setTextSelectedAll(isSelectedText: Boolean) {
        if (isSelectedText) {
            textViewSelectAll.text = "Select all"
        } else {
            textViewSelectAll.text = "None"
        }
    }

    /**
     * Skips the work when the view model reports nothing selected; otherwise both pages are told
     * to unselect.
     */
    fun clearAllFileSelected() {
        if (imageViewModels.getListFileImageSelected().isNotEmpty()) {
            photosFragment.unSelectedAllImages()
            albumsFragment.unSelectedAllImages()
        }

    }

    /**
     * The same file and position go to both pages.
     */
    fun removeFileAtPosition(file: File, position: Int) {
        photosFragment.removeFileAtPosition(file, position)
        albumsFragment.removeFileAtPosition(file, position)
    }

    private fun listenerView() {

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        liveDataDoneLoadResult.observe(viewLifecycleOwner, changeAllImageSelected)
        imageViewModels.getListFileSelected().observe(viewLifecycleOwner, changeImageSelectedListener)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Index 1 is the album page, given the order set in initViewPager. The active
                // header gets colorBlueOrLightYellow and shows its divider; the other header turns
                // colorLightOrDarkGray, and its divider is hidden but keeps its space.
                if (viewPagerImages.currentItem == 1) {
                    val value = TypedValue()
                    requireContext().theme.resolveAttribute(R.attr.colorBlueOrLightYellow, value, true)
                    textViewAlbumCount.setTextColor(value.data)
                    val grayValue = TypedValue()
                    requireContext().theme.resolveAttribute(R.attr.colorLightOrDarkGray, grayValue, true)
                    textViewPhotoCount.setTextColor(grayValue.data)

                    viewDriverAlbum.visibility = View.VISIBLE
                    viewDriverPhoto.visibility = View.INVISIBLE

                } else {

                    val value = TypedValue()
                    requireContext().theme.resolveAttribute(R.attr.colorBlueOrLightYellow, value, true)
                    textViewPhotoCount.setTextColor(value.data)
                    val grayValue = TypedValue()
                    requireContext().theme.resolveAttribute(R.attr.colorLightOrDarkGray, grayValue, true)
                    textViewAlbumCount.setTextColor(grayValue.data)
                    viewDriverPhoto.visibility = View.VISIBLE
                    viewDriverAlbum.visibility = View.INVISIBLE

                }
                // After a switch, the select-all label reflects only the page now on screen: None
                // if that page is fully selected, otherwise Select all.
                val fragInScreen = adapterViewPager.getFragmentPosition(viewPagerImages.currentItem)
                if (fragInScreen is PhotosFragment) {
                    if (photosFragment.isSelectedAllImages()) {
                        textViewSelectAll.text = "None"
                    } else {
                        textViewSelectAll.text = "Select all"
                    }
                } else if (fragInScreen is AlbumsFragment) {
                    if (albumsFragment.isSelectedAllImages()) {
                        textViewSelectAll.text = "None"
                    } else {
                        textViewSelectAll.text = "Select all"
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // The header labels also act as tabs: tapping Albums while on tab 0 moves the indicator
        // and the pager to page 1. The same styling is applied directly here as well.
        textViewAlbumCount.setOnClickListener {
            if (tabLayout.selectedTabPosition == 0) {
                tabLayout.setScrollPosition(1, 0f, true)
                viewPagerImages.currentItem = 1
            }

            val value = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorBlueOrLightYellow, value, true)
            textViewAlbumCount.setTextColor(value.data)
            val grayValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorLightOrDarkGray, grayValue, true)
            textViewPhotoCount.setTextColor(grayValue.data)

            viewDriverAlbum.visibility = View.VISIBLE
            viewDriverPhoto.visibility = View.INVISIBLE
        }

        // Mirror of the album header: tapping Images while on tab 1 returns to page 0 and
        // highlights the photo header.
        textViewPhotoCount.setOnClickListener {
            if (tabLayout.selectedTabPosition == 1) {
                tabLayout.setScrollPosition(0, 0f, true)
                viewPagerImages.currentItem = 0
            }

            val value = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorBlueOrLightYellow, value, true)
            textViewPhotoCount.setTextColor(value.data)
            val grayValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorLightOrDarkGray, grayValue, true)
            textViewAlbumCount.setTextColor(grayValue.data)

            viewDriverPhoto.visibility = View.VISIBLE
            viewDriverAlbum.visibility = View.INVISIBLE
        }

        textViewSelectAll.setOnClickListener {
            // Clears both tabs only when both are fully selected. Otherwise both tabs get
            // selected.
            if (photosFragment.isSelectedAllImages() && albumsFragment.isSelectedAllImages()) {
                textViewSelectAll.text = "Select all"
                if (photosFragment.isSelectedAllImages()) {
                    photosFragment.unSelectedAllImages()
                }
                if (albumsFragment.isSelectedAllImages()) {
                    albumsFragment.unSelectedAllImages()
                }
            } else {
                textViewSelectAll.text = "None"

                // The calculation dialog is shown only when this page still has images to select,
                // and only if the host activity is ShareActivity.
                if (!photosFragment.isSelectedAllImages()) {
                    if (activity is ShareActivity) {
                        (activity as ShareActivity).showDialogCalculation(true)
                    }
                }
                // Selecting every image runs on an IO thread for both tabs, so both flags and
                // lists are set before the merge. The result comes back on the main thread.
                disposables.add(Observable.fromCallable { photosFragment.selectedAllImages() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { listFileSelected: List<File> ->
                        isDoneResultPhoto = true
                        // Replacing rather than appending keeps only the latest photo result.
                        allFilePhotoSelected.clear()
                        allFilePhotoSelected.addAll(listFileSelected)
                        liveDataDoneLoadResult.value = isDoneResultPhoto
                    })
                // Same rule as for photos: the dialog is shown only if the album page still has
                // work to do.
                if (!albumsFragment.isSelectedAllImages()) {
                    if (activity is ShareActivity) {
                        (activity as ShareActivity).showDialogCalculation(true)
                    }
                }
                disposables.add(Observable.fromCallable { albumsFragment.selectedAllImages() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { listFileSelected: List<File> ->
                        isDoneResultAlbum = true
                        // Replacing rather than appending keeps only the latest album result.
                        allFileAlbumSelected.clear()
                        allFileAlbumSelected.addAll(listFileSelected)
                        liveDataDoneLoadResult.value = isDoneResultAlbum
                    })
            }
        }
    }

    /**
     * Runs whenever the view model's selected list changes: it refreshes the select-all label for
     * the page on screen, then passes the list to the host listener unchanged.
     */
    private val changeImageSelectedListener = Observer(
        fun(listFileSelected: List<File>) {
            val fragInScreen = adapterViewPager.getFragmentPosition(viewPagerImages.currentItem)
            if (fragInScreen is PhotosFragment) {
                if (photosFragment.isSelectedAllImages()) {
                    textViewSelectAll.text = "None"
                } else {
                    textViewSelectAll.text = "Select all"
                }
            } else if (fragInScreen is AlbumsFragment) {
                if (albumsFragment.isSelectedAllImages()) {
                    textViewSelectAll.text = "None"
                } else {
                    textViewSelectAll.text = "Select all"
                }
            }
            onLoadLargeDataListener.onLoaded(listFileSelected)
        }
    )

    // Merges the photo and album selections once both have finished loading.
    private val changeAllImageSelected = Observer(
        fun(isChange: Boolean) {

            // Worked example: the photo result arrives first and sets the LiveData, but
            // isDoneResultAlbum is still false, so nothing happens. The album result then makes
            // both flags true and the merge runs. Resetting the flags first means the next
            // select-all must collect both results again.
            if (isDoneResultAlbum && isDoneResultPhoto) {
                isDoneResultAlbum = false
                isDoneResultPhoto = false

                // The merge runs on the main thread, the same thread that writes the per-page
                // lists in their subscribers. allFileSelected itself, not a copy, is what the
                // listener later receives.
                disposables.add(Observable.fromCallable {
                    allFileSelected.clear()
                    allFileSelected.addAll(allFileAlbumSelected)
                    allFileSelected.addAll(allFilePhotoSelected)
                    return@fromCallable allFileSelected
                }.subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Both pages redraw their selected marks and the view model refreshes its
                        // selection before the listener is notified.
                        photosFragment.selectedAllImageView()
                        albumsFragment.selectedAllImageViews()
                        imageViewModels.updateFileSelected()
                        onLoadLargeDataListener.onLoaded(allFileSelected)
                    })
            }
        }
    )

    /**
     * Called first in onCreateView, before anything reads these lateinit views; every id must
     * exist in fragment_images_view.
     */
    private fun mappingView(view: View) {
        viewPagerImages = view.findViewById(R.id.viewPagerImages)
        textViewSelectAll = view.findViewById(R.id.textViewSelectAll)
        tabLayout = view.findViewById(R.id.tabLayout)
        textViewPhotoCount = view.findViewById(R.id.textViewPhotoCount)
        textViewAlbumCount = view.findViewById(R.id.textViewAlbumCount)
        viewDriverPhoto = view.findViewById(R.id.viewDriverPhoto)
        viewDriverAlbum = view.findViewById(R.id.viewDriverAlbum)
        progressBarLoading = view.findViewById(R.id.progressBarLoading)

    }

}
