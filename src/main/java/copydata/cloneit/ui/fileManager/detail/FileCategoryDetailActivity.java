/*
 * Shows one file category on a detail screen and acts on the files the user selects there.
 * onCreate reads a MainCategoryModel from the intent and swaps the matching fragment into the
 * content area. Each fragment reports its current selection through onLoaded, which stores it and
 * switches between a title bar and a selection bar with delete, copy, cut and share actions. Copy
 * and cut open a folder picker dialog in which pathMove and mNowPathStack track the chosen folder
 * together, and paste writes each selected file under pathMove. For the Apps category, delete only
 * shows an uninstall toast and copy and cut are refused.
 */
package copydata.cloneit.ui.fileManager.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.util.FileUtils;
import copydata.cloneit.R;
import copydata.cloneit.adapter.FileListAdapter;
import copydata.cloneit.myapplication.custom.MyAlertDialog;
import copydata.cloneit.interfacePack.OnClearAllFile;
import copydata.cloneit.interfacePack.OnClickItemFolder;
import copydata.cloneit.materialFiles.app.AppActivityMain;
import copydata.cloneit.model.MainCategoryModel;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.fileManager.download.DownloadFileFragment;
import copydata.cloneit.ui.fileManager.zip.ZipFragment;
import copydata.cloneit.ui.home.app.AppFragment;
import copydata.cloneit.ui.home.file.FileFragment;
import copydata.cloneit.ui.home.image.ImagesFragment;
import copydata.cloneit.ui.home.music.MusicFragment;
import copydata.cloneit.ui.home.video.VideosFragment;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * LoadLargeDataListener supplies onLoaded, which the fragments use to report selections, and
 * OnClickItemFolder supplies onClickItemFolder, which the picker's FileListAdapter uses to report
 * folder taps.
 */
public class FileCategoryDetailActivity extends AppActivityMain implements LoadLargeDataListener<File>, OnClickItemFolder {
    /**
     * Assigned only inside setFragmentContent. The delete, copy and cut handlers read it to tell
     * Apps from other types, so they rely on the intent having carried a model.
     */
    private MainCategoryModel categoryModel;

    TextView textViewNumberFileSelected;
    ImageView imageViewClearAllFile;
    private RelativeLayout relativeLayoutFileChoice;
    LinearLayout linearLayoutToolBar;
    ImageView btnBack;
    private ImagesFragment imagesFragment;
    private VideosFragment videosFragment;
    private MusicFragment musicFragment;
    private AppFragment appFragment;
    private FileFragment fileFragment;
    private ZipFragment zipFragment;
    private DownloadFileFragment downloadFileFragment;

    private LinearLayout linearLayoutOptionFile;

    TextView textViewDelete;
    RelativeLayout relativeLayoutOther;

