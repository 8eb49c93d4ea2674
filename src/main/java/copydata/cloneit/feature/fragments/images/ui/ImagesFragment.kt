/*
 * Hosts two image pages, a flat photo list and an albums view, in a tabbed ViewPager, and passes
 * every change in image selection to the listener given at construction. onCreateView binds the
 * views and starts the ViewModel. Only when the ViewModel's DoneLoadData callback fires are the
 * child pages, the pager and all listeners set up, so public methods that touch the pages or the
 * adapter throw for an uninitialized lateinit if called earlier. Select-all runs each page's
 * selection on an io thread, keeps each result in its own list and sets a per-page flag. A
 * LiveData observer merges the two lists once both flags are set.
 */
package copydata.cloneit.feature.fragments.images.ui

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
import copydata.cloneit.feature.adapter.PagerAdapter
import copydata.cloneit.feature.fragments.images.albums.AlbumsFragment
import copydata.cloneit.feature.fragments.images.list.PhotosFragment
import copydata.cloneit.feature.fragments.images.listeners.UpdateCountImages
import copydata.cloneit.feature.fragments.images.models.ImagesViewModel
import copydata.cloneit.interfacePack.DoneLoadData
import copydata.cloneit.ui.listeners.LoadLargeDataListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

/**
 * onLoadLargeDataListener receives both kinds of selection update: single changes coming from the
 * ViewModel's listFileSelected and the merged list produced by select-all.
 */
