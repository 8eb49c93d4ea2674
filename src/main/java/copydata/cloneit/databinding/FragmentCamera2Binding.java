/*
 * Wraps the fragment_camera2 layout and holds typed references to its button, image view and
 * texture view, so callers need no lookups of their own. Both inflate overloads end in bind. bind
 * finds each required child by id in a fixed order and returns a binding built from them, or
 * throws naming the first id it could not find. The root must be a LinearLayout, since bind casts
 * it.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class FragmentCamera2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakepic;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextureView tvTextview;

  private FragmentCamera2Binding(@NonNull LinearLayout rootView, @NonNull Button btnTakepic,
      @NonNull ImageView ivThumbnail, @NonNull TextureView tvTextview) {
    this.rootView = rootView;
    this.btnTakepic = btnTakepic;
    this.ivThumbnail = ivThumbnail;
    this.tvTextview = tvTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_camera2, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2Binding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_takepic;
      Button btnTakepic = rootView.findViewById(id);
      if (btnTakepic == null) {
        break missingId;
      }

      id = R.id.iv_Thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_textview;
      TextureView tvTextview = rootView.findViewById(id);
      if (tvTextview == null) {
        break missingId;
      }

      return new FragmentCamera2Binding((LinearLayout) rootView, btnTakepic, ivThumbnail,
          tvTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
