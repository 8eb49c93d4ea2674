/*
 * Wraps the layout_power_background layout, whose root is also its only bound view, so both fields
 * point at the same RelativeLayout. inflate creates the tree and passes it to bind, which checks
 * for null and casts the root.
 */
package com.skydoves.powermenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powermenu.R;

@SuppressWarnings({"unused"})
public final class LayoutPowerBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout powerBackground;

  private LayoutPowerBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout powerBackground) {
    this.rootView = rootView;
    this.powerBackground = powerBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPowerBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding the view to it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.layout_power_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerBackgroundBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    RelativeLayout powerBackground = (RelativeLayout) rootView;

    return new LayoutPowerBackgroundBinding((RelativeLayout) rootView, powerBackground);
  }
}
