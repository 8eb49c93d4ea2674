/*
 * Binds the activity_file_category_detail layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up fourteen child views by id and
 * stores them with the ConstraintLayout root in one instance whose fields are final. bind can also
 * be called on a tree that already exists, as long as its root is a ConstraintLayout and every
 * listed id is present. If any id is absent, bind throws a NullPointerException naming that id
 * rather than returning a partly filled object, so every field is non-null once construction
 * succeeds.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityFileCategoryDetailBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. It is private and exposed only through getRoot, which
     * returns it as the view to place on screen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ImageView imageViewClearAllFile;

    @NonNull
    public final LinearLayout linearLayoutOptionFile;

    @NonNull
    public final LinearLayout linearLayoutToolBar;

    @NonNull
    public final RelativeLayout relativeLayoutCopy;

    @NonNull
    public final RelativeLayout relativeLayoutCut;

    @NonNull
    public final RelativeLayout relativeLayoutDelete;

    @NonNull
    public final RelativeLayout relativeLayoutFileChoice;

    @NonNull
    public final RelativeLayout relativeLayoutOther;

    @NonNull
    public final RelativeLayout relativeLayoutShare;

    @NonNull
    public final TextView textViewDelete;

    @NonNull
    public final TextView textViewNumberFileSelected;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ConstraintLayout viewFragment;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     * The constructor only stores the references and does no checks of its own.
     */
    private ActivityFileCategoryDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull ImageView imageViewClearAllFile,
            @NonNull LinearLayout linearLayoutOptionFile, @NonNull LinearLayout linearLayoutToolBar,
            @NonNull RelativeLayout relativeLayoutCopy, @NonNull RelativeLayout relativeLayoutCut,
            @NonNull RelativeLayout relativeLayoutDelete,
            @NonNull RelativeLayout relativeLayoutFileChoice,
            @NonNull RelativeLayout relativeLayoutOther,
            @NonNull RelativeLayout relativeLayoutShare, @NonNull TextView textViewDelete,
            @NonNull TextView textViewNumberFileSelected, @NonNull ConstraintLayout toolbar,
            @NonNull ConstraintLayout viewFragment) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imageViewClearAllFile = imageViewClearAllFile;
        this.linearLayoutOptionFile = linearLayoutOptionFile;
        this.linearLayoutToolBar = linearLayoutToolBar;
        this.relativeLayoutCopy = relativeLayoutCopy;
        this.relativeLayoutCut = relativeLayoutCut;
        this.relativeLayoutDelete = relativeLayoutDelete;
        this.relativeLayoutFileChoice = relativeLayoutFileChoice;
        this.relativeLayoutOther = relativeLayoutOther;
        this.relativeLayoutShare = relativeLayoutShare;
        this.textViewDelete = textViewDelete;
        this.textViewNumberFileSelected = textViewNumberFileSelected;
        this.toolbar = toolbar;
        this.viewFragment = viewFragment;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityFileCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly for
     * addView.
     */
    @NonNull
    public static ActivityFileCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always passed as false. With true, LayoutInflater returns parent instead
        // of the layout's own top view, and bind needs that top view. Passing parent still lets
        // the root's layout params be made for that container.
        View root = inflater.inflate(R.layout.activity_file_category_detail, parent, false);
        if (attachToParent) {
            // Adding the view by hand gives the same on-screen result as inflating with
            // attachment, while root still refers to the layout's top view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileCategoryDetailBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below, with id
        // still holding the id that failed. Reaching the return at the end of the block means all
        // fourteen views were found.
        missingId: {
            // Lookups run in a fixed order, so when several views are absent only the first one in
            // this order is reported.
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.imageViewClearAllFile;
            ImageView imageViewClearAllFile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClearAllFile == null) {
                break missingId;
            }

            id = R.id.linearLayoutOptionFile;
            LinearLayout linearLayoutOptionFile = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOptionFile == null) {
                break missingId;
            }

            id = R.id.linearLayoutToolBar;
            LinearLayout linearLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutToolBar == null) {
                break missingId;
            }

            id = R.id.relativeLayoutCopy;
            RelativeLayout relativeLayoutCopy = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutCopy == null) {
                break missingId;
            }

            id = R.id.relativeLayoutCut;
            RelativeLayout relativeLayoutCut = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutCut == null) {
                break missingId;
            }

            id = R.id.relativeLayoutDelete;
            RelativeLayout relativeLayoutDelete = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutDelete == null) {
                break missingId;
            }

            id = R.id.relativeLayoutFileChoice;
            RelativeLayout relativeLayoutFileChoice = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutFileChoice == null) {
                break missingId;
            }

            id = R.id.relativeLayoutOther;
            RelativeLayout relativeLayoutOther = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutOther == null) {
                break missingId;
            }

            id = R.id.relativeLayoutShare;
            RelativeLayout relativeLayoutShare = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutShare == null) {
                break missingId;
            }

            id = R.id.textViewDelete;
            TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (textViewDelete == null) {
                break missingId;
            }

            id = R.id.textViewNumberFileSelected;
            TextView textViewNumberFileSelected = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberFileSelected == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewFragment;
            ConstraintLayout viewFragment = ViewBindings.findChildViewById(rootView, id);
            if (viewFragment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout. It is
            // reached only after all fourteen lookups succeed.
            return new ActivityFileCategoryDetailBinding((ConstraintLayout) rootView, btnBack,
                    imageViewClearAllFile, linearLayoutOptionFile, linearLayoutToolBar,
                    relativeLayoutCopy, relativeLayoutCut, relativeLayoutDelete,
                    relativeLayoutFileChoice, relativeLayoutOther, relativeLayoutShare,
                    textViewDelete, textViewNumberFileSelected, toolbar, viewFragment);
        }
        // Converts the numeric id to its full resource name in the package:type/entry form, so the
        // message names the absent view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so its @NonNull return contract holds for
        // every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
