package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

/**
 * A view binding for the {@code nav_header_main.xml} layout.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind() casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null. bind() throws rather than return a binding with a view
   * missing.
   */
  @NonNull
  public final EditText editTextFullNameDevice;

  @NonNull
  public final AppCompatImageView imageViewEditOrSaveName;

  @NonNull
  public final AppCompatImageView imageViewIconApp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayoutBackgroundIcon;

  @NonNull
  public final RelativeLayout relativeLayoutChangeIcon;

  @NonNull
  public final RelativeLayout relativeLayoutEditOrSaveName;

  @NonNull
  public final RelativeLayout relativeLayoutLogin;

  @NonNull
  public final TextView textViewNameDevice;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextFullNameDevice,
      @NonNull AppCompatImageView imageViewEditOrSaveName,
      @NonNull AppCompatImageView imageViewIconApp, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayoutBackgroundIcon,
      @NonNull RelativeLayout relativeLayoutChangeIcon,
      @NonNull RelativeLayout relativeLayoutEditOrSaveName,
      @NonNull RelativeLayout relativeLayoutLogin, @NonNull TextView textViewNameDevice) {
    this.rootView = rootView;
    this.editTextFullNameDevice = editTextFullNameDevice;
    this.imageViewEditOrSaveName = imageViewEditOrSaveName;
    this.imageViewIconApp = imageViewIconApp;
    this.linearLayout = linearLayout;
    this.relativeLayoutBackgroundIcon = relativeLayoutBackgroundIcon;
    this.relativeLayoutChangeIcon = relativeLayoutChangeIcon;
    this.relativeLayoutEditOrSaveName = relativeLayoutEditOrSaveName;
    this.relativeLayoutLogin = relativeLayoutLogin;
    this.textViewNameDevice = textViewNameDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the binding.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams of parent's type. With attach
    // true the inflater would return parent, which bind() cannot use as this layout's root.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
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
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being searched. After a break it therefore names the
    // first missing view in this order.
    missingId: {
      // This and several later ids are int literals rather than R.id fields. Each must equal the
      // id of a child in the inflated layout, or the lookup returns null and bind() throws.
      id = 2131296596;
      EditText editTextFullNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullNameDevice == null) {
        break missingId;
      }

      id = 2131296732;
      AppCompatImageView imageViewEditOrSaveName = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditOrSaveName == null) {
        break missingId;
      }

      id = 2131296736;
      AppCompatImageView imageViewIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconApp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297128;
      RelativeLayout relativeLayoutBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBackgroundIcon == null) {
        break missingId;
      }

      id = 2131297132;
      RelativeLayout relativeLayoutChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutChangeIcon == null) {
        break missingId;
      }

      id = 2131297141;
      RelativeLayout relativeLayoutEditOrSaveName = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEditOrSaveName == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLogin;
      RelativeLayout relativeLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLogin == null) {
        break missingId;
      }

      id = 2131297367;
      TextView textViewNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDevice == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new NavHeaderMainBinding((RelativeLayout) rootView, editTextFullNameDevice,
          imageViewEditOrSaveName, imageViewIconApp, linearLayout, relativeLayoutBackgroundIcon,
          relativeLayoutChangeIcon, relativeLayoutEditOrSaveName, relativeLayoutLogin,
          textViewNameDevice);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException, and the
    // NullPointerException below is never thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
