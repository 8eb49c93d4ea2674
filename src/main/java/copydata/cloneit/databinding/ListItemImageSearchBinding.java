/*
 * Holds the seven views of the list_item_image_search layout as final fields and offers static
 * factories that either inflate that layout or attach to a view that already exists. Every factory
 * ends in the data binding library: the inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout's resource ID, and the bind overloads reach the static ViewDataBinding.bind.
 * Overloads that take no component argument fetch DataBindingUtil's default component and hand it
 * to the matching overload that does. Because the class is abstract, instances come back from
 * those library calls rather than from a direct constructor call.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import copydata.cloneit.R;

@SuppressWarnings("deprecation")
public abstract class ListItemImageSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView filemodifiedinfo;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvTypeCopy;

  @NonNull
  public final View view;

  /**
   * The first three arguments go straight to ViewDataBinding; each view argument is stored as-is
   * in the field of the same name.
   */
  protected ListItemImageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMenu, AppCompatTextView fileSize, AppCompatTextView filemodifiedinfo,
      AppCompatTextView filename, AppCompatImageView imgThumb, AppCompatTextView tvTypeCopy,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.fileSize = fileSize;
    this.filemodifiedinfo = filemodifiedinfo;
    this.filename = filename;
    this.imgThumb = imgThumb;
    this.tvTypeCopy = tvTypeCopy;
    this.view = view;
  }

  @NonNull
  public static ListItemImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches calling the four-argument overload
    // with DataBindingUtil's component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_image_search under root, attaching it only when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ListItemImageSearchBinding>inflateInternal(inflater, R.layout.list_item_image_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment here, so the caller must place the returned root into a view
    // hierarchy itself.
    return ViewDataBinding.<ListItemImageSearchBinding>inflateInternal(inflater, R.layout.list_item_image_search, null, false, component);
  }

  public static ListItemImageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, so the cast depends on this layout ID
    // mapping to this class.
    return (ListItemImageSearchBinding)bind(component, view, R.layout.list_item_image_search);
  }
}
