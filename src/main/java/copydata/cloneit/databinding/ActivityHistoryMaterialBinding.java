/*
 * Binds the activity_history_material layout. inflate builds the tree from that layout and hands
 * its RelativeLayout root to bind. bind looks up eight child views by id, among them a TabLayout
 * and a ViewPager, and stores them in an instance whose fields are final. bind can also be called
 * on an existing tree, as long as its root is a RelativeLayout and every id is present. An absent
 * id makes bind throw a NullPointerException naming the first such id in lookup order, so no
 * instance is built with null fields.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;

public final class ActivityHistoryMaterialBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot as the view to place on screen.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewMenuOrBack;

    @NonNull
    public final RelativeLayout relativeLayoutBack;

    @NonNull
    public final RelativeLayout relativeLayoutBottom;

    @NonNull
    public final RelativeLayout relativeToolbar;

    /**
     * Typed as the Material TabLayout, so the view with id tabLayout must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textViewChoiceFile;

    @NonNull
    public final TextView textViewLocation;

    /**
     * Typed as the androidx ViewPager, so the view with id viewPager must be that class or a
     * subclass.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ActivityHistoryMaterialBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imageViewMenuOrBack,
            @NonNull RelativeLayout relativeLayoutBack,
            @NonNull RelativeLayout relativeLayoutBottom,
            @NonNull RelativeLayout relativeToolbar, @NonNull TabLayout tabLayout,
            @NonNull TextView textViewChoiceFile, @NonNull TextView textViewLocation,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imageViewMenuOrBack = imageViewMenuOrBack;
        this.relativeLayoutBack = relativeLayoutBack;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.relativeToolbar = relativeToolbar;
        this.tabLayout = tabLayout;
        this.textViewChoiceFile = textViewChoiceFile;
        this.textViewLocation = textViewLocation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly for
     * addView.
     */
    @NonNull
    public static ActivityHistoryMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is passed as false so the returned view is the layout's RelativeLayout root,
        // not parent, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_history_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryMaterialBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup skip the return and reach the error path with
        // id still set to the failing id.
        missingId: {
            // Lookups run top to bottom. If both tabLayout and viewPager are absent, bind breaks
            // at tabLayout, never reaches viewPager, and reports only tabLayout.
            id = R.id.imageViewMenuOrBack;
            AppCompatImageView imageViewMenuOrBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMenuOrBack == null) {
                break missingId;
            }

            id = R.id.relativeLayoutBack;
            RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutBack == null) {
                break missingId;
            }

            id = R.id.relativeLayoutBottom;
            RelativeLayout relativeLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutBottom == null) {
                break missingId;
            }

            id = R.id.relativeToolbar;
            RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (relativeToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textViewChoiceFile;
            TextView textViewChoiceFile = ViewBindings.findChildViewById(rootView, id);
            if (textViewChoiceFile == null) {
                break missingId;
            }

            id = R.id.textViewLocation;
            TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocation == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityHistoryMaterialBinding((RelativeLayout) rootView,
                    imageViewMenuOrBack, relativeLayoutBack, relativeLayoutBottom, relativeToolbar,
                    tabLayout, textViewChoiceFile, textViewLocation, viewPager);
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException whose message names the absent view. bind never
        // returns null or a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
