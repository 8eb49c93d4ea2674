/*
 * Binds the file_properties_tab_item layout, whose root is itself a ReadOnlyTextInputLayout
 * wrapping a ReadOnlyTextInputEditText. The root is exposed twice, through getRoot and through
 * textInputLayout. Only the inner text field is searched for by ID, and a missing field is
 * reported by resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.ReadOnlyTextInputEditText;
import copydata.cloneit.materialFiles.ui.ReadOnlyTextInputLayout;

public final class FilePropertiesTabItemBinding implements ViewBinding {
  @NonNull
  private final ReadOnlyTextInputLayout rootView;

  @NonNull
  public final ReadOnlyTextInputLayout textInputLayout;

  @NonNull
  public final ReadOnlyTextInputEditText textText;

  private FilePropertiesTabItemBinding(@NonNull ReadOnlyTextInputLayout rootView,
      @NonNull ReadOnlyTextInputLayout textInputLayout, @NonNull ReadOnlyTextInputEditText textText) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.textText = textText;
  }

  @Override
  @NonNull
  public ReadOnlyTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePropertiesTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePropertiesTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.file_properties_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePropertiesTabItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view exception.
    ReadOnlyTextInputLayout textInputLayout = (ReadOnlyTextInputLayout) rootView;

    int id;
    // A single child is required, so on failure id can only be R.id.textText.
    missingId: {
      id = R.id.textText;
      ReadOnlyTextInputEditText textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      // rootView and textInputLayout receive the same view instance, so changes made through
      // either affect the one layout.
      return new FilePropertiesTabItemBinding((ReadOnlyTextInputLayout) rootView,
          textInputLayout, textText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
