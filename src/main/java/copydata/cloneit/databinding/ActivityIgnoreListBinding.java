/*
 * Binds the ignore-list screen, whose root is a ConstraintLayout, to seven typed child views.
 * These include the list, the add button, two cards and an empty-state container. Inflation goes
 * through the inflate overloads and ends in bind, which finds each child by id in a fixed order
 * and passes them all to the private constructor. Every field is final and non-null once built, so
 * code using a binding never has to check them.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivityIgnoreListBinding implements ViewBinding {
  /**
   * Only getRoot exposes this. No public field refers to the root, because all seven public views
   * are children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton btnAddIgnore;

  @NonNull
  public final CardView cardViewAddIgnore;

  @NonNull
  public final CardView cardViewSetting;

  @NonNull
  public final ConstraintLayout constraintEmptyListIcon;

  @NonNull
  public final AppCompatImageView imgBackIgnore;

  @NonNull
  public final RecyclerView rcvShowIgnoreList;

  private ActivityIgnoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton btnAddIgnore,
      @NonNull CardView cardViewAddIgnore, @NonNull CardView cardViewSetting,
      @NonNull ConstraintLayout constraintEmptyListIcon,
      @NonNull AppCompatImageView imgBackIgnore, @NonNull RecyclerView rcvShowIgnoreList) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnAddIgnore = btnAddIgnore;
    this.cardViewAddIgnore = cardViewAddIgnore;
    this.cardViewSetting = cardViewSetting;
    this.constraintEmptyListIcon = constraintEmptyListIcon;
    this.imgBackIgnore = imgBackIgnore;
    this.rcvShowIgnoreList = rcvShowIgnoreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIgnoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIgnoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below, so that bind
    // gets the inflated root and not parent. attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ignore_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIgnoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike layouts whose root doubles as a field, every field here goes through findViewById.
      // Each of the seven views therefore has its own missing-id check.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_add_ignore;
      AppCompatButton btnAddIgnore = rootView.findViewById(id);
      if (btnAddIgnore == null) {
        break missingId;
      }

      id = R.id.cardView_add_ignore;
      CardView cardViewAddIgnore = rootView.findViewById(id);
      if (cardViewAddIgnore == null) {
        break missingId;
      }

      id = R.id.cardView_setting;
      CardView cardViewSetting = rootView.findViewById(id);
      if (cardViewSetting == null) {
        break missingId;
      }

      id = R.id.constraint_empty_list_icon;
      ConstraintLayout constraintEmptyListIcon = rootView.findViewById(id);
      if (constraintEmptyListIcon == null) {
        break missingId;
      }

      id = R.id.img_back_ignore;
      AppCompatImageView imgBackIgnore = rootView.findViewById(id);
      if (imgBackIgnore == null) {
        break missingId;
      }

      id = R.id.rcv_show_ignore_list;
      RecyclerView rcvShowIgnoreList = rootView.findViewById(id);
      if (rcvShowIgnoreList == null) {
        break missingId;
      }

      // rootView is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not earlier.
      return new ActivityIgnoreListBinding((ConstraintLayout) rootView, appCompatImageView,
          btnAddIgnore, cardViewAddIgnore, cardViewSetting, constraintEmptyListIcon, imgBackIgnore,
          rcvShowIgnoreList);
    }
    // With several ids missing, only the first in check order is named. For example, if
    // btn_add_ignore and rcv_show_ignore_list are both absent but appCompatImageView is present,
    // the message names btn_add_ignore, because the block is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
