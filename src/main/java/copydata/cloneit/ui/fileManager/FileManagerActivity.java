/*
 * Hosts a three-tab file manager screen (Clean, Approval, Data) with a navigation drawer and a top
 * area that switches between the toolbar, a search bar and a selected-files bar. Fragments reach
 * this activity through the interfaces it implements and through setter methods that store one
 * callback each. The activity then fires those callbacks on tab changes, drawer items, the clear
 * button and back presses. Enter or the search button passes the typed query to a separate search
 * activity, while the category check boxes run a background name search that fills an in-place
 * result list. Each result's menu callback opens a popup to open, share or delete that file.
 */
package copydata.cloneit.ui.fileManager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import copydata.cloneit.common.base.ExitAdsDialog;
import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.feature.activity.ActivitySearch;
import copydata.cloneit.feature.activity.TurboTransferActivity;
import copydata.cloneit.adapter.AdapterViewPager;
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.myapplication.custom.MyAlertDialog;
import copydata.cloneit.fragments.ApprovalFragment;
import copydata.cloneit.fragments.CleanFragment;
import copydata.cloneit.fragments.DataFragment;
import copydata.cloneit.history.HistoryActivity;
import copydata.cloneit.interfacePack.OnCleanFileApproval;
import copydata.cloneit.interfacePack.OnClearAllFile;
import copydata.cloneit.interfacePack.OnClickClean;
import copydata.cloneit.materialFiles.app.AppActivityMain;
import copydata.cloneit.model.MainCategoryModel;
import copydata.cloneit.ui._listener.DrawerListener;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;
import copydata.cloneit.ui.fileManager.search.MenuItemListener;
import copydata.cloneit.ui.fileManager.search.SearchAdapter;
import copydata.cloneit.ui.fileManager.search.SearchEngine;
import copydata.cloneit.ui.home.image.ImageDetailActivity;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.apache.commons.io.FilenameUtils;
import org.jetbrains.annotations.NotNull;

/**
 * The tab positions 0, 1 and 2 set up in initViewPager are hard-coded in onGetNumberFile, the tab
 * listener, onClean and the drawer handler, so reordering the tabs means updating all of those
 * places.
 */