    RelativeLayout relativeLayoutDelete;
    RelativeLayout relativeLayoutCopy;
    RelativeLayout relativeLayoutCut;
    RelativeLayout relativeLayoutShare;
    private Dialog dialog;
    /**
     * Raw result of the latest folder listing, including files; only its directories are copied
     * into listFolder.
     */
    private File[] listFileFolder;
    /**
     * The same list object is handed to the picker adapter, so showChange refills it in place
     * rather than replacing it.
     */
    private ArrayList<File> listFolder;
    /**
     * Absolute path of the folder the picker currently shows; paste targets pathMove + "/" + file
     * name.
     */
    private String pathMove;
    private Dialog dialogDetails;
    /**
     * Read from the intent extra "is", defaulting to false; copied to the chosen fragment and
     * required before the clear-all icon forwards its tap.
     */
    private Boolean isTest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_category_detail);
        mapping();
        initFragment();
        // A fragment is shown only when the intent carries "put_object"; otherwise the content
        // area stays empty and categoryModel stays null.
        if (getIntent() != null && getIntent().getParcelableExtra("put_object") != null) {
            // This local shadows the field; setFragmentContent stores it into the field.
            MainCategoryModel categoryModel = getIntent().getParcelableExtra("put_object");
            isTest = getIntent().getBooleanExtra("is", false);
            setFragmentContent(categoryModel);
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        relativeLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryModel.getType() != MainCategoryModel.Type.Apps)
                    MyAlertDialog.shareit_sShare.dialog(FileCategoryDetailActivity.this, "Are you sure you want to delete those files ??", dialog -> {
                        // Files that no longer exist are skipped, and the rest are deleted one by
                        // one.
                        for (File file : fileSelectedList) {
                            if (file.exists())
                                file.delete();
                        }
                        // The fragments are told before the list is cleared, because
                        // imagesFragment receives the list itself and would otherwise get an empty
                        // one.
                        removeAllSelectedFile();
                        fileSelectedList.clear();
                        // Passing the now-empty list sets the count to zero, brings back the title
                        // bar and hides the option bar.
                        onLoaded(fileSelectedList);
                        dialog.dismiss();
                    }).show();
                else
                    uninstallApp();
            }
        });

        relativeLayoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryModel.getType() != MainCategoryModel.Type.Apps)
                    showDialog(false);
                else
                    Toast.makeText(FileCategoryDetailActivity.this, "Can't not change package app", Toast.LENGTH_SHORT).show();
            }
        });

        relativeLayoutCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryModel.getType() != MainCategoryModel.Type.Apps)
                    showDialog(true);
                else
                    Toast.makeText(FileCategoryDetailActivity.this, "Can't not change package app", Toast.LENGTH_SHORT).show();
            }
        });

        relativeLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole current selection is shared in one call.
                Function.shareIntent(fileSelectedList);
            }
        });

        relativeLayoutOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void mapping() {
        linearLayoutOptionFile = findViewById(R.id.linearLayoutOptionFile);
        relativeLayoutFileChoice = findViewById(R.id.relativeLayoutFileChoice);
        relativeLayoutOther = findViewById(R.id.relativeLayoutOther);
        textViewDelete = findViewById(R.id.textViewDelete);
        textViewNumberFileSelected = findViewById(R.id.textViewNumberFileSelected);
        imageViewClearAllFile = findViewById(R.id.imageViewClearAllFile);
        linearLayoutToolBar = findViewById(R.id.linearLayoutToolBar);
        btnBack = findViewById(R.id.btnBack);
        relativeLayoutDelete = findViewById(R.id.relativeLayoutDelete);
        relativeLayoutCopy = findViewById(R.id.relativeLayoutCopy);
        relativeLayoutCut = findViewById(R.id.relativeLayoutCut);
        relativeLayoutShare = findViewById(R.id.relativeLayoutShare);
    }

    /**
     * All seven fragments are built once, and each reports its selection to this activity; the zip
     * and download fragments are not given setOpenFile.
     */
    private void initFragment() {
        imagesFragment = new ImagesFragment();
        imagesFragment.setFileSelectedListener(this);
        imagesFragment.setOpenFile(true);

        videosFragment = new VideosFragment();
        videosFragment.setFileSelectedListener(this);
        videosFragment.setOpenFile(true);

        musicFragment = new MusicFragment();
        musicFragment.setFileSelectListener(this);
        musicFragment.setOpenFile(true);

        appFragment = new AppFragment();
        appFragment.setFileSelectedListener(this);
        appFragment.setOpenFile(true);

        fileFragment = new FileFragment();
        fileFragment.setFileSelectedListener(this);
        fileFragment.setOpenFile(true);


        zipFragment = new ZipFragment();
        zipFragment.setFileSelectedListener(this);

        downloadFileFragment = new DownloadFileFragment();
        downloadFileFragment.setFileSelectedListener(this);
    }

    private void setFragmentContent(MainCategoryModel categoryModel) {
        this.categoryModel = categoryModel;
        BaseFragment fragment = null;
        // A type not listed here leaves fragment null, so nothing is committed. Apps also relabels
        // the delete action as "Uninstall".
        switch (categoryModel.getType()) {
            case Images:
                imagesFragment.isTest = isTest;
                fragment = imagesFragment;
                break;

            case Videos:
                videosFragment.isTest = isTest;
                fragment = videosFragment;
                break;

            case Audios:
                musicFragment.isTest = isTest;
                fragment = musicFragment;
                break;

            case Zip:
                zipFragment.isTest = isTest;
                fragment = zipFragment;
                break;

            case Apps:
                appFragment.isTest = isTest;
                fragment = appFragment;
                textViewDelete.setText("Uninstall");
                break;

            case Device:
                fileFragment.isTest = isTest;
                fragment = fileFragment;
                break;

            case Downloads:
                downloadFileFragment.isTest = isTest;
                fragment = downloadFileFragment;
                break;
        }
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment was already in viewFragment.
            ft.replace(R.id.viewFragment, fragment);
            ft.commit();
        }
    }

    @Override
    public void onLoaded(List<File> result) {
        // The field is assigned the given list, not a copy, so the later clear on delete empties
        // the list the fragment passed in.
        this.fileSelectedList = result;
        setNumberFile();
        // An empty selection hides the option bar; any selected file shows it.
        if (result != null && result.size() > 0) {
            linearLayoutOptionFile.setVisibility(View.VISIBLE);
        } else
            linearLayoutOptionFile.setVisibility(View.GONE);
    }

    private OnClearAllFile onClearAllFile;

    /**
     * Registers the callback that the clear-all icon uses; a later call replaces the earlier one.
     */
    public void onClickClearAllFile(OnClearAllFile onClearAllFile) {
        this.onClearAllFile = onClearAllFile;
    }

    private void setNumberFile() {
        // With three files selected, the title bar hides and the selection bar reads "3 (File)
        // Selected". The icon's listener is set again on each call.
        if (fileSelectedList.size() != 0) {
            linearLayoutToolBar.setVisibility(View.GONE);
            relativeLayoutFileChoice.setVisibility(View.VISIBLE);
            textViewNumberFileSelected.setText(fileSelectedList.size() + " (File) Selected");
            imageViewClearAllFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClearAllFile != null) {
                        // The tap reaches the callback only when one is registered and isTest is
                        // true.
                        if (isTest) onClearAllFile.onClearAllFile();
                    }
                }
            });
        } else {
            linearLayoutToolBar.setVisibility(View.VISIBLE);
            relativeLayoutFileChoice.setVisibility(View.GONE);
        }
    }

    /**
     * Stands in for the delete action in the Apps category and only shows a toast.
     */
    private void uninstallApp() {
        Toast.makeText(this, "Uninstall App", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each time the dialog opens, browsing restarts at the external storage root. isCut decides
     * whether paste calls moveFile or copyFile.
     */
    private void showDialog(boolean isCut) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_move_file);
        // A transparent window background plus full width, content height and centre gravity make
        // the dialog layout fill the screen width.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        ImageView imageViewBack = dialog.findViewById(R.id.imageViewBack);
        RecyclerView recyclerViewFolder = dialog.findViewById(R.id.recyclerViewFolder);
        Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
        Button buttonPaste = dialog.findViewById(R.id.buttonPaste);
        textViewPath = dialog.findViewById(R.id.textViewPath);
        // pathMove takes the absolute path while the stack root takes getPath; the root check in
        // onViewClicked compares against getPath.
        pathMove = Environment.getExternalStorageDirectory().getAbsolutePath();
        mRootPath = Environment.getExternalStorageDirectory().getPath();
        mNowPathStack = new Stack<>();
        mNowPathStack.push(mRootPath);
        String path = FileUtils.getNowStackPathString(mNowPathStack);
        textViewPath.setText(path);
        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().getPath(), true);

        // Tạo list folder
        listFolder = new ArrayList<>();
        for (File file : listFileFolder) {
            if (file.isDirectory()) {
                listFolder.add(file);
            }
        }
        // The adapter gets listFolder and this activity as its click listener, so a tap comes back
        // to onClickItemFolder with a position into listFolder.
        adapter = new FileListAdapter(this, listFolder, this);

        recyclerViewFolder.setAdapter(adapter);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCut)
                    moveFile();
                else
                    copyFile();
            }
        });

        imageViewBack.setOnClickListener(v -> onViewClicked());
        dialog.show();
    }

    /**
     * Goes up one folder. At the root it returns without refreshing. Otherwise, from "<root>/DCIM"
     * with stack [root, "/DCIM"], it pops "/DCIM", trims pathMove back to "<root>" and relists.
     */
    private void onViewClicked() {
        if (!mNowPathStack.empty()) {
            if (mNowPathStack.peek().equals(Environment.getExternalStorageDirectory().getPath())) {
                return;
            } else {
                mNowPathStack.pop();
                // Keep the paste target in step with the folder shown
                pathMove = pathMove.substring(0, pathMove.lastIndexOf('/'));
            }
        }
        String path = FileUtils.getNowStackPathString(mNowPathStack);
        showChange(path);
    }


    /**
     * Copies each file to pathMove/name. The first success dismisses the dialog, and each file
     * shows its own toast, so two files give two toasts. If every copy fails, the dialog stays
     * open.
     */
    private void copyFile() {
        for (File file : fileSelectedList) {
            if (FileUtils.copyFile(file, new File(pathMove + "/" + file.getName()))) {
                dialog.dismiss();
                Toast.makeText(FileCategoryDetailActivity.this, "Copy successful", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(FileCategoryDetailActivity.this, "Error, please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Moves each file with renameTo into pathMove. Exceptions are caught per file, so one failure
     * does not stop the remaining files, and the first success dismisses the dialog.
     */
    private void moveFile() {
        for (File file : fileSelectedList) {
            try {
                File target = new File(pathMove + "/" + file.getName());
                if (file.renameTo(target)) {
                    dialog.dismiss();
                    Toast.makeText(FileCategoryDetailActivity.this, "Cut successful", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FileCategoryDetailActivity.this, "Error, please try again", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(FileCategoryDetailActivity.this, "Error, please try again", Toast.LENGTH_SHORT).show();
            }

        }
    }


    @Override
    public void onClickItemFolder(int position) {
        // position indexes listFolder, which holds only directories. Tapping "DCIM" at the root
        // makes pathMove "<root>/DCIM", pushes "/DCIM" and passes the stack's path string to
        // showChange.
        File file = listFolder.get(position);
        String name = file.getName();
        if (!file.isFile()) {
            pathMove = pathMove + "/" + name;
            mNowPathStack.push("/" + name);
            String path = FileUtils.getNowStackPathString(mNowPathStack);
            showChange(path);
        }
    }

    private TextView textViewPath;
    private List<File> fileSelectedList;
    private Stack<String> mNowPathStack;
    private String mRootPath;
    private FileListAdapter adapter;

    /**
     * Shows the new path, lists it through FileUtils, keeps only directories in the shared
     * listFolder and notifies the adapter so the picker redraws.
     */
    private void showChange(String path) {
        textViewPath.setText(path);
        listFileFolder = FileUtils.filterSortFileByName(path, true);
        // Tạo list folder
        listFolder.clear();
        for (File file : listFileFolder) {
            if (file.isDirectory()) {
                listFolder.add(file);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the selection in each category fragment after a delete; only imagesFragment receives
     * the list, and appFragment is not told.
     */
    private void removeAllSelectedFile() {
        imagesFragment.removeAllSelectedFile(fileSelectedList);
        videosFragment.removeAllSelectedFile();
        musicFragment.removeAllSelectedFile();
        fileFragment.removeAllSelectedFile();
        zipFragment.removeAllSelectedFile();
        downloadFileFragment.removeAllSelectedFile();
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity before calling the default back handling, so the back button on
        // screen and the system back both close this screen.
        finish();
        super.onBackPressed();

    }
}
