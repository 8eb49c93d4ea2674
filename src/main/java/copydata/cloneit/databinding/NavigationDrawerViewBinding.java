package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

/**
 * A view binding for the {@code navigation_drawer_view.xml} layout.
 */
public final class NavigationDrawerViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind() casts the given view to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is non-null. bind() throws rather than return a binding with a view
   * missing.
   */
  @NonNull
  public final AppCompatImageView imageViewLightOrDarkMode;

  @NonNull
  public final LinearLayout linearLayoutHelpAndFeedback;

  @NonNull
  public final LinearLayout linearLayoutInviteFriend;

  @NonNull
  public final LinearLayout linearLayoutLightOrDarkMode;

  @NonNull
  public final LinearLayout linearLayoutPolicy;

  @NonNull
  public final LinearLayout linearLayoutTutorial;

  @NonNull
  public final LinearLayout linearLayoutWebSharing;

  @NonNull
  public final TextView textViewLightOrDarkMode;

  /**
   * Typed LinearLayout. If the view with this id has another type, the assignment in bind() throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout viewIap;

  private NavigationDrawerViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imageViewLightOrDarkMode,
      @NonNull LinearLayout linearLayoutHelpAndFeedback,
      @NonNull LinearLayout linearLayoutInviteFriend,
      @NonNull LinearLayout linearLayoutLightOrDarkMode, @NonNull LinearLayout linearLayoutPolicy,
      @NonNull LinearLayout linearLayoutTutorial, @NonNull LinearLayout linearLayoutWebSharing,
      @NonNull TextView textViewLightOrDarkMode, @NonNull LinearLayout viewIap) {
    this.rootView = rootView;
    this.imageViewLightOrDarkMode = imageViewLightOrDarkMode;
    this.linearLayoutHelpAndFeedback = linearLayoutHelpAndFeedback;
    this.linearLayoutInviteFriend = linearLayoutInviteFriend;
    this.linearLayoutLightOrDarkMode = linearLayoutLightOrDarkMode;
    this.linearLayoutPolicy = linearLayoutPolicy;
    this.linearLayoutTutorial = linearLayoutTutorial;
    this.linearLayoutWebSharing = linearLayoutWebSharing;
    this.textViewLightOrDarkMode = textViewLightOrDarkMode;
    this.viewIap = viewIap;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the binding.
   */
  @NonNull
  public static NavigationDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view that the inflated layout should be attached to.
   * @param attachToParent If true, the inflated layout will be attached to {@code parent}.
   * @return A new instance of the binding.
   */
  @NonNull
  public static NavigationDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams of parent's type. With attach
    // true the inflater would return parent, not the NestedScrollView root that bind() casts.
    View root = inflater.inflate(R.layout.navigation_drawer_view, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new instance of the binding.
   *
   * @param rootView The root of the layout to bind to.
   * @return A new instance of the binding.
   */
  @NonNull
  public static NavigationDrawerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break therefore reports the first missing view in this
    // order, even if later ones are missing too.
    missingId: {
      id = R.id.imageViewLightOrDarkMode;
      AppCompatImageView imageViewLightOrDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLightOrDarkMode == null) {
        break missingId;
      }

      // This and the later ids are int literals rather than R.id fields. Each must equal the id of
      // a child in the inflated layout, or the lookup returns null and bind() throws.
      id = 2131296820;
      LinearLayout linearLayoutHelpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHelpAndFeedback == null) {
        break missingId;
      }

      id = 2131296823;
      LinearLayout linearLayoutInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInviteFriend == null) {
        break missingId;
      }

      id = 2131296825;
      LinearLayout linearLayoutLightOrDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLightOrDarkMode == null) {
        break missingId;
      }

      id = 2131296831;
      LinearLayout linearLayoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPolicy == null) {
        break missingId;
      }

      id = 2131296836;
      LinearLayout linearLayoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTutorial == null) {
        break missingId;
      }

      id = 2131296837;
      LinearLayout linearLayoutWebSharing = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWebSharing == null) {
        break missingId;
      }

      id = 2131297360;
      TextView textViewLightOrDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewLightOrDarkMode == null) {
        break missingId;
      }

      id = 2131297512;
      LinearLayout viewIap = ViewBindings.findChildViewById(rootView, id);
      if (viewIap == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a NestedScrollView.
      return new NavigationDrawerViewBinding((NestedScrollView) rootView,
          imageViewLightOrDarkMode, linearLayoutHelpAndFeedback, linearLayoutInviteFriend,
          linearLayoutLightOrDarkMode, linearLayoutPolicy, linearLayoutTutorial,
          linearLayoutWebSharing, textViewLightOrDarkMode, viewIap);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException, and the
    // NullPointerException below is never thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