public class FileManagerActivity extends AppActivityMain
    implements FileCategoryAdapter.CategoryListener,
        NavigationView.OnNavigationItemSelectedListener, MenuItemListener,
        ApprovalFragment.OnGetNumberFile, OnClickClean {
  TabLayout tabLayout;
  ViewPager viewPager;
  /**
   * Mirrors the drawer state so openMenu and closeMenu skip redundant calls; the drawer listener
   * keeps it in sync when the user swipes the drawer.
   */
  private boolean mIsDrawerOpen;
  NavigationView navigationView;
  // SearchView
  private View overRightView;
  ConstraintLayout searchView;

  ImageView imageViewCloseSearch;
  ImageView imageViewSearch;

  RelativeLayout relativeLayoutSearch;
  AppCompatEditText editTextSearch;
  ImageView imageViewClearSearch;
  LinearLayoutCompat linearLayoutCompatSearch;
  ImageView imageViewBeginSearch;
  RelativeLayout relativeLayoutToolBar;

  RelativeLayout relativeLayoutFileChoice;
  ImageView imageViewClearAllFile;
  TextView textViewNumberFileSelected;
  /**
   * System.nanoTime() stamp of the last category check-box change, read by canClose; it stays 0
   * until the first change.
   */
  private long lastClickChangeSelected;
  Toolbar toolbar;
  CustomCheckBox btnCbImage, btnCbVideo, btnCbAudio, btnCbOther;
  RecyclerView rvResult;
  AppCompatTextView tvSearchEmpty;
  ProgressBar progressSearchLoading;
  private PowerMenu powerMenu;
  /**
   * Each of these three callbacks starts null and holds at most one listener; registering again
   * replaces the previous one, so every use is null-checked.
   */
  private OnCleanFileApproval onCleanFileApproval;
  private OnClearAllFile onClearAllFile;
  private DataFragment.OnClickInternalStorage onClickInternalStorage;
  /**
   * Kept so onBackPressed can inspect the fragment's navigation stack.
   */
  private DataFragment dataFragment;
  private Handler mHandler;
  ImageView imageViewMenu;
  DrawerLayout drawer;

  /**
   * Called by a fragment to register itself; the stored callback fires from the clear button on
   * tab 1 and from the tab listener when tab 0 or 2 is chosen.
   */
  public void onClearFileApproval(OnCleanFileApproval onCleanFileApproval) {
    this.onCleanFileApproval = onCleanFileApproval;
  }

  /**
   * The stored callback fires from the clear button on tab 2 and whenever tab 1 becomes selected.
   */
  public void onClickClearAllFile(OnClearAllFile onClearAllFile) {
    this.onClearAllFile = onClearAllFile;
  }

  /**
   * The stored callback fires from the drawer's save item and from back presses while the data
   * fragment's stack is deeper than one.
   */
  public void onClickInternalStorage(DataFragment.OnClickInternalStorage onClickInternalStorage) {
    this.onClickInternalStorage = onClickInternalStorage;
  }

  @Override
  public void onGetNumberFile(int number) {
    // A non-zero count replaces the toolbar with the selection bar; for example, 3 shows "3 (File)
    // Selected". Zero restores the toolbar and hides both the search bar and the selection bar.
    if (number != 0) {
      relativeLayoutToolBar.setVisibility(View.GONE);
      relativeLayoutSearch.setVisibility(View.GONE);
      relativeLayoutFileChoice.setVisibility(View.VISIBLE);
      textViewNumberFileSelected.setText(number + " (File) Selected");
      // The click listener is replaced on every call, and it decides which callback to fire from
      // the tab selected at click time, not the tab that reported the count.
      imageViewClearAllFile.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (tabLayout.getSelectedTabPosition() == 1) {
                if (onCleanFileApproval != null) {
                  onCleanFileApproval.onClearFile();
                }
              } else if (tabLayout.getSelectedTabPosition() == 2) {
                if (onClearAllFile != null) {
                  onClearAllFile.onClearAllFile();
                }
              }
            }
          });
    } else {
      relativeLayoutToolBar.setVisibility(View.VISIBLE);
      relativeLayoutSearch.setVisibility(View.GONE);
      relativeLayoutFileChoice.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before mappingView, because findViewById only finds views in the
    // inflated content.
    setContentView(R.layout.activity_file_manager);
    mappingView();
    mHandler = new Handler();
    setTitle("");
    setSupportActionBar(toolbar);
    imageViewMenu.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            openMenu();
          }
        });
    // This reads the platform action bar, not the support toolbar set just above; if the former is
    // null, elevation is not touched.
    if (getActionBar() != null) {
      getActionBar().setElevation(0);
    }
    addDrawerListener();
    navigationView.setNavigationItemSelectedListener(this);
    // Both links live in the first drawer header view; a missing store handler is caught and
    // reported with a toast instead of crashing.
    TextView smsAppView = navigationView.getHeaderView(0).findViewById(R.id.textViewSmsApp);
    TextView fullNameView =
        navigationView.getHeaderView(0).findViewById(R.id.textViewFullNameDevice);
    smsAppView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            try {
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse("market://details?id=sms.mms.messages"));
              startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
              Toast.makeText(MyApplication.getInstance(), "No application supports this!", Toast.LENGTH_SHORT)
                  .show();
              anfe.printStackTrace();
            }
          }
        });
    fullNameView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            try {
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse("market://details?id=sweet.selfie.beauty.livefilter.camera"));
              startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
              Toast.makeText(MyApplication.getInstance(), "No application supports this!", Toast.LENGTH_SHORT)
                  .show();
              anfe.printStackTrace();
            }
          }
        });

    PreferenceManager.getDefaultSharedPreferences(this);

    // initViewPager selects tab 1 while building, which can already fire the tab listener, so any
    // callbacks registered by then are invoked during creation.
    searchAction();
    initViewPager();
    initEventSearch();

    // Every category button stamps lastClickChangeSelected, checks only itself, and reruns its own
    // search if there is text. The video handler trims the query, while the image, audio and other
    // handlers pass it as typed.
    btnCbImage.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            photoChecked();
            if (editTextSearch.getText() != null && editTextSearch.getText().toString().length() > 0) {
              searchImage(editTextSearch.getText().toString());
            }
          }
        });

    btnCbVideo.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            lastClickChangeSelected = System.nanoTime();
            btnCbImage.setChecked(false, false);
            btnCbAudio.setChecked(false, false);
            btnCbVideo.setChecked(true, true);
            btnCbOther.setChecked(false, false);
            if (editTextSearch.getText() != null
                && editTextSearch.getText().toString().trim().length() > 0) {
              searchVideo(editTextSearch.getText().toString().trim());
            }
          }
        });

    btnCbAudio.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            lastClickChangeSelected = System.nanoTime();
            btnCbImage.setChecked(false, false);
            btnCbAudio.setChecked(true, true);
            btnCbVideo.setChecked(false, false);
            btnCbOther.setChecked(false, false);
            if (editTextSearch.getText() != null && editTextSearch.getText().toString().length() > 0) {
              searchAudio(editTextSearch.getText().toString());
            }
          }
        });

    btnCbOther.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            lastClickChangeSelected = System.nanoTime();
            btnCbImage.setChecked(false, false);
            btnCbAudio.setChecked(false, false);
            btnCbVideo.setChecked(false, false);
            btnCbOther.setChecked(true, true);
            if (editTextSearch.getText() != null && editTextSearch.getText().toString().length() > 0) {
              searchOther(editTextSearch.getText().toString());
            }
          }
        });
  }

  /**
   * Binds every view field; it runs before any listener setup in onCreate, which would otherwise
   * fail on null fields.
   */
  private void mappingView() {
    navigationView = findViewById(R.id.nav_view);
    toolbar = findViewById(R.id.toolbar);
    drawer = findViewById(R.id.drawer_layout);
    imageViewMenu = findViewById(R.id.imageViewMenuDrawer);
    btnCbImage = findViewById(R.id.btnCbImage);
    btnCbVideo = findViewById(R.id.btnCbVideo);
    btnCbAudio = findViewById(R.id.btnCbAudio);
    btnCbOther = findViewById(R.id.btnCbOther);
    rvResult = findViewById(R.id.rvResult);
    searchView = findViewById(R.id.searchView);
    overRightView = findViewById(R.id.overRightView);
    tvSearchEmpty = findViewById(R.id.tvSearchEmpty);
    progressSearchLoading = findViewById(R.id.progressSearchLoading);
    tabLayout = findViewById(R.id.tablayout_id);
    viewPager = findViewById(R.id.view_pager_id);
    imageViewCloseSearch = findViewById(R.id.imageViewCloseSearch);
    imageViewSearch = findViewById(R.id.imageViewSearch);
    relativeLayoutSearch = findViewById(R.id.relativeLayoutSearch);
    editTextSearch = findViewById(R.id.editTextSearch);
    imageViewClearSearch = findViewById(R.id.imageViewClearSearch);
    linearLayoutCompatSearch = findViewById(R.id.linearLayoutCompatSearch);
    imageViewBeginSearch = findViewById(R.id.imageViewBeginSearch);
    relativeLayoutToolBar = findViewById(R.id.relativeLayoutToolBar);
    relativeLayoutFileChoice = findViewById(R.id.relativeLayoutFileChoice);
    imageViewClearAllFile = findViewById(R.id.imageViewClearAllFile);
    textViewNumberFileSelected = findViewById(R.id.textViewNumberFileSelected);
    btnCbImage = findViewById(R.id.btnCbImage);
    btnCbVideo = findViewById(R.id.btnCbVideo);
  }

  private void initEventSearch() {
    // The search button and the Enter key both open the search activity with the raw text under
    // "keySearch"; nothing is searched in place here.
    imageViewBeginSearch.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(FileManagerActivity.this, ActivitySearch.class);
            intent.putExtra("keySearch", editTextSearch.getText().toString());
            startActivity(intent);
          }
        });
    // Opening the search bar hides the toolbar and focuses the text field; the close button below
    // reverses the swap but leaves the text as it is.
    imageViewSearch.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            relativeLayoutToolBar.setVisibility(View.GONE);
            relativeLayoutSearch.setVisibility(View.VISIBLE);
            editTextSearch.requestFocus();
          }
        });
    imageViewCloseSearch.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            relativeLayoutSearch.setVisibility(View.GONE);
            relativeLayoutToolBar.setVisibility(View.VISIBLE);
          }
        });

    editTextSearch.setOnKeyListener(
        new View.OnKeyListener() {
          @Override
          public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of Enter is consumed (returns true), so the field never receives
            // the Enter itself; all other keys and the key-up fall through to default handling.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
              Intent intent = new Intent(FileManagerActivity.this, ActivitySearch.class);
              intent.putExtra("keySearch", editTextSearch.getText().toString());
              startActivity(intent);
              return true;
            }
            return false;
          }
        });

    editTextSearch.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // The row holding the clear and begin-search buttons appears only while at least one
            // character is present.
            if (s.toString().length() >= 1) {
              linearLayoutCompatSearch.setVisibility(View.VISIBLE);
            } else {
              linearLayoutCompatSearch.setVisibility(View.GONE);
            }
          }
        });

    imageViewClearSearch.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Clearing the text triggers afterTextChanged, which hides that button row again;
            // focus is requested so the user can keep typing.
            editTextSearch.setText("");
            editTextSearch.requestFocus();
          }
        });
  }

  /**
   * Invoked through OnClickClean; moves both the tab strip and the pager to the Clean tab at
   * position 0.
   */
  @Override
  public void onClean() {
    tabLayout.setScrollPosition(0, 0f, false);
    viewPager.setCurrentItem(0);
  }

  /**
   * Full-screen loading dialog the user cannot dismiss with back or outside taps, so whoever shows
   * it must dismiss it.
   */
  public class LoadAdsDialog extends Dialog {
    public LoadAdsDialog(@NonNull Context context) {
      super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The title feature must be requested before setContentView, because the platform rejects
      // feature requests after content is added.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = this.getWindow();
      Objects.requireNonNull(window);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      setContentView(R.layout.dialog_loading_ads);
      getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
      this.setCancelable(false);
    }
  }

  private void initViewPager() {
    // The fragment is kept in a field because onBackPressed reads its stack. After a recreation
    // the pager shows the restored fragment rather than a new one, so that one is kept.
    dataFragment = new DataFragment();
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof DataFragment) {
        dataFragment = (DataFragment) fragment;
      }
    }
    AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager());
    // The order of addFragment defines the tab indices: 0 Clean, 1 Approval, 2 Data.
    adapterViewPager.addFragment(new CleanFragment(), "Clean");
    adapterViewPager.addFragment(new ApprovalFragment(), "Approval");
    adapterViewPager.addFragment(dataFragment, "Data");
    viewPager.setAdapter(adapterViewPager);
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // Selecting tab 1 fires the clear-all callback; selecting tab 0 or 2 fires the
            // approval clear callback. Reselecting a tab fires neither.
            if (tabLayout.getSelectedTabPosition() == 1) {
              if (onClearAllFile != null) {
                onClearAllFile.onClearAllFile();
              }
            } else {
              if (onCleanFileApproval != null) {
                onCleanFileApproval.onClearFile();
              }
            }
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {}

          @Override
          public void onTabReselected(TabLayout.Tab tab) {}
        });
    // Opens on the Approval tab. The pager change propagates to the tab strip, so the listener
    // added just above runs for position 1.
    tabLayout.setScrollPosition(1, 0f, true);
    viewPager.setCurrentItem(1);
  }

  private void searchAction() {
    searchViewTouchListen();
    keyboardListener();
  }

  /**
   * When the keyboard hides while the search view is visible and the result adapter reports zero
   * items, canClose is consulted. A null adapter makes the condition false.
   */
  private void keyboardListener() {
    KeyboardVisibilityEvent.setEventListener(
        this,
        isOpen -> {
          if (!isOpen) {
            if (searchView.getVisibility() == View.VISIBLE
                && (rvResult.getAdapter() != null && rvResult.getAdapter().getItemCount() <= 0)) {
              canClose();
            }
          }
        });
  }

  /**
   * Compares elapsed System.nanoTime() units since the last category change against 500. Before
   * any change, the field is 0, so the difference is the raw nanoTime value.
   */
  private boolean canClose() {
    return System.nanoTime() - lastClickChangeSelected >= 500;
  }

  @SuppressLint("WrongConstant")
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // On each press while an EditText holds focus, a touch outside that field but inside
    // overRightView clears focus and hides the keyboard. Both rectangles and the raw coordinates
    // are in screen space, so they compare directly.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View view = getCurrentFocus();
      if (view instanceof EditText) {
        Rect outRect = new Rect();
        view.getGlobalVisibleRect(outRect);
        Rect rightRect = new Rect();
        overRightView.getGlobalVisibleRect(rightRect);
        if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())
            && rightRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
          view.clearFocus();
          InputMethodManager imm =
              (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }
    // The event is always passed on, so the tapped view still receives the touch after the
    // keyboard is hidden.
    return super.dispatchTouchEvent(ev);
  }

  @SuppressLint("StaticFieldLeak")
  private void searchOther(String text) {
    // Each search lowercases the key once, then matches it as a substring of the lowercased base
    // name (no folder, no extension) of each existing file. For example, "cat" matches
    // "/storage/Pictures/My Cat.jpg" because "my cat" contains it, but it does not match a file
    // named "dog.cat" whose base name is "dog".
    String key = text.toLowerCase();
    progressSearchLoading.setVisibility(View.VISIBLE);
    new AsyncTask<Void, Void, List<File>>() {
      @Override
      protected List<File> doInBackground(Void... voids) {
        List<File> result = new ArrayList<>();
        // The scan and existence checks run off the main thread in doInBackground; null entries
        // and files that no longer exist are skipped.
        List<File> files = SearchEngine.getAllFile();
        for (File file : files) {
          if (file != null && file.exists()) {
            if (FilenameUtils.getBaseName(file.getAbsolutePath()).toLowerCase().contains(key)) {
              result.add(file);
            }
          }
        }
        return result;
      }

      @Override
      protected void onPostExecute(List<File> files) {
        // onPostExecute runs on the main thread, so the views can be updated; the "clipboard"
        // label is passed to the adapter as the type for the Other category.
        setListResult("clipboard", files);
      }
    }.execute();
  }

  @SuppressLint("StaticFieldLeak")
  private void searchAudio(String text) {
    String key = text.toLowerCase();
    progressSearchLoading.setVisibility(View.VISIBLE);
    new AsyncTask<Void, Void, List<File>>() {
      @Override
      protected List<File> doInBackground(Void... voids) {
        List<File> result = new ArrayList<>();
        // Same filter as searchOther, but over the audio list from SearchEngine.
        List<File> files = SearchEngine.getListAudio();
        for (File file : files) {
          if (file != null && file.exists()) {
            if (FilenameUtils.getBaseName(file.getAbsolutePath()).toLowerCase().contains(key)) {
              result.add(file);
            }
          }
        }
        return result;
      }

      @Override
      protected void onPostExecute(List<File> files) {
        // The "audio" label tells the result adapter which kind of file it is showing.
        setListResult("audio", files);
      }
    }.execute();
  }

  @SuppressLint("StaticFieldLeak")
  private void searchVideo(String text) {
    String key = text.toLowerCase();
    progressSearchLoading.setVisibility(View.VISIBLE);
    new AsyncTask<Void, Void, List<File>>() {
      @Override
      protected List<File> doInBackground(Void... voids) {
        List<File> result = new ArrayList<>();
        // Same filter as searchOther, but over the video list.
        List<File> files = SearchEngine.getListVideos();
        for (File file : files) {
          if (file != null && file.exists()) {
            if (FilenameUtils.getBaseName(file.getAbsolutePath()).toLowerCase().contains(key)) {
              result.add(file);
            }
          }
        }
        return result;
      }

      @Override
      protected void onPostExecute(List<File> files) {
        setListResult("video", files);
      }
    }.execute();
  }

  @SuppressLint("StaticFieldLeak")
  private void searchImage(String text) {
    String key = text.toLowerCase();
    progressSearchLoading.setVisibility(View.VISIBLE);
    new AsyncTask<Void, Void, List<File>>() {
      @Override
      protected List<File> doInBackground(Void... voids) {
        List<File> result = new ArrayList<>();
        // Same filter as searchOther, but over the image list.
        List<File> files = SearchEngine.getListImages();
        for (File file : files) {
          if (file != null && file.exists()) {
            if (FilenameUtils.getBaseName(file.getAbsolutePath()).toLowerCase().contains(key)) {
              result.add(file);
            }
          }
        }
        return result;
      }

      @Override
      protected void onPostExecute(List<File> files) {
        setListResult("image", files);
      }
    }.execute();
  }

  private void setListResult(String fileType, List<File> files) {
    // Null or empty results show the empty message and hide the list. The previous adapter is left
    // attached in that case, so its item count is what keyboardListener sees afterwards.
    tvSearchEmpty.setVisibility(files != null && !files.isEmpty() ? View.GONE : View.VISIBLE);
    rvResult.setVisibility(files != null && !files.isEmpty() ? View.VISIBLE : View.GONE);
    if (files != null && !files.isEmpty()) {
      // A fresh adapter is built for each non-empty result, with this activity as its item
      // listener, which routes taps to onClicked.
      SearchAdapter adapter = new SearchAdapter(fileType, this);
      adapter.setData(files);
      rvResult.setAdapter(adapter);
      progressSearchLoading.setVisibility(View.GONE);
    } else {
      progressSearchLoading.setVisibility(View.GONE);
    }
  }

  /**
   * Returning false leaves the touch unconsumed, so the field keeps its normal focus and cursor
   * handling.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void searchViewTouchListen() {
    editTextSearch.setOnTouchListener((view, motionEvent) -> false);
  }

  @Override
  public void onCategoryClicked(MainCategoryModel categoryModel, int adapterPosition) {
    // The tapped category model travels to the detail screen as an extra under "put_object".
    Intent intent = new Intent(this, FileCategoryDetailActivity.class);
    intent.putExtra("put_object", categoryModel);
    startActivity(intent);
  }

  /**
   * Opens the start drawer only if the flag says it is closed; the flag is set before the
   * animation so a quick second call is ignored.
   */
  public void openMenu() {
    if (drawer != null && !mIsDrawerOpen) {
      mIsDrawerOpen = true;
      drawer.openDrawer(GravityCompat.START);
    }
  }

  private void closeMenu() {
    if (drawer != null && mIsDrawerOpen) {
      mIsDrawerOpen = false;
      drawer.closeDrawer(GravityCompat.START);
    }
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
    // Each branch runs its action, then every item falls through to closing the drawer and
    // returning true, which marks the item as selected. The save item first shows the Data tab at
    // position 2 and then fires the internal storage callback.
    switch (menuItem.getItemId()) {
      case R.id.navSave:
        tabLayout.setScrollPosition(2, 0f, false);
        viewPager.setCurrentItem(2);
        if (onClickInternalStorage != null) {
          onClickInternalStorage.onClickInternalStorage();
        }
        break;
      case R.id.navShare:
        startActivity(new Intent(FileManagerActivity.this, TurboTransferActivity.class));
        break;
      // These two items share one target screen.
      case R.id.sendPc:
      case R.id.navWeb:
        startActivity(new Intent(FileManagerActivity.this, ActivityConnectJioPhone.class));
        break;
      case R.id.nav_send:
        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.fromParts("mailto", "contact@mail.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
        break;
      case R.id.nav_share_ap:
        Intent shareAppIntent = new Intent(Intent.ACTION_SENDTO);
        shareAppIntent.setData(Uri.fromParts("mailto", "contact@mail.example", null));
        shareAppIntent.putExtra(
            Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=copydata.cloneit");
        startActivity(Intent.createChooser(shareAppIntent, ""));
        break;
      case R.id.btnHistory:
        startActivity(new Intent(FileManagerActivity.this, HistoryActivity.class));
        break;
    }
    closeMenu();
    return true;
  }

  private void addDrawerListener() {
    drawer.addDrawerListener(
        new DrawerListener() {
          @Override
          public void onDrawerClosed(@NonNull View drawerView) {
            mIsDrawerOpen = false;
          }

          @Override
          public void onDrawerOpened(@NonNull View drawerView) {
            mIsDrawerOpen = true;
          }
        });
  }

  /**
   * Same exclusive check pattern as the other category buttons, pulled out for the image button.
   */
  private void photoChecked() {
    lastClickChangeSelected = System.nanoTime();
    btnCbImage.setChecked(true, true);
    btnCbAudio.setChecked(false, false);
    btnCbVideo.setChecked(false, false);
    btnCbOther.setChecked(false, false);
  }

  @Override
  public void onClicked(@NotNull View view, @NotNull File file) {
    powerMenu =
        new PowerMenu.Builder(this)
            .addItem(new PowerMenuItem("Open"))
            .addItem(new PowerMenuItem("Share"))
            .addItem(new PowerMenuItem("Delete"))
            .setOnMenuItemClickListener(
                (index, item) ->
                    {
                      // Items are matched by their title text, so the case labels must stay
                      // identical to the titles added above. The lambda reads the powerMenu field
                      // at click time, after build() has assigned it.
                      switch (item.getTitle().toString()) {
                        case "Open":
                          openFile(file);
                          break;
                        case "Share":
                          shareFile(file);
                          break;
                        case "Delete":
                          deleteFile(file);
                          break;
                      }
                      powerMenu.dismiss();
                    })
            .build();
    powerMenu.showAsDropDown(view);
  }

  @Override
  public void onBackPressed() {
    // While the data fragment's stack holds more than one entry, back is handed to the internal
    // storage callback; otherwise an exit dialog appears whose callback finishes the activity.
    // super.onBackPressed is never called, so back alone never closes this screen.
    if (dataFragment.getStack() != null && dataFragment.getStack().size() > 1) {
      if (onClickInternalStorage != null) {
        onClickInternalStorage.onClickInternalStorage();
      }
    } else {
      new ExitAdsDialog(this, () -> finish())
              .show();
    }
  }

  private void deleteFile(File file) {
    // The file is removed only after the user confirms in the dialog, and the dialog is dismissed
    // in the same callback.
    MyAlertDialog.shareit_sShare.dialog(this, "Are you sure you want to delete this file ?", dialog -> {
      file.delete();
      dialog.dismiss();
    }).show();
  }

  private void shareFile(File file) {
    // Shares through a content URI obtained from FileController rather than a raw file path.
    Function.shareIntent(FileController.Companion.getUri(file));
  }

  private void openFile(File file) {
    // Image files open in the in-app viewer, which receives the absolute path under "put_string";
    // all other files go to Function.openWithIntent.
    if (FileController.Companion.isImageFile(FileController.Companion.getUri(file))) {
      Intent intent = new Intent(this, ImageDetailActivity.class);
      intent.putExtra("put_string", file.getAbsolutePath());
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    } else {
      Function.openWithIntent(file);
    }
  }
}
