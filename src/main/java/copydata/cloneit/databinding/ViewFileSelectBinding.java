/*
 * Binds the file selection layout, a FrameLayout root with a single float_img ImageView. The
 * inflate overloads and bind all produce an instance the same way: look up the one child, throw if
 * it is absent, otherwise wrap it with the root.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ViewFileSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView floatImg;

  private ViewFileSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView floatImg) {
    this.rootView = rootView;
    this.floatImg = floatImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent afterward only if asked; asking
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, any failure here always reports float_img.
      id = R.id.float_img;
      ImageView floatImg = ViewBindings.findChildViewById(rootView, id);
      if (floatImg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws here.
      return new ViewFileSelectBinding((FrameLayout) rootView, floatImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
