/*
 * Binds the alert dialog layout, rooted in a ConstraintLayout, to three button text views, a
 * title, a content text and a container. Each inflate overload ends in bind, which looks up five
 * children by ID in order and throws on the first one missing. The container is not looked up at
 * all but is the root itself, so container and getRoot refer to the same view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnThird;

  /**
   * Same object as rootView; it has no ID check in bind, so it can never be the reported missing
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AlertDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView btnThird, @NonNull ConstraintLayout container,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnThird = btnThird;
    this.container = container;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated root to parent only after inflating unattached, so the returned view is the
   * layout root; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnThird;
      TextView btnThird = ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since container is the root; this cast also
      // means a root that is not a ConstraintLayout fails here, before tvContent is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlertDialogLayoutBinding((ConstraintLayout) rootView, btnCancel, btnOk, btnThird,
          container, tvContent, tvTitle);
    }
    // If btnCancel, btnOk and btnThird exist but tvContent is missing, id is R.id.tvContent and
    // the message names it; tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
