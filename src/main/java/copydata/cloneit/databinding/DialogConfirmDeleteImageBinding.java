/*
 * Holds typed references to the dialog_confirm_delete_image layout: a ConstraintLayout root with
 * cancel and confirm buttons and three text views. The caller either inflates through inflate,
 * which always routes into bind, or binds an existing view directly. bind resolves all five
 * children before calling the private constructor, so a returned instance has every field set. The
 * first child that cannot be found aborts binding with a NullPointerException naming its id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class DialogConfirmDeleteImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelDeleteImage;

  @NonNull
  public final AppCompatButton btnConfirmDeleteImage;

  @NonNull
  public final AppCompatTextView tvPhotosDescRemove;

  @NonNull
  public final AppCompatTextView tvPhotosInternalMemory;

  @NonNull
  public final AppCompatTextView tvPhotosSelected;

  /**
   * Private because the only caller is bind, which calls it after each argument has been checked
   * non-null.
   */
  private DialogConfirmDeleteImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelDeleteImage, @NonNull AppCompatButton btnConfirmDeleteImage,
      @NonNull AppCompatTextView tvPhotosDescRemove,
      @NonNull AppCompatTextView tvPhotosInternalMemory,
      @NonNull AppCompatTextView tvPhotosSelected) {
    this.rootView = rootView;
    this.btnCancelDeleteImage = btnCancelDeleteImage;
    this.btnConfirmDeleteImage = btnConfirmDeleteImage;
    this.tvPhotosDescRemove = tvPhotosDescRemove;
    this.tvPhotosInternalMemory = tvPhotosInternalMemory;
    this.tvPhotosSelected = tvPhotosSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static DialogConfirmDeleteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the result is the inflated root itself; if parent is non-null, it
    // still determines the root's layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_image, parent, false);
    // When this is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteImageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the last value assigned, so the throw below reports the lookup that
    // failed. For example, if both buttons are absent, only btn_cancel_delete_image appears in the
    // message.
    missingId: {
      id = R.id.btn_cancel_delete_image;
      AppCompatButton btnCancelDeleteImage = (AppCompatButton) rootView.findViewById(id);
      if (btnCancelDeleteImage == null) {
        break missingId;
      }

      id = R.id.btn_confirm_delete_image;
      AppCompatButton btnConfirmDeleteImage = (AppCompatButton) rootView.findViewById(id);
      if (btnConfirmDeleteImage == null) {
        break missingId;
      }

      id = R.id.tv_photos_desc_remove;
      AppCompatTextView tvPhotosDescRemove = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhotosDescRemove == null) {
        break missingId;
      }

      id = R.id.tv_photos_internal_memory;
      AppCompatTextView tvPhotosInternalMemory = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhotosInternalMemory == null) {
        break missingId;
      }

      id = R.id.tv_photos_selected;
      AppCompatTextView tvPhotosSelected = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhotosSelected == null) {
        break missingId;
      }

      return new DialogConfirmDeleteImageBinding((ConstraintLayout) rootView, btnCancelDeleteImage,
          btnConfirmDeleteImage, tvPhotosDescRemove, tvPhotosInternalMemory, tvPhotosSelected);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
