/*
 * Binds the fragment_approval layout, a RelativeLayout root with sixteen required children: a
 * FrameLayout, a LinearLayout, a ProgressBar, two RecyclerViews, eight RelativeLayouts and three
 * TextViews. inflate builds the tree and always finishes in bind. bind resolves the sixteen ids in
 * field order, stops at the first missing one, and otherwise fills every final field through the
 * private constructor. Callers therefore get either a complete binding or an exception, never a
 * partial one.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Matched by the id fl_adplaceholder; the field name is that id in camel case, so the two must
   * change together.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout linearLayoutOptionFile;

  @NonNull
  public final ProgressBar progressBarPercent;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutClean;

  @NonNull
  public final RelativeLayout relativeLayoutCopy;

  @NonNull
  public final RelativeLayout relativeLayoutCut;

  @NonNull
  public final RelativeLayout relativeLayoutDelete;

  @NonNull
  public final RelativeLayout relativeLayoutOther;

  @NonNull
  public final RelativeLayout relativeLayoutShare;

  @NonNull
  public final RelativeLayout relativeLayoutTurbo;

  @NonNull
  public final RelativeLayout relativeLayoutWebPage;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView textViewUsedAndFree;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has already passed
   * its null check.
   */
  private FragmentApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout linearLayoutOptionFile,
      @NonNull ProgressBar progressBarPercent, @NonNull RecyclerView recyclerImage,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayoutClean,
      @NonNull RelativeLayout relativeLayoutCopy, @NonNull RelativeLayout relativeLayoutCut,
      @NonNull RelativeLayout relativeLayoutDelete, @NonNull RelativeLayout relativeLayoutOther,
      @NonNull RelativeLayout relativeLayoutShare, @NonNull RelativeLayout relativeLayoutTurbo,
      @NonNull RelativeLayout relativeLayoutWebPage, @NonNull TextView textViewDelete,
      @NonNull TextView textViewPercent, @NonNull TextView textViewUsedAndFree) {
    // Stores each reference once; the fields are final, so a binding always points at the tree it
    // was bound to.
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.linearLayoutOptionFile = linearLayoutOptionFile;
    this.progressBarPercent = progressBarPercent;
    this.recyclerImage = recyclerImage;
    this.recyclerView = recyclerView;
    this.relativeLayoutClean = relativeLayoutClean;
    this.relativeLayoutCopy = relativeLayoutCopy;
    this.relativeLayoutCut = relativeLayoutCut;
    this.relativeLayoutDelete = relativeLayoutDelete;
    this.relativeLayoutOther = relativeLayoutOther;
    this.relativeLayoutShare = relativeLayoutShare;
    this.relativeLayoutTurbo = relativeLayoutTurbo;
    this.relativeLayoutWebPage = relativeLayoutWebPage;
    this.textViewDelete = textViewDelete;
    this.textViewPercent = textViewPercent;
    this.textViewUsedAndFree = textViewUsedAndFree;
  }

  /**
   * Returns the RelativeLayout root, the view to place in a hierarchy, rather than any of the
   * sixteen children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout's root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it identifies the view that could
    // not be found.
    int id;
    missingId: {
      // Every lookup below searches rootView's descendants for the id and yields null when nothing
      // matches.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.linearLayoutOptionFile;
      LinearLayout linearLayoutOptionFile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptionFile == null) {
        break missingId;
      }

      id = R.id.progressBarPercent;
      ProgressBar progressBarPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPercent == null) {
        break missingId;
      }

      // recyclerImage and recyclerView are two distinct lists, each checked under its own id.
      id = R.id.recyclerImage;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The eight RelativeLayouts are checked one after another, and any one of them missing
      // aborts the whole bind.
      id = R.id.relativeLayoutClean;
      RelativeLayout relativeLayoutClean = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutClean == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCopy;
      RelativeLayout relativeLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCopy == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCut;
      RelativeLayout relativeLayoutCut = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCut == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDelete;
      RelativeLayout relativeLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDelete == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOther;
      RelativeLayout relativeLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOther == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShare;
      RelativeLayout relativeLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShare == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTurbo;
      RelativeLayout relativeLayoutTurbo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTurbo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWebPage;
      RelativeLayout relativeLayoutWebPage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWebPage == null) {
        break missingId;
      }

      // textViewDelete is separate from the relativeLayoutDelete checked earlier, and each has its
      // own id.
      id = R.id.textViewDelete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      // For example, if textViewPercent is absent, fourteen lookups succeed, this fifteenth one
      // breaks out, and the message names textViewPercent.
      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      // This is the last check; passing it means all sixteen ids resolved.
      id = R.id.textViewUsedAndFree;
      TextView textViewUsedAndFree = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsedAndFree == null) {
        break missingId;
      }

      // All sixteen children are now known to be non-null; casting the root throws
      // ClassCastException if its type is not RelativeLayout.
      return new FragmentApprovalBinding((RelativeLayout) rootView, flAdplaceholder,
          linearLayoutOptionFile, progressBarPercent, recyclerImage, recyclerView,
          relativeLayoutClean, relativeLayoutCopy, relativeLayoutCut, relativeLayoutDelete,
          relativeLayoutOther, relativeLayoutShare, relativeLayoutTurbo, relativeLayoutWebPage,
          textViewDelete, textViewPercent, textViewUsedAndFree);
    }
    // Only reached through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
