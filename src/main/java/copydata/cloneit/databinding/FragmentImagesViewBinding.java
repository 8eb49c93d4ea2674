/*
 * Gives typed access to the nine child views of the fragment_images_view layout under a
 * RelativeLayout root: a TabLayout, a ViewPager, three TextViews, two plain views, a
 * ConstraintLayout and a progress bar. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a view already inflated from that layout. bind resolves the child ids
 * one after another and constructs the binding only if every lookup succeeds; otherwise it throws
 * with the name of the first id that was not found. All fields are final and assigned once in the
 * private constructor.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;

public final class FragmentImagesViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout constrainLayout;

    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textViewAlbumCount;

    @NonNull
    public final TextView textViewPhotoCount;

    @NonNull
    public final TextView textViewSelectAll;

    /**
     * Declared as a plain View because bind looks it up without a narrower type, so only View
     * methods are available on it; the same holds for viewDriverPhoto.
     */
    @NonNull
    public final View viewDriverAlbum;

    @NonNull
    public final View viewDriverPhoto;

    @NonNull
    public final ViewPager viewPagerImages;

    private FragmentImagesViewBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout constrainLayout,
                                      @NonNull ProgressBar progressBarLoading, @NonNull TabLayout tabLayout,
                                      @NonNull TextView textViewAlbumCount, @NonNull TextView textViewPhotoCount,
                                      @NonNull TextView textViewSelectAll, @NonNull View viewDriverAlbum,
                                      @NonNull View viewDriverPhoto, @NonNull ViewPager viewPagerImages) {
        this.rootView = rootView;
        this.constrainLayout = constrainLayout;
        this.progressBarLoading = progressBarLoading;
        this.tabLayout = tabLayout;
        this.textViewAlbumCount = textViewAlbumCount;
        this.textViewPhotoCount = textViewPhotoCount;
        this.textViewSelectAll = textViewSelectAll;
        this.viewDriverAlbum = viewDriverAlbum;
        this.viewDriverPhoto = viewDriverPhoto;
        this.viewPagerImages = viewPagerImages;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created without parent layout
        // params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImagesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // suited to parent while still returning the root itself; the optional attach then happens
        // through addView. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.fragment_images_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImagesViewBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view so its id can be reported.
        int id;
        // The order of the lookups decides which id is reported when several are absent. For
        // example, if both tabLayout and viewPagerImages are missing, the search stops at
        // tabLayout, and that is the id named.
        missingId: {
            id = R.id.constrainLayout;
            ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
            if (constrainLayout == null) {
                break missingId;
            }

            id = R.id.progressBarLoading;
            ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textViewAlbumCount;
            TextView textViewAlbumCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlbumCount == null) {
                break missingId;
            }

            id = R.id.textViewPhotoCount;
            TextView textViewPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhotoCount == null) {
                break missingId;
            }

            id = R.id.textViewSelectAll;
            TextView textViewSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectAll == null) {
                break missingId;
            }

            id = R.id.viewDriverAlbum;
            View viewDriverAlbum = ViewBindings.findChildViewById(rootView, id);
            if (viewDriverAlbum == null) {
                break missingId;
            }

            id = R.id.viewDriverPhoto;
            View viewDriverPhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewDriverPhoto == null) {
                break missingId;
            }

            id = R.id.viewPagerImages;
            ViewPager viewPagerImages = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerImages == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout. A view of any other type
            // fails here with a ClassCastException, even after all nine lookups have succeeded.
            return new FragmentImagesViewBinding((RelativeLayout) rootView, constrainLayout, progressBarLoading,
                    tabLayout, textViewAlbumCount, textViewPhotoCount, textViewSelectAll, viewDriverAlbum,
                    viewDriverPhoto, viewPagerImages);
        }
        // id holds the failing lookup's id, since each step sets it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
