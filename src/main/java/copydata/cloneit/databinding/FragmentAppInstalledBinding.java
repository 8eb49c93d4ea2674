/*
 * Binds the fragment_app_installed layout, whose root is a NestedScrollView, to six typed
 * children: two progress bars, two lists and two text views. inflate builds the tree and always
 * finishes in bind. bind resolves the children one by one and throws at the first missing id, so
 * no binding with absent views is ever produced. The fields are final and set once by the private
 * constructor.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentAppInstalledBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  /**
   * recyclerView and recyclerViewInstalled are two distinct RecyclerView instances, found under
   * different ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewInstalled;

  @NonNull
  public final AppCompatTextView tvInstalledApp;

  @NonNull
  public final AppCompatTextView tvSysApp;

  private FragmentAppInstalledBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar progress2, @NonNull ProgressBar progress3,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewInstalled,
      @NonNull AppCompatTextView tvInstalledApp, @NonNull AppCompatTextView tvSysApp) {
    this.rootView = rootView;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.recyclerView = recyclerView;
    this.recyclerViewInstalled = recyclerViewInstalled;
    this.tvInstalledApp = tvInstalledApp;
    this.tvSysApp = tvSysApp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The single-argument inflate leaves this root detached with no parent layout params, so the
    // caller must attach it.
    return rootView;
  }

  @NonNull
  public static FragmentAppInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; with attachToParent true the next lines add
    // it and require a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInstalledBinding bind(@NonNull View rootView) {
    int id;
    // Six checks run in field order; for example, if tvInstalledApp is missing, four views are
    // found, the fifth check breaks out, and id names tvInstalledApp.
    missingId: {
      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewInstalled;
      RecyclerView recyclerViewInstalled = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInstalled == null) {
        break missingId;
      }

      id = R.id.tvInstalledApp;
      AppCompatTextView tvInstalledApp = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledApp == null) {
        break missingId;
      }

      id = R.id.tvSysApp;
      AppCompatTextView tvSysApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSysApp == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree's top view is not a
      // NestedScrollView.
      return new FragmentAppInstalledBinding((NestedScrollView) rootView, progress2, progress3,
          recyclerView, recyclerViewInstalled, tvInstalledApp, tvSysApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
