/*
 * Binds the activity_splash_app_lock layout: a LinearLayout root holding one required ImageView.
 * inflate builds the tree and calls bind, which finds the image view or throws with its resource
 * name, so a returned binding always has both references set.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivitySplashAppLockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Final and non-null once constructed; callers reach the image through this reference instead
     * of calling findViewById again.
     */
    @NonNull
    public final ImageView imgSplash;

    private ActivitySplashAppLockBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView imgSplash) {
        this.rootView = rootView;
        this.imgSplash = imgSplash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashAppLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashAppLockBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation so bind always gets the layout's own root;
        // inflating with attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_splash_app_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashAppLockBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        missingId: {
            ImageView imgSplash = rootView.findViewById(R.id.img_splash);
            if (imgSplash == null) {
                id = R.id.img_splash;
                break missingId;
            }

            // rootView must be a LinearLayout that contains img_splash, because findViewById
            // searches only rootView and its descendants.
            return new ActivitySplashAppLockBinding((LinearLayout) rootView, imgSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