class ImagesFragment constructor(private val onLoadLargeDataListener: LoadLargeDataListener<File>) :
    Fragment(), UpdateCountImages {

    private lateinit var viewPagerImages: ViewPager
    private lateinit var textViewSelectAll: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var textViewPhotoCount: TextView
    private lateinit var textViewAlbumCount: TextView
    private lateinit var viewDriverPhoto: View
    private lateinit var viewDriverAlbum: View
    private lateinit var progressBarLoading: ProgressBar

    private lateinit var photosFragment: PhotosFragment
    private lateinit var albumsFragment: AlbumsFragment
    private lateinit var adapterViewPager: PagerAdapter
    private lateinit var imageViewModels: ImagesViewModel

    /**
     * Merged select-all result, album files first and then photo files. The listener is handed
     * this same list instance, and the next merge clears and refills it.
     */
    private val allFileSelected = ArrayList<File>()

    /**
     * Per-page results of the select-all jobs. Each is cleared and replaced when its job
     * completes, on the main thread.
     */
    private val allFilePhotoSelected = ArrayList<File>()
    private val allFileAlbumSelected = ArrayList<File>()

    /**
     * Each flag is set by its own select-all job and both are reset by the merge, which runs only
     * while both are true.
     */
    private var isDoneResultAlbum = false
    private var isDoneResultPhoto = false
    /**
     * Its value is whichever flag was set last; the observer ignores that value and checks both
     * flags itself.
     */
    private val liveDataDoneLoadResult = MutableLiveData<Boolean>()

    /**
     * Holds the select-all and merge subscriptions so their main-thread callbacks stop once the
     * view is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear() disposes the held subscriptions but, unlike dispose(), lets the same composite
        // accept new ones if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_images_view, container, false)
        mappingView(view)
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so a recreated view
        // gets the same instance back.
        imageViewModels = ViewModelProviders.of(this).get(ImagesViewModel::class.java)
        // The ViewModel is set up and given doneDataListener on every view creation. The pages
        // and listeners are built from that callback, not here.
        imageViewModels.setDoneLoadData(doneDataListener)
        imageViewModels.init()
        return view
    }

    /**
     * Must run before initViewPager, because the adapter adds these two instances. Pages rebuilt
     * from saved state are the ones the pager shows, so they are kept.
     */
    private fun initFragment() {
        albumsFragment = childFragmentManager.fragments.filterIsInstance<AlbumsFragment>().firstOrNull() ?: AlbumsFragment()
        photosFragment = childFragmentManager.fragments.filterIsInstance<PhotosFragment>().firstOrNull() ?: PhotosFragment()
    }

    /**
     * isAllImage picks the label: countImage 12 with true gives "Images (12)", and with false
     * gives "Albums (12)". Either call hides the progress bar, so the first count that arrives
     * ends the loading state.
     */
    override fun updateCountImages(countImage: Int, isAllImage: Boolean) {
        if (isAllImage)
            textViewPhotoCount.text = "Images ($countImage)"
        else
            textViewAlbumCount.text = "Albums ($countImage)"
        progressBarLoading.visibility = View.GONE
    }


    private fun initViewPager() {
        // The order of addFragment fixes the page indexes at 0 for photos and 1 for albums. The
        // tab listener and both count-label click handlers depend on those indexes.
        adapterViewPager = PagerAdapter(childFragmentManager)
        adapterViewPager.addFragment(photosFragment)
        adapterViewPager.addFragment(albumsFragment)
        viewPagerImages.adapter = adapterViewPager
        tabLayout.setupWithViewPager(viewPagerImages)
        // A limit of 2 covers the other page, so neither page's fragment is torn down while the
        // other is shown.
        viewPagerImages.offscreenPageLimit = 2
    }

    //call flow image fragment ->> all fragment
    fun chooseFile(file: File, isChosen: Boolean) {
        // Only the photo page is told about the choice here.
        photosFragment.chooseFile(file, isChosen)
    }

    /**
     * The search runs on the ViewModel's flat image adapter, so album grouping plays no part in
     * the result.
     */
    fun findImageWithName(nameFilter: String): ArrayList<File> {
        return imageViewModels.imageAdapter.findImagesWithName(nameFilter)
    }

    /**
     * Refreshes both the flat adapter and the sectioned adapter, since each page draws from its
     * own one.
     */
    fun notifyDataChange() {
        imageViewModels.imageAdapter.notifyDataSetChanged()
        imageViewModels.sectionedRecyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * true shows "Select all" and false shows "None". Elsewhere "None" is shown when the current
     * page is fully selected.
     */
    fun setTextSelectedAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            textViewSelectAll.text = "Select all"
        } else {
            textViewSelectAll.text = "None"
        }
    }

    fun clearAllFileSelected() {
        // When the ViewModel's selection list is empty, nothing is unselected; otherwise both
        // pages are cleared together.
        if (imageViewModels.listFileImageSelected.isNotEmpty()) {
           photosFragment.unSelectedAllImages()
            albumsFragment.unSelectedAllImages()
        }
    }

    /**
     * The same file and position go to both pages, and each page interprets the position itself.
     */
    fun removeFileAtPosition(file: File, position: Int) {
       photosFragment.removeFileAtPosition(file, position)
        albumsFragment.removeFileAtPosition(file, position)
    }

    private fun listenerView() {
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view;
        // listenerView runs once per doneLoadData call.
        liveDataDoneLoadResult.observe(viewLifecycleOwner, changeAllImageSelected)
        imageViewModels.listFileSelected.observe(viewLifecycleOwner, changeImageSelectedListener)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Index 1 is the albums page. The active page's count label gets
                // colorBlueOrLightYellow and the other gets colorLightOrDarkGray, and only the
                // active page's divider is made visible.
                if (viewPagerImages.currentItem == 1) {
                    val typedValue = TypedValue()
                    requireContext().theme.resolveAttribute(
                        R.attr.colorBlueOrLightYellow,
                        typedValue,
                        true
                    )
                    textViewAlbumCount.setTextColor(typedValue.data)
                    val typedValue1 = TypedValue()
                    requireContext().theme.resolveAttribute(
                        R.attr.colorLightOrDarkGray,
                        typedValue1,
                        true
                    )
                    textViewPhotoCount.setTextColor(typedValue1.data)

                    viewDriverAlbum.visibility = View.VISIBLE
                    viewDriverPhoto.visibility = View.INVISIBLE
                } else {
                    val typedValue = TypedValue()
                    requireContext().theme.resolveAttribute(
                        R.attr.colorBlueOrLightYellow,
                        typedValue,
                        true
                    )
                    textViewPhotoCount.setTextColor(typedValue.data)
                    val typedValue1 = TypedValue()
                    requireContext().theme.resolveAttribute(
                        R.attr.colorLightOrDarkGray,
                        typedValue1,
                        true
                    )
                    textViewAlbumCount.setTextColor(typedValue1.data)
                    viewDriverPhoto.visibility = View.VISIBLE
                    viewDriverAlbum.visibility = View.INVISIBLE
                }
                // The select-all label follows the page now shown: "None" if that page is fully
                // selected, otherwise "Select all".
                val fragment =
                    adapterViewPager.getFragmentPosition(viewPagerImages.currentItem)
                if (fragment is PhotosFragment) {
                    if (photosFragment.isSelectedAllImages())
                        textViewSelectAll.text = "None"
                    else
                        textViewSelectAll.text = "Select all"
                } else if (fragment is AlbumsFragment) {
                    if (albumsFragment.isSelectedAllImages())
                        textViewSelectAll.text = "None"
                    else
                        textViewSelectAll.text = "Select all"
                }
            }

        })

        // The album count label acts as a second header for the albums tab. It moves the tab and
        // the pager only when the photo tab is current, then applies the same colors and divider
        // state as onTabSelected.
        textViewAlbumCount.setOnClickListener {
            if (tabLayout.selectedTabPosition == 0) {
                tabLayout.setScrollPosition(1, 0f, true)
                viewPagerImages.currentItem = 1
            }
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.colorBlueOrLightYellow,
                typedValue,
                true
            )
            textViewAlbumCount.setTextColor(typedValue.data)
            val typedValue1 = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.colorLightOrDarkGray,
                typedValue1,
                true
            )
            textViewPhotoCount.setTextColor(typedValue1.data)

            viewDriverAlbum.visibility = View.VISIBLE
            viewDriverPhoto.visibility = View.INVISIBLE
        }
        // Mirror of the album label handler for page 0.
        textViewPhotoCount.setOnClickListener {
            if (tabLayout.selectedTabPosition == 1) {
                tabLayout.setScrollPosition(0, 0f, true)
                viewPagerImages.currentItem = 0
            }
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.colorBlueOrLightYellow,
                typedValue,
                true
            )
            textViewPhotoCount.setTextColor(typedValue.data)
            val typedValue1 = TypedValue()
            requireContext().theme.resolveAttribute(
                R.attr.colorLightOrDarkGray,
                typedValue1,
                true
            )
            textViewAlbumCount.setTextColor(typedValue1.data)
            viewDriverPhoto.visibility = View.VISIBLE
            viewDriverAlbum.visibility = View.INVISIBLE
        }

        textViewSelectAll.setOnClickListener {
            // Both pages are cleared only when both are fully selected. Otherwise a select-all job
            // starts for both pages, so both flags are set before the merge.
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
                // The calculation dialog is shown only when the photo page still has something
                // left to select, and only if the host activity is a ShareActivity.
                if (!photosFragment.isSelectedAllImages()) {
                    if (activity is ShareActivity) {
                        (activity as ShareActivity).showDialogCalculation(true)
                    }
                }
                // selectedAllImages runs on an io thread. Its list is delivered on the main
                // thread, which LiveData's value setter requires, and there the flag is set and
                // the list stored.
                disposables.add(Observable.fromCallable {
                    photosFragment.selectedAllImages()
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        isDoneResultPhoto = true
                        allFilePhotoSelected.clear()
                        allFilePhotoSelected.addAll(it)
                        liveDataDoneLoadResult.value = isDoneResultPhoto
                    })

                if (!albumsFragment.isSelectedAllImages()) {
                    if (activity is ShareActivity) {
                        (activity as ShareActivity).showDialogCalculation(true)
                    }
                }
                // The two jobs run at the same time and may finish in either order; whichever
                // finishes second makes the merge observer see both flags true.
                disposables.add(Observable.fromCallable { albumsFragment.selectedAllImages() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        isDoneResultAlbum = true
                        allFileAlbumSelected.clear()
                        allFileAlbumSelected.addAll(it)
                        liveDataDoneLoadResult.value = isDoneResultAlbum
                    })
            }
        }
    }

    /**
     * Runs for each selection change published by the ViewModel. It refreshes the select-all label
     * for the visible page and forwards the list unchanged to the listener.
     */
    private val changeImageSelectedListener = Observer<List<File>> {
        val fragment = adapterViewPager.getFragmentPosition(viewPagerImages.currentItem)
        if (fragment is PhotosFragment) {
            if (photosFragment.isSelectedAllImages()) {
                textViewSelectAll.text = "None"
            } else {
                textViewSelectAll.text = "Select all"
            }
        } else if (fragment is AlbumsFragment){
            if (albumsFragment.isSelectedAllImages()) {
                textViewSelectAll.text = "None"
            } else {
                textViewSelectAll.text = "Select all"
            }
        }
        onLoadLargeDataListener.onLoaded(it)
    }

    private val doneDataListener = object : DoneLoadData {
        override fun doneLoadData() {
            // The load callback can arrive after the fragment has lost its activity or view. Setup
            // is skipped then, and the pages, pager and listeners stay uninitialized.
            if (activity != null && view != null) {
                initFragment()
                initViewPager()
                listenerView()
            }
        }
    }

    // Merges photo and album selections once both background selections have finished
    private val changeAllImageSelected = Observer<Boolean> {
        // Example: the photo job finishes first, so the photo flag is true and the album flag
        // false, and nothing happens. When the album job finishes, both flags are true, and they
        // are reset before merging so that a later emission does not merge again.
        if (isDoneResultAlbum && isDoneResultPhoto) {
            isDoneResultAlbum = false
            isDoneResultPhoto = false
            // Subscribed on the main thread, the same thread that wrote the per-page lists. The
            // merged list is then used to mark both pages' views as selected, update the
            // ViewModel's selection and notify the listener.
            disposables.add(Observable.fromCallable {
                allFileSelected.clear()
                allFileSelected.addAll(allFileAlbumSelected)
                allFileSelected.addAll(allFilePhotoSelected)
                return@fromCallable allFileSelected
            }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    photosFragment.selectedAllImageView()
                    albumsFragment.selectedAllImageViews()
                    imageViewModels.updateFileSelected()
                    onLoadLargeDataListener.onLoaded(result)
                })
        }
    }


    /**
     * Must run before any other method touches a view field. onCreateView calls it right after
     * inflation.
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
