/*
 * Exposes the six child views of the fragment_musics layout as final fields beneath a
 * RelativeLayout root: a ConstraintLayout, a LinearLayout, a ProgressBar, a RecyclerView and two
 * TextViews. Callers get an instance through inflate, which inflates the layout and hands the
 * result to bind, or through bind on an existing view. bind checks each id in declaration order
 * and throws with the resource name of the first missing id rather than return a partly filled
 * binding.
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

public final class FragmentMusicsBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind casts the given view to this type, so the layout's
     * top-level element must be a RelativeLayout.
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

    private FragmentMusicsBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout constrainLayout,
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
    public static FragmentMusicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates the layout detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root while parent still
        // shapes the root's layout params. The addView call below does the attaching and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_musics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicsBinding bind(@NonNull View rootView) {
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

            // Only the id is checked, not where the view sits: a matching RecyclerView nested at
            // any depth under rootView satisfies the lookup.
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

            return new FragmentMusicsBinding((RelativeLayout) rootView, constrainLayout, linearLayoutNoFile,
                    progress, recyclerView, select, textViewNumberCount);
        }
        // id is the last one assigned, which is the lookup that returned null. For example, a
        // missing progress bar leaves id equal to R.id.progress, and recyclerView, select and
        // textViewNumberCount are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
