/*
 * Inflates the dialog_back layout and binds three of its views plus a nested
 * ViewNativeMediumBinding built from the view with id viewNative. bind finds each view in order,
 * then builds the nested binding from that child, passing it as the nested binding's root view. A
 * missing view raises NullPointerException naming its id.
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

import com.google.android.material.card.MaterialCardView;

import copydata.cloneit.R;

public final class DialogBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textYes;

  @NonNull
  public final MaterialCardView viewAd;

  /**
   * This field holds a binding, not a View. The nested layout's root is reached through
   * viewNative.getRoot().
   */
  @NonNull
  public final ViewNativeMediumBinding viewNative;

  private DialogBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textCancel,
      @NonNull TextView textYes, @NonNull MaterialCardView viewAd,
      @NonNull ViewNativeMediumBinding viewNative) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textYes = textYes;
    this.viewAd = viewAd;
    this.viewNative = viewNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textYes;
      TextView textYes = ViewBindings.findChildViewById(rootView, id);
      if (textYes == null) {
        break missingId;
      }

      id = R.id.viewAd;
      MaterialCardView viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewNative;
      // Looked up as a plain View because it is only used as the root passed to
      // ViewNativeMediumBinding.bind.
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      ViewNativeMediumBinding binding_viewNative = ViewNativeMediumBinding.bind(viewNative);

      return new DialogBackBinding((ConstraintLayout) rootView, textCancel, textYes, viewAd,
          binding_viewNative);
    }
    // Reached only by a break, with id holding the first id not found, such as R.id.viewAd when
    // textCancel and textYes were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
