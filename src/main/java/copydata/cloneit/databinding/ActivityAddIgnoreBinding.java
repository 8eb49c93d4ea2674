/*
 * Holds typed references to the add-ignore screen's views under a ConstraintLayout root: a confirm
 * button, three cards, a back image, a tab layout, a title text and a view pager. Both inflate
 * overloads lead into bind, which resolves each view by id in field order. It throws a
 * NullPointerException naming the first absent id, so a binding is returned only when every view
 * exists.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;

public final class ActivityAddIgnoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmIgnore;

  @NonNull
  public final CardView cardViewAddIgnore;

  @NonNull
  public final CardView cardViewShadow;

  @NonNull
  public final CardView cardViewTitle;

  @NonNull
  public final AppCompatImageView imgBackAddIgnore;

  @NonNull
  public final TabLayout tabLayoutIgnore;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final ViewPager viewPagerIgnore;

  private ActivityAddIgnoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmIgnore, @NonNull CardView cardViewAddIgnore,
      @NonNull CardView cardViewShadow, @NonNull CardView cardViewTitle,
      @NonNull AppCompatImageView imgBackAddIgnore, @NonNull TabLayout tabLayoutIgnore,
      @NonNull TextView tvIgnore, @NonNull ViewPager viewPagerIgnore) {
    this.rootView = rootView;
    this.btnConfirmIgnore = btnConfirmIgnore;
    this.cardViewAddIgnore = cardViewAddIgnore;
    this.cardViewShadow = cardViewShadow;
    this.cardViewTitle = cardViewTitle;
    this.imgBackAddIgnore = imgBackAddIgnore;
    this.tabLayoutIgnore = tabLayoutIgnore;
    this.tvIgnore = tvIgnore;
    this.viewPagerIgnore = viewPagerIgnore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout_ attributes are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent.
    // Attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIgnoreBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to that view. For example, a
    // layout lacking both cardView_shadow and tv_ignore reports cardView_shadow, because it is
    // checked first.
    missingId: {
      id = R.id.btn_confirm_ignore;
      AppCompatButton btnConfirmIgnore = rootView.findViewById(R.id.btn_confirm_ignore);
      if (btnConfirmIgnore == null) {
        break missingId;
      }

      id = R.id.cardView_add_ignore;
      CardView cardViewAddIgnore = rootView.findViewById(R.id.cardView_add_ignore);
      if (cardViewAddIgnore == null) {
        break missingId;
      }

      id = R.id.cardView_shadow;
      CardView cardViewShadow = rootView.findViewById(R.id.cardView_shadow);
      if (cardViewShadow == null) {
        break missingId;
      }

      id = R.id.cardView_title;
      CardView cardViewTitle = rootView.findViewById(R.id.cardView_title);
      if (cardViewTitle == null) {
        break missingId;
      }

      id = R.id.imgBackAddIgnore;
      AppCompatImageView imgBackAddIgnore = rootView.findViewById(R.id.imgBackAddIgnore);
      if (imgBackAddIgnore == null) {
        break missingId;
      }

      id = R.id.tab_layout_ignore;
      TabLayout tabLayoutIgnore = rootView.findViewById(R.id.tab_layout_ignore);
      if (tabLayoutIgnore == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = rootView.findViewById(R.id.tv_ignore);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.viewPagerIgnore;
      ViewPager viewPagerIgnore = rootView.findViewById(R.id.viewPagerIgnore);
      if (viewPagerIgnore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAddIgnoreBinding((ConstraintLayout) rootView, btnConfirmIgnore,
          cardViewAddIgnore, cardViewShadow, cardViewTitle, imgBackAddIgnore, tabLayoutIgnore,
          tvIgnore, viewPagerIgnore);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
