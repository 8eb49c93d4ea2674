/*
 * Holds typed references to the views of the fragment_images layout, so callers read fields
 * instead of looking views up by id. Callers either call inflate, which builds the layout and
 * hands its root to bind, or call bind directly on a view already inflated from that layout. bind
 * looks up each of the six child views in a fixed order and builds the binding only when all of
 * them are found; otherwise it throws, naming the first missing id. Every field is final and set
 * once in the private constructor.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentImagesBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a root of
     * any other type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout constrainLayout;

    @NonNull
    public final LinearLayout linearLayoutNoFile;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView select;

    @NonNull
    public final TextView textViewNumberCount;

    private FragmentImagesBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout constrainLayout,
                                  @NonNull LinearLayout linearLayoutNoFile, @NonNull ProgressBar progress,
                                  @NonNull RecyclerView recyclerView, @NonNull TextView select,
                                  @NonNull TextView textViewNumberCount) {
        this.rootView = rootView;
        this.constrainLayout = constrainLayout;
        this.linearLayoutNoFile = linearLayoutNoFile;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.select = select;
        this.textViewNumberCount = textViewNumberCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Passing
        // false keeps the inflater from attaching and makes it return the layout's own root rather
        // than the parent; attaching is done by hand below. When attachToParent is true, parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImagesBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.constrainLayout;
            ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
            if (constrainLayout == null) {
                break missingId;
            }

            id = R.id.linearLayoutNoFile;
            LinearLayout linearLayoutNoFile = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNoFile == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.select;
            TextView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.textViewNumberCount;
            TextView textViewNumberCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberCount == null) {
                break missingId;
            }

            return new FragmentImagesBinding((RelativeLayout) rootView, constrainLayout, linearLayoutNoFile,
                    progress, recyclerView, select, textViewNumberCount);
        }
        // id still holds the id of the lookup that failed, because each step assigns it before
        // searching; getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
