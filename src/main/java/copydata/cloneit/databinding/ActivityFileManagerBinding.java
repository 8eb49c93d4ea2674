/*
 * Binds the activity_file_manager layout, whose root is a DrawerLayout, and finds the
 * NavigationView under it by id. bind casts the root to DrawerLayout before any lookup, so a root
 * of another type fails with ClassCastException. An absent nav_view fails with a
 * NullPointerException that names that id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import copydata.cloneit.R;

public final class ActivityFileManagerBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * The same object as rootView: bind takes it from the cast of the root, not from an id lookup,
     * so it can never be reported as missing.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    private ActivityFileManagerBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the step below, so root stays the layout's own DrawerLayout rather
        // than parent.
        View root = inflater.inflate(R.layout.activity_file_manager, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileManagerBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // nav_view is the only view looked up, so it is the only id this method can report as
            // missing.
            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityFileManagerBinding((DrawerLayout) rootView, drawerLayout, navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
