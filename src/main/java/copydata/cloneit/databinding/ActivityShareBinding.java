/*
 * Binds the views of the activity_share layout to typed final fields, so callers can reach them
 * without looking each one up. Callers either call inflate, which inflates R.layout.activity_share
 * and passes the result to bind, or they call bind directly on a view tree they already hold. bind
 * looks up the 43 child views by id in a fixed sequence and stops at the first one that is absent.
 * It then throws a NullPointerException that names that id, and only when every lookup succeeds
 * does it call the private constructor. An instance holds nothing but these references, and
 * getRoot returns the RelativeLayout that bind was given.
 */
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. bind casts its
   * argument to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final CardView cardViewSendOrReceiver;

  /**
   * A DrawerLayout found below the RelativeLayout root, not the root itself, since a DrawerLayout
   * is not a RelativeLayout. Code that opens or closes the drawer must use this field, not
   * getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewMenuOrBack;

  @NonNull
  public final AppCompatImageView imageViewUpArrow;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutNoFileSearch;

  @NonNull
  public final LinearLayout linearOpenDetailFiles;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NestedScrollView nestedScrollViewSearch;

  /**
   * Each of the six search RecyclerViews is looked up and null-checked on its own in bind, so
   * removing any one of them from the layout makes bind throw rather than leaving that field
   * empty.
   */
  @NonNull
  public final RecyclerView recyclerViewSearchApp;

  @NonNull
  public final RecyclerView recyclerViewSearchContact;

  @NonNull
  public final RecyclerView recyclerViewSearchFile;

  @NonNull
  public final RecyclerView recyclerViewSearchImage;

  @NonNull
  public final RecyclerView recyclerViewSearchMusic;

  @NonNull
  public final RecyclerView recyclerViewSearchVideo;

  @NonNull
  public final RelativeLayout relativeBluetooth;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeHistory;

  @NonNull
  public final RelativeLayout relativeLayoutClearSearch;

  @NonNull
  public final RelativeLayout relativeLayoutCloseSearch;

  @NonNull
  public final RelativeLayout relativeLayoutReceiveFile;

  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  /**
   * Despite its name this field is typed CardView, and bind assigns the lookup result to a
   * CardView local. If the layout put a RelativeLayout under this id, the assignment in bind would
   * fail with ClassCastException.
   */
  @NonNull
  public final CardView relativeLayoutSend;

  @NonNull
  public final RelativeLayout relativeLayoutSendFile;

  @NonNull
  public final RelativeLayout relativeMenuOrBack;

  @NonNull
  public final RelativeLayout relativeScan;

  @NonNull
  public final RelativeLayout relativeSwap;

  @NonNull
  public final RelativeLayout relativeTabLayout;

  @NonNull
  public final RelativeLayout relativeToolbar;

  /**
   * Separate from relativeBottom: each has its own id and its own lookup, so the two fields refer
   * to different views.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textViewChoiceFile;

  @NonNull
  public final TextView textViewNumberFile;

  @NonNull
  public final TextView textViewSearchingWait;

  @NonNull
  public final TextView textViewSend;

  @NonNull
  public final ConstraintLayout viewAnswer;

  /**
   * tabLayout and viewPager are independent fields, and nothing in this class links them, so any
   * pairing of tabs with pages has to be set up by the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewReceive;

  @NonNull
  public final ConstraintLayout viewSend;

  /**
   * Private, so the only way to get an instance is through bind, which has already ensured every
   * argument is non-null. The parameters follow the same order as the field declarations.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull CardView cardViewBottom, @NonNull CardView cardViewSendOrReceiver,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText editTextSearch,
      @NonNull AppCompatImageView imageViewMenuOrBack, @NonNull AppCompatImageView imageViewUpArrow,
      @NonNull LinearLayout linearLayoutContainer, @NonNull LinearLayout linearLayoutNoFileSearch,
      @NonNull LinearLayout linearOpenDetailFiles, @NonNull NavigationView navigationView,
      @NonNull NestedScrollView nestedScrollViewSearch, @NonNull RecyclerView recyclerViewSearchApp,
      @NonNull RecyclerView recyclerViewSearchContact,
      @NonNull RecyclerView recyclerViewSearchFile,
      @NonNull RecyclerView recyclerViewSearchImage,
      @NonNull RecyclerView recyclerViewSearchMusic,
      @NonNull RecyclerView recyclerViewSearchVideo, @NonNull RelativeLayout relativeBluetooth,
      @NonNull RelativeLayout relativeBottom, @NonNull RelativeLayout relativeHistory,
      @NonNull RelativeLayout relativeLayoutClearSearch,
      @NonNull RelativeLayout relativeLayoutCloseSearch,
      @NonNull RelativeLayout relativeLayoutReceiveFile,
      @NonNull RelativeLayout relativeLayoutSearch, @NonNull CardView relativeLayoutSend,
      @NonNull RelativeLayout relativeLayoutSendFile, @NonNull RelativeLayout relativeMenuOrBack,
      @NonNull RelativeLayout relativeScan, @NonNull RelativeLayout relativeSwap,
      @NonNull RelativeLayout relativeTabLayout, @NonNull RelativeLayout relativeToolbar,
      @NonNull RelativeLayout rlBottom, @NonNull TabLayout tabLayout,
      @NonNull TextView textSearch, @NonNull TextView textViewChoiceFile,
      @NonNull TextView textViewNumberFile, @NonNull TextView textViewSearchingWait,
      @NonNull TextView textViewSend, @NonNull ConstraintLayout viewAnswer,
      @NonNull ViewPager viewPager, @NonNull ConstraintLayout viewReceive,
      @NonNull ConstraintLayout viewSend) {
    // Plain reference assignments with no checks, so each field points at the very view object
    // that is inside the inflated tree.
    this.rootView = rootView;
    this.adView = adView;
    this.cardViewBottom = cardViewBottom;
    this.cardViewSendOrReceiver = cardViewSendOrReceiver;
    this.drawerLayout = drawerLayout;
    this.editTextSearch = editTextSearch;
    this.imageViewMenuOrBack = imageViewMenuOrBack;
    this.imageViewUpArrow = imageViewUpArrow;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutNoFileSearch = linearLayoutNoFileSearch;
    this.linearOpenDetailFiles = linearOpenDetailFiles;
    this.navigationView = navigationView;
    this.nestedScrollViewSearch = nestedScrollViewSearch;
    this.recyclerViewSearchApp = recyclerViewSearchApp;
    this.recyclerViewSearchContact = recyclerViewSearchContact;
    this.recyclerViewSearchFile = recyclerViewSearchFile;
    this.recyclerViewSearchImage = recyclerViewSearchImage;
    this.recyclerViewSearchMusic = recyclerViewSearchMusic;
    this.recyclerViewSearchVideo = recyclerViewSearchVideo;
    this.relativeBluetooth = relativeBluetooth;
    this.relativeBottom = relativeBottom;
    this.relativeHistory = relativeHistory;
    this.relativeLayoutClearSearch = relativeLayoutClearSearch;
    this.relativeLayoutCloseSearch = relativeLayoutCloseSearch;
    this.relativeLayoutReceiveFile = relativeLayoutReceiveFile;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.relativeLayoutSend = relativeLayoutSend;
    this.relativeLayoutSendFile = relativeLayoutSendFile;
    this.relativeMenuOrBack = relativeMenuOrBack;
    this.relativeScan = relativeScan;
    this.relativeSwap = relativeSwap;
    this.relativeTabLayout = relativeTabLayout;
    this.relativeToolbar = relativeToolbar;
    this.rlBottom = rlBottom;
    this.tabLayout = tabLayout;
    this.textSearch = textSearch;
    this.textViewChoiceFile = textViewChoiceFile;
    this.textViewNumberFile = textViewNumberFile;
    this.textViewSearchingWait = textViewSearchingWait;
    this.textViewSend = textViewSend;
    this.viewAnswer = viewAnswer;
    this.viewPager = viewPager;
    this.viewReceive = viewReceive;
    this.viewSend = viewSend;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return, so callers need no cast to use
   * RelativeLayout methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. Because LayoutInflater then has no
   * parent to build LayoutParams from, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise parent.addView throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets LayoutInflater give that root LayoutParams of the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // Attaching only after inflation means bind always receives the layout's root, whichever way
      // attachToParent is set.
      parent.addView(root);
    }
    // A missing view makes bind throw here, so an incomplete layout fails at inflation rather than
    // later, at the first use of a field.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one produced by inflate. rootView must
   * itself be a RelativeLayout, or the cast in the final return throws ClassCastException, and
   * that cast runs only after all lookups succeed.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the throw below only when a view is missing. For example, if every view up to
    // imageViewUpArrow is present but linearLayoutContainer is not, id holds
    // R.id.linearLayoutContainer at the break, and that name goes into the message.
    missingId: {
      // The order of lookups matters only when several views are missing: the first absent id in
      // this sequence is the one reported, and the rest are never checked.
      id = R.id.adView;
      // findChildViewById searches the subtrees of rootView's children and yields null when no
      // view has this id. The declared type of the local decides the cast, so a view of another
      // class throws ClassCastException at this assignment instead of producing null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardViewBottom;
      CardView cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.cardViewSendOrReceiver;
      CardView cardViewSendOrReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSendOrReceiver == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewMenuOrBack;
      AppCompatImageView imageViewMenuOrBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuOrBack == null) {
        break missingId;
      }

      id = R.id.imageViewUpArrow;
      AppCompatImageView imageViewUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpArrow == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoFileSearch;
      LinearLayout linearLayoutNoFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoFileSearch == null) {
        break missingId;
      }

      id = R.id.linearOpenDetailFiles;
      LinearLayout linearOpenDetailFiles = ViewBindings.findChildViewById(rootView, id);
      if (linearOpenDetailFiles == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewSearch;
      NestedScrollView nestedScrollViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchApp;
      RecyclerView recyclerViewSearchApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchApp == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchContact;
      RecyclerView recyclerViewSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchContact == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchFile;
      RecyclerView recyclerViewSearchFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchFile == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchImage;
      RecyclerView recyclerViewSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchMusic;
      RecyclerView recyclerViewSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchMusic == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchVideo;
      RecyclerView recyclerViewSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchVideo == null) {
        break missingId;
      }

      id = R.id.relativeBluetooth;
      RelativeLayout relativeBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (relativeBluetooth == null) {
        break missingId;
      }

      id = R.id.relativeBottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relativeHistory;
      RelativeLayout relativeHistory = ViewBindings.findChildViewById(rootView, id);
      if (relativeHistory == null) {
        break missingId;
      }

      id = R.id.relativeLayoutClearSearch;
      RelativeLayout relativeLayoutClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutClearSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCloseSearch;
      RelativeLayout relativeLayoutCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCloseSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReceiveFile;
      RelativeLayout relativeLayoutReceiveFile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReceiveFile == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSearch;
      RelativeLayout relativeLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSend;
      CardView relativeLayoutSend = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSend == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSendFile;
      RelativeLayout relativeLayoutSendFile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSendFile == null) {
        break missingId;
      }

      id = R.id.relativeMenuOrBack;
      RelativeLayout relativeMenuOrBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuOrBack == null) {
        break missingId;
      }

      id = R.id.relativeScan;
      RelativeLayout relativeScan = ViewBindings.findChildViewById(rootView, id);
      if (relativeScan == null) {
        break missingId;
      }

      id = R.id.relativeSwap;
      RelativeLayout relativeSwap = ViewBindings.findChildViewById(rootView, id);
      if (relativeSwap == null) {
        break missingId;
      }

      id = R.id.relativeTabLayout;
      RelativeLayout relativeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeTabLayout == null) {
        break missingId;
      }

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textSearch;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.textViewChoiceFile;
      TextView textViewChoiceFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoiceFile == null) {
        break missingId;
      }

      id = R.id.textViewNumberFile;
      TextView textViewNumberFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberFile == null) {
        break missingId;
      }

      id = R.id.textViewSearchingWait;
      TextView textViewSearchingWait = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchingWait == null) {
        break missingId;
      }

      id = R.id.textViewSend;
      TextView textViewSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewSend == null) {
        break missingId;
      }

      id = R.id.viewAnswer;
      ConstraintLayout viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewReceive;
      ConstraintLayout viewReceive = ViewBindings.findChildViewById(rootView, id);
      if (viewReceive == null) {
        break missingId;
      }

      id = R.id.viewSend;
      ConstraintLayout viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null. The arguments must follow the
      // constructor's parameter order exactly; since many neighbours share a type, such as the six
      // RecyclerViews, a swap would still compile but put the wrong view into a field.
      return new ActivityShareBinding((RelativeLayout) rootView, adView, cardViewBottom,
          cardViewSendOrReceiver, drawerLayout, editTextSearch, imageViewMenuOrBack,
          imageViewUpArrow, linearLayoutContainer, linearLayoutNoFileSearch, linearOpenDetailFiles,
          navigationView, nestedScrollViewSearch, recyclerViewSearchApp, recyclerViewSearchContact,
          recyclerViewSearchFile, recyclerViewSearchImage, recyclerViewSearchMusic,
          recyclerViewSearchVideo, relativeBluetooth, relativeBottom, relativeHistory,
          relativeLayoutClearSearch, relativeLayoutCloseSearch, relativeLayoutReceiveFile,
          relativeLayoutSearch, relativeLayoutSend, relativeLayoutSendFile, relativeMenuOrBack,
          relativeScan, relativeSwap, relativeTabLayout, relativeToolbar, rlBottom, tabLayout,
          textSearch, textViewChoiceFile, textViewNumberFile, textViewSearchingWait, textViewSend,
          viewAnswer, viewPager, viewReceive, viewSend);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads; those overloads do not catch it, so it reaches their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
