/*
 * Binds the dialog_image_info layout, whose root must be a LinearLayoutCompat, exposing an
 * AppCompatButton and four TextViews. inflate builds the tree from the layout resource and passes
 * the root to bind; bind walks btnClose, tvDateModify, tvLocation, tvResolution and tvname in that
 * order, stopping at the first absent ID. Callers get either a binding with all five children or a
 * NullPointerException carrying the missing view's resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

/**
 * Provides direct reference to all views that have an ID in a given layout.
 */
public final class DialogImageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView tvDateModify;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvname;

  private DialogImageInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnClose, @NonNull TextView tvDateModify,
      @NonNull TextView tvLocation, @NonNull TextView tvResolution, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDateModify = tvDateModify;
    this.tvLocation = tvLocation;
    this.tvResolution = tvResolution;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      // The typed local means the found view must be an AppCompatButton or a subclass of it; a
      // view of another type with this ID fails with ClassCastException, not with the missing-ID
      // message.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvDateModify;
      TextView tvDateModify = ViewBindings.findChildViewById(rootView, id);
      if (tvDateModify == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvname;
      // The field and the ID are both spelled tvname, so the exception text for this step would
      // end in id/tvname.
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // getRoot later returns exactly this root object, the same view that was passed to bind.
      return new DialogImageInfoBinding((LinearLayoutCompat) rootView, btnClose, tvDateModify,
          tvLocation, tvResolution, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
