/*
 * Binds the image-manager detail screen, rooted at a ConstraintLayout, to nine typed child views.
 * These include a list, a delete button, a select-all text, three cards and an empty-state
 * container. Callers get an instance from inflate or bind. Both lead to bind, which checks nine
 * ids in turn and calls the private constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so each binding stays
 * tied to the tree it was built from.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivityImageManagerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is never a public field, because all nine public views are looked up
   * as children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton btnDeleteImageManager;

  @NonNull
  public final CardView cardViewAddIgnore;

  @NonNull
  public final CardView cardViewShadow;

  @NonNull
  public final CardView cardViewTitle;

  @NonNull
  public final ConstraintLayout constraintEmptyListIcon;

  @NonNull
  public final AppCompatImageView imgBackImageManagerDetail;

  @NonNull
  public final RecyclerView rcvImageManagerDetail;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityImageManagerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatButton btnDeleteImageManager, @NonNull CardView cardViewAddIgnore,
      @NonNull CardView cardViewShadow, @NonNull CardView cardViewTitle,
      @NonNull ConstraintLayout constraintEmptyListIcon,
      @NonNull AppCompatImageView imgBackImageManagerDetail,
      @NonNull RecyclerView rcvImageManagerDetail, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnDeleteImageManager = btnDeleteImageManager;
    this.cardViewAddIgnore = cardViewAddIgnore;
    this.cardViewShadow = cardViewShadow;
    this.cardViewTitle = cardViewTitle;
    this.constraintEmptyListIcon = constraintEmptyListIcon;
    this.imgBackImageManagerDetail = imgBackImageManagerDetail;
    this.rcvImageManagerDetail = rcvImageManagerDetail;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root fitting layout params, while false keeps the inflater from attaching.
    // That matters because attaching would make the inflater return parent, and bind would search
    // the wrong tree. A null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageManagerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Several ids here, such as appCompatImageView, cardView_add_ignore and
      // constraint_empty_list_icon, are the same constants the ignore-list binding uses. That
      // causes no clash, because findViewById only searches rootView and its descendants.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Each lookup assigns id before searching, so a break leaves id equal to the view that was
      // not found.
      id = R.id.btn_delete_image_manager;
      AppCompatButton btnDeleteImageManager = rootView.findViewById(id);
      if (btnDeleteImageManager == null) {
        break missingId;
      }

      id = R.id.cardView_add_ignore;
      CardView cardViewAddIgnore = rootView.findViewById(id);
      if (cardViewAddIgnore == null) {
        break missingId;
      }

      id = R.id.cardView_shadow;
      CardView cardViewShadow = rootView.findViewById(id);
      if (cardViewShadow == null) {
        break missingId;
      }

      id = R.id.cardView_title;
      CardView cardViewTitle = rootView.findViewById(id);
      if (cardViewTitle == null) {
        break missingId;
      }

      id = R.id.constraint_empty_list_icon;
      ConstraintLayout constraintEmptyListIcon = rootView.findViewById(id);
      if (constraintEmptyListIcon == null) {
        break missingId;
      }

      id = R.id.img_back_image_manager_detail;
      AppCompatImageView imgBackImageManagerDetail = rootView.findViewById(id);
      if (imgBackImageManagerDetail == null) {
        break missingId;
      }

      id = R.id.rcv_image_manager_detail;
      RecyclerView rcvImageManagerDetail = rootView.findViewById(id);
      if (rcvImageManagerDetail == null) {
        break missingId;
      }

      // This is the last check. Only when tv_select_all is found too does control reach the
      // constructor; otherwise id holds tv_select_all for the error path.
      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // rootView is cast only after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityImageManagerDetailBinding((ConstraintLayout) rootView, appCompatImageView,
          btnDeleteImageManager, cardViewAddIgnore, cardViewShadow, cardViewTitle,
          constraintEmptyListIcon, imgBackImageManagerDetail, rcvImageManagerDetail, tvSelectAll);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if the first five views are found but constraint_empty_list_icon is not, the
    // message names that id, and the last three lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
