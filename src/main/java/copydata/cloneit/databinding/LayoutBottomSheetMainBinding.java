/*
 * Gives callers typed access to the layout_bottom_sheet_main layout: eighteen public view fields
 * plus the root. inflate builds the tree and hands it to bind, which resolves seventeen of those
 * children by ID in a fixed order and throws naming the first one absent.
 * relativeLayoutBottomSheet is not looked up; it is the root itself. bind calls the private
 * constructor only after every lookup succeeds, so each public field of a returned binding is
 * non-null. The binding only holds references and attaches no adapters or listeners to the views
 * it exposes.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class LayoutBottomSheetMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewDetailsBottom;

  @NonNull
  public final ConstraintLayout constrainLayoutContactSelected;

  @NonNull
  public final AppCompatImageView imageViewFile;

  @NonNull
  public final LinearLayout linearDetailsFiles;

  @NonNull
  public final LinearLayout linearLayoutControl;

  @NonNull
  public final LinearLayout linearLayoutDetailsFileClose;

  @NonNull
  public final RecyclerView recyclerViewDetailFiles;

  @NonNull
  public final RecyclerView recyclerViewDetailsAppSelected;

  @NonNull
  public final RelativeLayout relativeCloseDetailFiles;

  /**
   * This field is not a child; bind assigns the root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBottomSheet;

  @NonNull
  public final CardView relativeLayoutSend2;

  @NonNull
  public final RelativeLayout relativeRemoveAllContactSelected;

  @NonNull
  public final RelativeLayout relativeRemoveAllFileSelected;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView textViewNumberAllFileSelected;

  @NonNull
  public final TextView textViewNumberContact;

  @NonNull
  public final TextView textViewSend2;

  @NonNull
  public final TextView textViewSizeContact;

  /**
   * The constructor takes the nineteen views in the order bind passes them. The compiler cannot
   * catch swapped same-typed parameters, such as the RelativeLayout ones, so reordering them here
   * or in the call would silently swap fields.
   */
  private LayoutBottomSheetMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDetailsBottom,
      @NonNull ConstraintLayout constrainLayoutContactSelected,
      @NonNull AppCompatImageView imageViewFile, @NonNull LinearLayout linearDetailsFiles,
      @NonNull LinearLayout linearLayoutControl, @NonNull LinearLayout linearLayoutDetailsFileClose,
      @NonNull RecyclerView recyclerViewDetailFiles,
      @NonNull RecyclerView recyclerViewDetailsAppSelected,
      @NonNull RelativeLayout relativeCloseDetailFiles,
      @NonNull RelativeLayout relativeLayoutBottomSheet, @NonNull CardView relativeLayoutSend2,
      @NonNull RelativeLayout relativeRemoveAllContactSelected,
      @NonNull RelativeLayout relativeRemoveAllFileSelected, @NonNull RelativeLayout relativeTop,
      @NonNull TextView textViewNumberAllFileSelected, @NonNull TextView textViewNumberContact,
      @NonNull TextView textViewSend2, @NonNull TextView textViewSizeContact) {
    // These are plain assignments; the binding keeps these references for its lifetime and never
    // re-queries the tree, so views later removed or replaced are not reflected.
    this.rootView = rootView;
    this.cardViewDetailsBottom = cardViewDetailsBottom;
    this.constrainLayoutContactSelected = constrainLayoutContactSelected;
    this.imageViewFile = imageViewFile;
    this.linearDetailsFiles = linearDetailsFiles;
    this.linearLayoutControl = linearLayoutControl;
    this.linearLayoutDetailsFileClose = linearLayoutDetailsFileClose;
    this.recyclerViewDetailFiles = recyclerViewDetailFiles;
    this.recyclerViewDetailsAppSelected = recyclerViewDetailsAppSelected;
    this.relativeCloseDetailFiles = relativeCloseDetailFiles;
    this.relativeLayoutBottomSheet = relativeLayoutBottomSheet;
    this.relativeLayoutSend2 = relativeLayoutSend2;
    this.relativeRemoveAllContactSelected = relativeRemoveAllContactSelected;
    this.relativeRemoveAllFileSelected = relativeRemoveAllFileSelected;
    this.relativeTop = relativeTop;
    this.textViewNumberAllFileSelected = textViewNumberAllFileSelected;
    this.textViewNumberContact = textViewNumberContact;
    this.textViewSend2 = textViewSend2;
    this.textViewSizeContact = textViewSizeContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as relativeLayoutBottomSheet.
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater pick the right LayoutParams type, while attachToRoot false
    // keeps the return value as the new root. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the fields' declaration order. id is overwritten before each one, so on a
    // break it names exactly the child that was not found.
    missingId: {
      id = R.id.cardViewDetailsBottom;
      // findChildViewById is generic, so this assignment casts to CardView. A view of another type
      // under this ID throws ClassCastException instead of reaching the null check.
      CardView cardViewDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetailsBottom == null) {
        break missingId;
      }

      id = R.id.constrainLayoutContactSelected;
      ConstraintLayout constrainLayoutContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutContactSelected == null) {
        break missingId;
      }

      id = R.id.imageViewFile;
      AppCompatImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFile == null) {
        break missingId;
      }

      id = R.id.linearDetailsFiles;
      LinearLayout linearDetailsFiles = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsFiles == null) {
        break missingId;
      }

      id = R.id.linearLayoutControl;
      LinearLayout linearLayoutControl = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControl == null) {
        break missingId;
      }

      id = R.id.linearLayoutDetailsFileClose;
      LinearLayout linearLayoutDetailsFileClose = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailsFileClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewDetailFiles;
      RecyclerView recyclerViewDetailFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetailFiles == null) {
        break missingId;
      }

      id = R.id.recyclerViewDetailsAppSelected;
      RecyclerView recyclerViewDetailsAppSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetailsAppSelected == null) {
        break missingId;
      }

      id = R.id.relativeCloseDetailFiles;
      RelativeLayout relativeCloseDetailFiles = ViewBindings.findChildViewById(rootView, id);
      if (relativeCloseDetailFiles == null) {
        break missingId;
      }

      // The root is taken directly instead of by ID, so it cannot trigger the missing-view error.
      // The cast still throws ClassCastException if the root is not a RelativeLayout, before any
      // later child is searched.
      RelativeLayout relativeLayoutBottomSheet = (RelativeLayout) rootView;

      id = R.id.relativeLayoutSend2;
      CardView relativeLayoutSend2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSend2 == null) {
        break missingId;
      }

      id = R.id.relativeRemoveAllContactSelected;
      RelativeLayout relativeRemoveAllContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (relativeRemoveAllContactSelected == null) {
        break missingId;
      }

      id = R.id.relativeRemoveAllFileSelected;
      RelativeLayout relativeRemoveAllFileSelected = ViewBindings.findChildViewById(rootView, id);
      if (relativeRemoveAllFileSelected == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.textViewNumberAllFileSelected;
      // Like the other TextViews here, bind sets no text on it, so what it shows comes from the
      // layout until a caller changes it.
      TextView textViewNumberAllFileSelected = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberAllFileSelected == null) {
        break missingId;
      }

      id = R.id.textViewNumberContact;
      TextView textViewNumberContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberContact == null) {
        break missingId;
      }

      id = R.id.textViewSend2;
      TextView textViewSend2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSend2 == null) {
        break missingId;
      }

      id = R.id.textViewSizeContact;
      TextView textViewSizeContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeContact == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed. The root is passed twice,
      // once as rootView and once as relativeLayoutBottomSheet.
      return new LayoutBottomSheetMainBinding((RelativeLayout) rootView, cardViewDetailsBottom,
          constrainLayoutContactSelected, imageViewFile, linearDetailsFiles, linearLayoutControl,
          linearLayoutDetailsFileClose, recyclerViewDetailFiles, recyclerViewDetailsAppSelected,
          relativeCloseDetailFiles, relativeLayoutBottomSheet, relativeLayoutSend2,
          relativeRemoveAllContactSelected, relativeRemoveAllFileSelected, relativeTop,
          textViewNumberAllFileSelected, textViewNumberContact, textViewSend2, textViewSizeContact);
    }
    // Only a break gets here. getResourceName yields package:type/entry form, so a missing
    // textViewSend2 produces a message ending in id/textViewSend2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
