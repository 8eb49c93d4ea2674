/*
 * Holds typed references to the views of the fragment_data layout, so callers reach each view
 * through a field instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up all twenty-two child IDs in a fixed order and stops at the
 * first one that is absent. Otherwise it passes every view to the private constructor. The fields
 * are final and set once, so a binding always reflects the tree it was bound to, and binding
 * another tree needs a new instance.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is non-null by construction, because bind returns an instance
   * only after each of its lookups succeeded.
   */
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewChange;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout linearLayoutFolder;

  /**
   * The field type, RelativeLayout, comes from the lookup in bind, not from the name. The layout's
   * element type, this field and the local in bind must all agree.
   */
  @NonNull
  public final RelativeLayout linearLayoutGoogleDrive;

  @NonNull
  public final LinearLayout linearLayoutInternalStorage;

  @NonNull
  public final LinearLayout linearLayoutOptionFile;

  @NonNull
  public final FrameLayout mFrameDriver;

  @NonNull
  public final RelativeLayout mRlDriver;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleViewFolder;

  @NonNull
  public final RecyclerView recyclerViewStack;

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
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewFree;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Private, so instances come only from bind, either directly or through inflate, which has
   * already checked every argument for null. It only stores references and does no lookups of its
   * own.
   */
  private FragmentDataBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLogin,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewChange,
      @NonNull ImageView imageViewShare, @NonNull LinearLayout linearLayoutFolder,
      @NonNull RelativeLayout linearLayoutGoogleDrive,
      @NonNull LinearLayout linearLayoutInternalStorage,
      @NonNull LinearLayout linearLayoutOptionFile, @NonNull FrameLayout mFrameDriver,
      @NonNull RelativeLayout mRlDriver, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleViewFolder, @NonNull RecyclerView recyclerViewStack,
      @NonNull RelativeLayout relativeLayoutCopy, @NonNull RelativeLayout relativeLayoutCut,
      @NonNull RelativeLayout relativeLayoutDelete, @NonNull RelativeLayout relativeLayoutOther,
      @NonNull RelativeLayout relativeLayoutShare, @NonNull TextView textViewDelete,
      @NonNull TextView textViewFree, @NonNull TextView textViewShare,
      @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.imageViewBack = imageViewBack;
    this.imageViewChange = imageViewChange;
    this.imageViewShare = imageViewShare;
    this.linearLayoutFolder = linearLayoutFolder;
    this.linearLayoutGoogleDrive = linearLayoutGoogleDrive;
    this.linearLayoutInternalStorage = linearLayoutInternalStorage;
    this.linearLayoutOptionFile = linearLayoutOptionFile;
    this.mFrameDriver = mFrameDriver;
    this.mRlDriver = mRlDriver;
    this.progressBar = progressBar;
    this.recycleViewFolder = recycleViewFolder;
    this.recyclerViewStack = recyclerViewStack;
    this.relativeLayoutCopy = relativeLayoutCopy;
    this.relativeLayoutCut = relativeLayoutCut;
    this.relativeLayoutDelete = relativeLayoutDelete;
    this.relativeLayoutOther = relativeLayoutOther;
    this.relativeLayoutShare = relativeLayoutShare;
    this.textViewDelete = textViewDelete;
    this.textViewFree = textViewFree;
    this.textViewShare = textViewShare;
    this.textViewTotal = textViewTotal;
  }

  /**
   * Returns the exact view passed to bind, narrowed to RelativeLayout through a covariant override
   * of the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself. With a null parent, LayoutInflater creates no layout params for the root from its XML
   * attributes.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies matching layout params.
    // Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView, so callers that
    // ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Besides serving inflate, bind can be used on any tree inflated elsewhere, as long as that tree
   * has a RelativeLayout root and all of these IDs under it.
   */
  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it holds the ID of the view
    // that was not found.
    int id;
    // Each failed lookup breaks straight to the error path after this block. The block itself ends
    // in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.buttonLogin;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // The result is cast to the declared type, so a view with this ID but of another class
      // throws ClassCastException rather than yielding null.
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewChange;
      ImageView imageViewChange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChange == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.linearLayoutFolder;
      LinearLayout linearLayoutFolder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFolder == null) {
        break missingId;
      }

      id = R.id.linearLayoutGoogleDrive;
      RelativeLayout linearLayoutGoogleDrive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGoogleDrive == null) {
        break missingId;
      }

      id = R.id.linearLayoutInternalStorage;
      LinearLayout linearLayoutInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInternalStorage == null) {
        break missingId;
      }

      id = R.id.linearLayoutOptionFile;
      LinearLayout linearLayoutOptionFile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptionFile == null) {
        break missingId;
      }

      id = R.id.mFrameDriver;
      FrameLayout mFrameDriver = ViewBindings.findChildViewById(rootView, id);
      if (mFrameDriver == null) {
        break missingId;
      }

      id = R.id.mRlDriver;
      RelativeLayout mRlDriver = ViewBindings.findChildViewById(rootView, id);
      if (mRlDriver == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Lookups go in this fixed order, so only the first missing ID is reported. For example, if
      // both recycleViewFolder and textViewTotal are absent, id is R.id.recycleViewFolder at the
      // break, and textViewTotal is never looked up.
      id = R.id.recycleViewFolder;
      RecyclerView recycleViewFolder = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFolder == null) {
        break missingId;
      }

      id = R.id.recyclerViewStack;
      RecyclerView recyclerViewStack = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStack == null) {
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

      id = R.id.textViewDelete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textViewFree;
      TextView textViewFree = ViewBindings.findChildViewById(rootView, id);
      if (textViewFree == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentDataBinding((RelativeLayout) rootView, buttonLogin, imageViewBack,
          imageViewChange, imageViewShare, linearLayoutFolder, linearLayoutGoogleDrive,
          linearLayoutInternalStorage, linearLayoutOptionFile, mFrameDriver, mRlDriver, progressBar,
          recycleViewFolder, recyclerViewStack, relativeLayoutCopy, relativeLayoutCut,
          relativeLayoutDelete, relativeLayoutOther, relativeLayoutShare, textViewDelete,
          textViewFree, textViewShare, textViewTotal);
    }
    // Turns the numeric ID into its resource name for a readable message. The local named
    // missingId does not clash with the label, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
