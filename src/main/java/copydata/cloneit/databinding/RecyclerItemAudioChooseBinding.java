/*
 * Holds direct references to the five child views of one audio selection row from the
 * recycler_item_audio_choose layout, rooted at a ConstraintLayout. Inflating creates the row and
 * hands it to bind, which checks each child in declaration order before constructing the binding.
 * An absent child aborts with its resource name instead of returning a partial binding.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemAudioChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxFile;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final LinearLayout linearLayoutCheckBox;

  @NonNull
  public final TextView textViewNameFile;

  @NonNull
  public final TextView textViewSizeFile;

  private RecyclerItemAudioChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxFile, @NonNull ImageView imageViewFile,
      @NonNull LinearLayout linearLayoutCheckBox, @NonNull TextView textViewNameFile,
      @NonNull TextView textViewSizeFile) {
    this.rootView = rootView;
    this.checkBoxFile = checkBoxFile;
    this.imageViewFile = imageViewFile;
    this.linearLayoutCheckBox = linearLayoutCheckBox;
    this.textViewNameFile = textViewNameFile;
    this.textViewSizeFile = textViewSizeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's type produce matching layout params while
    // the returned view stays the row itself.
    View root = inflater.inflate(R.layout.recycler_item_audio_choose, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Each search covers views below rootView and skips rootView itself, so the root's own id
    // never satisfies a lookup.
    missingId: {
      id = R.id.checkBoxFile;
      CheckBox checkBoxFile = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFile == null) {
        break missingId;
      }

      id = R.id.imageViewFile;
      ImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFile == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckBox;
      LinearLayout linearLayoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckBox == null) {
        break missingId;
      }

      id = R.id.textViewNameFile;
      TextView textViewNameFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFile == null) {
        break missingId;
      }

      id = R.id.textViewSizeFile;
      TextView textViewSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeFile == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as a row inflated
      // from another layout.
      return new RecyclerItemAudioChooseBinding((ConstraintLayout) rootView, checkBoxFile,
          imageViewFile, linearLayoutCheckBox, textViewNameFile, textViewSizeFile);
    }
    // Example: with imageViewFile absent, id was last set to R.id.imageViewFile, so the message
    // ends with that resource's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
