/*
 * Binds the fragment_data_driver layout, whose root is a LinearLayout, to its two Button children,
 * get and post. inflate builds the tree and calls bind, which checks get first and post second.
 * bind throws on the first one that is absent and otherwise stores both in a new instance.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentDataDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button get;

  @NonNull
  public final Button post;

  private FragmentDataDriverBinding(@NonNull LinearLayout rootView, @NonNull Button get,
      @NonNull Button post) {
    this.rootView = rootView;
    this.get = get;
    this.post = post;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDriverBinding bind(@NonNull View rootView) {
    int id;
    // If both buttons are absent, id still holds R.id.get at the break, so the message names get
    // only.
    missingId: {
      id = R.id.get;
      Button get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.post;
      Button post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      return new FragmentDataDriverBinding((LinearLayout) rootView, get, post);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
