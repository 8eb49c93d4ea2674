/*
 * Holds direct references to the views of one default-style audio row from the
 * recycler_item_audio_default layout, rooted at a ConstraintLayout. Inflating produces the row and
 * passes it to bind, which looks up six children below the root and fails with the name of the
 * first absent one. The viewGroupItem field is not looked up at all: it is the root itself, so
 * getRoot and viewGroupItem return the same object.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemAudioDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout relativeLayoutCheckbox;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final ConstraintLayout viewGroupItem;

  private RecyclerItemAudioDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivType,
      @NonNull RelativeLayout relativeLayoutCheckbox, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize,
      @NonNull ConstraintLayout viewGroupItem) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivType = ivType;
    this.relativeLayoutCheckbox = relativeLayoutCheckbox;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.viewGroupItem = viewGroupItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; layout_* attributes on the layout root
    // are therefore ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately below, so the
    // return value remains the row.
    View root = inflater.inflate(R.layout.recycler_item_audio_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The checkbox id is taken from the Lottie library's R class rather than the app's R, and
      // that constant is what the lookup and any error message use.
      id = com.airbnb.lottie.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCheckbox;
      RelativeLayout relativeLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // No lookup or id assignment is needed because the row's root is this view; a cast failure
      // here throws ClassCastException rather than the missing-view error.
      ConstraintLayout viewGroupItem = (ConstraintLayout) rootView;

      return new RecyclerItemAudioDefaultBinding((ConstraintLayout) rootView, checkbox, ivType,
          relativeLayoutCheckbox, tvDuration, tvName, tvSize, viewGroupItem);
    }
    // Reached only from a break, so id names exactly the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
