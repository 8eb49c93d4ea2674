/*
 * Binds one file_item row. The root is a CheckableFrameLayout, and bind fetches the badge and icon
 * images, the icon's container, the description and name labels, and a menu button by id. inflate
 * builds the row, attaches it only on request, and always ends in bind. itemLayout is not looked
 * up; it is the root itself, so the binding holds that view twice, as rootView and itemLayout. Any
 * absent id stops bind with an exception naming that id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.AutoGoneTextView;
import copydata.cloneit.materialFiles.ui.CheckableFrameLayout;
import copydata.cloneit.materialFiles.ui.DisabledAlphaImageView;

public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final CheckableFrameLayout rootView;

  @NonNull
  public final DisabledAlphaImageView badgeImage;

  @NonNull
  public final AutoGoneTextView descriptionText;

  @NonNull
  public final DisabledAlphaImageView iconImage;

  @NonNull
  public final FrameLayout iconLayout;

  /**
   * Same instance as rootView; bind takes it straight from the root.
   */
  @NonNull
  public final CheckableFrameLayout itemLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so rows are bound only through bind, after each lookup has succeeded.
   */
  private FileItemBinding(@NonNull CheckableFrameLayout rootView,
      @NonNull DisabledAlphaImageView badgeImage, @NonNull AutoGoneTextView descriptionText,
      @NonNull DisabledAlphaImageView iconImage, @NonNull FrameLayout iconLayout,
      @NonNull CheckableFrameLayout itemLayout, @NonNull ImageButton menuButton,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.itemLayout = itemLayout;
    this.menuButton = menuButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CheckableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's root layout_ attributes are not resolved against any
    // container and the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout parameters, but attachment is always false here and done below.
    // attachToParent true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      // Lookups go in this order and stop at the first miss. A row missing both iconImage and
      // nameText reports iconImage only.
      id = R.id.badgeImage;
      // The lookup is unchecked, so a view of another class under badgeImage throws
      // ClassCastException at this assignment.
      DisabledAlphaImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AutoGoneTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      DisabledAlphaImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused, so this step cannot break out and leaves id at
      // iconLayout. A root of another class throws ClassCastException here, before menuButton is
      // searched.
      CheckableFrameLayout itemLayout = (CheckableFrameLayout) rootView;

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as itemLayout.
      return new FileItemBinding((CheckableFrameLayout) rootView, badgeImage, descriptionText,
          iconImage, iconLayout, itemLayout, menuButton, nameText);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
