/*
 * Binds the list_item_audio row, a ConstraintLayout holding a CustomCheckBox and five text views.
 * inflate produces the row detached, optionally adds it to a parent, and calls bind. bind finds
 * each child by id in a fixed order and returns a holder with every field set. A missing child
 * instead throws a NullPointerException carrying its resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

public final class ListItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeCopy;

  private ListItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull CustomCheckBox checkbox,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSinger,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvTypeCopy) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
    this.tvSize = tvSize;
    this.tvType = tvType;
    this.tvTypeCopy = tvTypeCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the returned view is its own root, which bind casts.
    // Attaching through addView happens only when asked, and then parent must exist.
    View root = inflater.inflate(R.layout.list_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are resolved in the order checkbox, tvName, tvSinger, tvSize, tvType, tvTypeCopy,
      // with id updated just before each search.
      id = com.airbnb.lottie.R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Each lookup searches only descendants of rootView and returns null when no view carries
      // the id.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeCopy;
      // tvTypeCopy is a separate view from tvType with its own id, and both must be present for
      // bind to succeed.
      AppCompatTextView tvTypeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCopy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ListItemAudioBinding((ConstraintLayout) rootView, checkbox, tvName, tvSinger,
          tvSize, tvType, tvTypeCopy);
    }
    // For example, if tvSinger is missing, id holds R.id.tvSinger and the message ends with
    // copydata.cloneit:id/tvSinger. The last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
