/*
 * Wraps the item_power_menu layout in typed references to its root row, icon and title. Both
 * inflate overloads build the view tree and always pass it to bind. bind looks up each child by id
 * and stops with an exception if one is absent, so a finished binding never holds a null view.
 */
package com.skydoves.powermenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powermenu.R;

@SuppressWarnings({"unused"})
public final class ItemPowerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemPowerMenuIcon;

  @NonNull
  public final LinearLayout itemPowerMenuLayout;

  @NonNull
  public final AppCompatTextView itemPowerMenuTitle;

  private ItemPowerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemPowerMenuIcon, @NonNull LinearLayout itemPowerMenuLayout,
      @NonNull AppCompatTextView itemPowerMenuTitle) {
    this.rootView = rootView;
    this.itemPowerMenuIcon = itemPowerMenuIcon;
    this.itemPowerMenuLayout = itemPowerMenuLayout;
    this.itemPowerMenuTitle = itemPowerMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_power_menu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, so the message below names exactly that view.
    missingId: {
      id = R.id.item_power_menu_icon;
      AppCompatImageView itemPowerMenuIcon = rootView.findViewById(id);
      if (itemPowerMenuIcon == null) {
        break missingId;
      }

      // The root itself is the row layout; a root of any other type fails here with
      // ClassCastException.
      LinearLayout itemPowerMenuLayout = (LinearLayout) rootView;

      id = R.id.item_power_menu_title;
      AppCompatTextView itemPowerMenuTitle = rootView.findViewById(id);
      if (itemPowerMenuTitle == null) {
        break missingId;
      }

      return new ItemPowerMenuBinding((LinearLayout) rootView, itemPowerMenuIcon,
          itemPowerMenuLayout, itemPowerMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
