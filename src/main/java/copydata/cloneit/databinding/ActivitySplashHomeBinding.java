/*
 * Binds the activity_splash_home layout, exposing its ConstraintLayout root plus a button, a check
 * box, an image view, a LinearLayoutCompat and a text view as final fields. inflate turns the
 * layout resource into views and passes the root to bind. bind resolves the five children in a
 * fixed order and returns a binding only if all are found; otherwise it throws, naming the first
 * missing id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivitySplashHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnStart;

    /**
     * The checked state lives on the view itself, not in the binding, so a second binding over the
     * same tree sees the same state.
     */
    @NonNull
    public final AppCompatCheckBox checkboxAppLocker;

    @NonNull
    public final AppCompatImageView imageSplash;

    @NonNull
    public final LinearLayoutCompat linearAgree;

    @NonNull
    public final AppCompatTextView tvCleaner;

    private ActivitySplashHomeBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatButton btnStart, @NonNull AppCompatCheckBox checkboxAppLocker,
                                      @NonNull AppCompatImageView imageSplash,
                                      @NonNull LinearLayoutCompat linearAgree,
                                      @NonNull AppCompatTextView tvCleaner) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.checkboxAppLocker = checkboxAppLocker;
        this.imageSplash = imageSplash;
        this.linearAgree = linearAgree;
        this.tvCleaner = tvCleaner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must place getRoot
        // into a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching separately keeps the returned View the
        // layout's root, which bind requires for its cast.
        View root = inflater.inflate(R.layout.activity_splash_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashHomeBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        // For example, with btn_start and checkbox_app_locker present but image_splash missing,
        // two lookups succeed, id is set to R.id.image_splash, and the break skips linear_agree
        // and tv_cleaner.
        missingId: {
            AppCompatButton btnStart = rootView.findViewById(R.id.btn_start);
            if (btnStart == null) {
                id = R.id.btn_start;
                break missingId;
            }

            AppCompatCheckBox checkboxAppLocker = rootView.findViewById(R.id.checkbox_app_locker);
            if (checkboxAppLocker == null) {
                id = R.id.checkbox_app_locker;
                break missingId;
            }

            AppCompatImageView imageSplash = rootView.findViewById(R.id.image_splash);
            if (imageSplash == null) {
                id = R.id.image_splash;
                break missingId;
            }

            LinearLayoutCompat linearAgree = rootView.findViewById(R.id.linear_agree);
            if (linearAgree == null) {
                id = R.id.linear_agree;
                break missingId;
            }

            AppCompatTextView tvCleaner = rootView.findViewById(R.id.tv_cleaner);
            if (tvCleaner == null) {
                id = R.id.tv_cleaner;
                break missingId;
            }

            return new ActivitySplashHomeBinding((ConstraintLayout) rootView, btnStart,
                    checkboxAppLocker, imageSplash, linearAgree, tvCleaner);
        }
        // Throwing here upholds the non-null contract of the fields: no binding is ever returned
        // with a field left null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
