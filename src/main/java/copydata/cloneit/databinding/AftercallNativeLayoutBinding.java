/*
 * Binds the after-call layout, rooted in a LinearLayout, to a CardView, three image views, two
 * RelativeLayouts and an inner LinearLayout. Callers get an instance either by inflating the
 * layout through an inflate overload or by passing an existing tree to bind. Both paths run the
 * same seven lookups, so a binding only exists when every view was found. A failed lookup ends in
 * a NullPointerException naming the missing ID.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class AftercallNativeLayoutBinding implements ViewBinding {
  /**
   * Private root, typed LinearLayout and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once from bind's lookups and is non-null for the life of the
   * instance.
   */
  @NonNull
  public final CardView cardViewSendOrReceiver;

  @NonNull
  public final AppCompatImageView imageBluetooth;

  @NonNull
  public final AppCompatImageView imageHistory;

  @NonNull
  public final AppCompatImageView imageScan;

  @NonNull
  public final RelativeLayout relativeLayoutReceiveFile;

  @NonNull
  public final RelativeLayout relativeLayoutSendFile;

  /**
   * Typed as LinearLayout, so the view with the relativeView ID in the layout must be one for the
   * assignment in bind to hold.
   */
  @NonNull
  public final LinearLayout relativeView;

  /**
   * Private, so every instance comes from bind with all seven views already checked.
   */
  private AftercallNativeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSendOrReceiver, @NonNull AppCompatImageView imageBluetooth,
      @NonNull AppCompatImageView imageHistory, @NonNull AppCompatImageView imageScan,
      @NonNull RelativeLayout relativeLayoutReceiveFile,
      @NonNull RelativeLayout relativeLayoutSendFile, @NonNull LinearLayout relativeView) {
    this.rootView = rootView;
    this.cardViewSendOrReceiver = cardViewSendOrReceiver;
    this.imageBluetooth = imageBluetooth;
    this.imageHistory = imageHistory;
    this.imageScan = imageScan;
    this.relativeLayoutReceiveFile = relativeLayoutReceiveFile;
    this.relativeLayoutSendFile = relativeLayoutSendFile;
    this.relativeView = relativeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static AftercallNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root rather than the parent; when
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static AftercallNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aftercall_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AftercallNativeLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it identifies the first view missing in the order
    // below.
    int id;
    // Leaving this block by break is the failure path; the successful path returns from inside it.
    missingId: {
      id = R.id.cardViewSendOrReceiver;
      CardView cardViewSendOrReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSendOrReceiver == null) {
        break missingId;
      }

      id = R.id.imageBluetooth;
      AppCompatImageView imageBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imageBluetooth == null) {
        break missingId;
      }

      id = R.id.imageHistory;
      AppCompatImageView imageHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageHistory == null) {
        break missingId;
      }

      id = R.id.imageScan;
      AppCompatImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReceiveFile;
      RelativeLayout relativeLayoutReceiveFile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReceiveFile == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSendFile;
      RelativeLayout relativeLayoutSendFile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSendFile == null) {
        break missingId;
      }

      id = R.id.relativeView;
      LinearLayout relativeView = ViewBindings.findChildViewById(rootView, id);
      if (relativeView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, even when all seven children were found.
      return new AftercallNativeLayoutBinding((LinearLayout) rootView, cardViewSendOrReceiver,
          imageBluetooth, imageHistory, imageScan, relativeLayoutReceiveFile,
          relativeLayoutSendFile, relativeView);
    }
    // For example, if the card view and the three image views are found but
    // relativeLayoutReceiveFile is not, id is R.id.relativeLayoutReceiveFile and its full resource
    // name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
