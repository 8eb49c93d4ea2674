/*
 * Wraps the floating_view layout in typed references to its ConstraintLayout root and its button,
 * title, seek bar and text children. Either inflate overload builds the view tree and passes it to
 * bind, and bind can also be called on a tree that already exists. bind looks every child up once,
 * in a fixed order, and calls the private constructor only when all were found, so every public
 * field is non-null for the binding's whole life.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import copydata.cloneit.R;

public final class FloatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton button;

  /**
   * Refers to the root object itself, because bind casts rootView here instead of searching, so
   * this view can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mCT;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView textView;

  private FloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton button, @NonNull ConstraintLayout mCT,
      @NonNull TextView mTvTitle, @NonNull SeekBar seekbar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.mCT = mCT;
    this.mTvTitle = mTvTitle;
    this.seekbar = seekbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind expects; with attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // message below names exactly the first missing view.
    missingId: {
      id = R.id.button;
      FloatingActionButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      ConstraintLayout mCT = (ConstraintLayout) rootView;

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FloatingViewBinding((ConstraintLayout) rootView, button, mCT, mTvTitle, seekbar,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
