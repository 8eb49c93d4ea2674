/*
 * Binds the fragment_home layout: a RelativeLayout root with ten required children, among them a
 * ViewPager, a Material TabLayout, a ProgressBar and two AppCompatTextViews. The inflate overloads
 * create the tree and call bind. bind finds each child in a fixed order and either builds the
 * binding through the private constructor or, at the first missing child, throws a
 * NullPointerException carrying that id's resource name. Fields are final and set once, so a
 * binding refers to a single inflated tree for its whole life.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView btnSend;

    /**
     * centerView and view are typed as plain View, so a widget of any class with these ids
     * satisfies the lookup.
     */
    @NonNull
    public final View centerView;

    /**
     * Bound from the id fl_adplaceholder; the field name drops the underscore.
     */
    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ProgressBar mProgress;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvSelectSize;

    @NonNull
    public final View view;

    @NonNull
    public final ConstraintLayout viewDest;

    /**
     * Private; instances come only from bind, which has already rejected any missing argument.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btnSend,
            @NonNull View centerView, @NonNull FrameLayout flAdplaceholder,
            @NonNull ProgressBar mProgress, @NonNull ViewPager pager, @NonNull LinearLayout sendLayout,
            @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvSelectSize, @NonNull View view,
            @NonNull ConstraintLayout viewDest) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.centerView = centerView;
        this.flAdplaceholder = flAdplaceholder;
        this.mProgress = mProgress;
        this.pager = pager;
        this.sendLayout = sendLayout;
        this.tabLayout = tabLayout;
        this.tvSelectSize = tvSelectSize;
        this.view = view;
        this.viewDest = viewDest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView, after the
     * layout has already been inflated.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout_ attributes become LayoutParams for that parent,
        // while attachRoot false keeps the returned view the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        missingId: {
            id = R.id.btnSend;
            AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.centerView;
            View centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            // Lookup order decides which id is reported: if both fl_adplaceholder and viewDest are
            // missing, the message names fl_adplaceholder.
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.mProgress;
            ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
            if (mProgress == null) {
                break missingId;
            }

            id = R.id.pager;
            // A view with the pager id that is not a ViewPager throws ClassCastException on this
            // assignment instead of reaching the missing-id message.
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.sendLayout;
            LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvSelectSize;
            AppCompatTextView tvSelectSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSize == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewDest;
            ConstraintLayout viewDest = ViewBindings.findChildViewById(rootView, id);
            if (viewDest == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed. Arguments must match the
            // constructor's order; btnSend and tvSelectSize share a type, so swapping them would
            // still compile.
            return new FragmentHomeBinding((RelativeLayout) rootView, btnSend, centerView,
                    flAdplaceholder, mProgress, pager, sendLayout, tabLayout, tvSelectSize, view,
                    viewDest);
        }
        // getResourceName gives the package:type/entry form of the last id tried, which is the one
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
