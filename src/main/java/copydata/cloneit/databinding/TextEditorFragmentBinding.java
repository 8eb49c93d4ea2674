/*
 * Gives typed access to the text editor fragment layout: a toolbar in an app bar, an editable text
 * field inside a fast-scroll scroll view, a progress bar and an error text. Both inflate overloads
 * end in bind, which finds each required child once and passes it to the private constructor. If
 * any child is absent, binding stops with an exception naming its ID, so every field of a returned
 * instance is set.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import copydata.cloneit.R;

import me.zhanghai.android.fastscroll.FastScrollNestedScrollView;

public final class TextEditorFragmentBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot, which returns it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FastScrollNestedScrollView scrollView;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final Toolbar toolbar;

  private TextEditorFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView errorText,
      @NonNull ProgressBar progress, @NonNull FastScrollNestedScrollView scrollView,
      @NonNull EditText textEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorText = errorText;
    this.progress = progress;
    this.scrollView = scrollView;
    this.textEdit = textEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here and done by hand below, so the parent only supplies
    // layout params. Passing true for attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.text_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so leaving this labeled block early leaves
    // id naming the first child not found; the checks run in field order.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FastScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a CoordinatorLayout fails
      // this cast with a ClassCastException.
      return new TextEditorFragmentBinding((CoordinatorLayout) rootView, appBarLayout, errorText,
          progress, scrollView, textEdit, toolbar);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
