/*
 * Holds typed references to the blackhole_animation_view layout: a FrameLayout root, a
 * BlackHoleView and a nested FrameLayout for icons. Both inflate methods funnel into bind, which
 * looks up the two children by id and only then constructs the object, so its fields are never
 * null. If either child is absent, bind throws with that id's resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;
import copydata.cloneit.activity.home.feature.battery.widget.BlackHoleView;

public final class BlackholeAnimationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlackHoleView blackHole;

  @NonNull
  public final FrameLayout iconsFrame;

  private BlackholeAnimationViewBinding(@NonNull FrameLayout rootView,
      @NonNull BlackHoleView blackHole, @NonNull FrameLayout iconsFrame) {
    this.rootView = rootView;
    this.blackHole = blackHole;
    this.iconsFrame = iconsFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackholeAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackholeAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own FrameLayout root, which bind
    // casts; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.blackhole_animation_view, parent, false);
    // A true attachToParent with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackholeAnimationViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.black_hole;
      BlackHoleView blackHole = (BlackHoleView) rootView.findViewById(id);
      if (blackHole == null) {
        break missingId;
      }

      id = R.id.icons_frame;
      FrameLayout iconsFrame = (FrameLayout) rootView.findViewById(id);
      if (iconsFrame == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new BlackholeAnimationViewBinding((FrameLayout) rootView, blackHole, iconsFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
