/*
 * Shows one image full screen, taken from the path in the intent extra "put_string", with actions
 * for menu, delete, copy, cut and share. Every action first checks that the file still exists.
 * Delete does not remove anything here: after confirmation it returns the path to the caller as an
 * RESULT_OK result and finishes. Copy and cut open a folder picker whose state lives in two fields
 * that must move together: mNowPathStack builds the shown path and pathMove holds the absolute
 * paste target. Paste then copies through FileUtils or moves with File.renameTo.
 */
package copydata.cloneit.ui.home.image;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.util.FileUtils;
import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.adapter.FileListAdapter;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.myapplication.custom.MyAlertDialog;
import copydata.cloneit.interfacePack.OnClickItemFolder;
import copydata.cloneit.materialFiles.app.AppActivityMain;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

import org.apache.commons.io.FilenameUtils;

@SuppressLint("NonConstantResourceId")
public class ImageDetailActivity extends AppActivityMain implements OnClickItemFolder {
    AppCompatTextView tvName;
    ImageViewTouch img;
    RelativeLayout relativeLayoutOther;
    RelativeLayout relativeLayoutDelete;
    RelativeLayout relativeLayoutCopy;
    RelativeLayout relativeLayoutCut;
    RelativeLayout relativeLayoutShare;
    AppCompatImageView btnBack;
    /**
     * Raw extra value; when it is null, file stays null and every guarded action does nothing.
     */
    private String filePath;
    private File file;
    private Dialog dialog;
    /**
     * Full listing of the folder shown in the picker; listFolder keeps only its directories and is
     * the list the adapter holds, so it is refilled in place rather than replaced.
     */
    private File[] listFileFolder;
    private FileListAdapter adapter;
    private ArrayList<File> listFolder;
    private TextView textViewPath;
    /**
     * Absolute paste target. It grows by "/name" when a folder is entered and shrinks to its
     * parent on up, for example from <root>/DCIM back to <root>.
     */
    private String pathMove;
    /**
     * Picker navigation stack: the storage root at the bottom, then one "/name" entry per folder
     * entered, such as [<root>, "/DCIM"]. It is turned into the shown path by
     * FileUtils.getNowStackPathString.
     */
    private Stack<String> mNowPathStack;
    private String mRootPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls have to stay
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_detail);
        mappingView();
        filePath = getIntent().getStringExtra("put_string");
        if (filePath != null) {
            file = new File(filePath);
            // If the file is gone, the image and name stay blank, but the listeners are still
            // attached; each one rechecks existence on click.
            if (file.exists()) {
                new Glide4Engine().loadImageOriginal(img, filePath);
                img.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                tvName.setText(FilenameUtils.getName(filePath));
            }
        }
        relativeLayoutOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file != null && file.exists()) {
                    showPopupMenu(file);
                }
            }
        });
        relativeLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file != null && file.exists()) {
                    // Confirming returns the path as the activity result and closes the screen;
                    // what happens to the file is up to the caller.
                    MyAlertDialog.shareit_sShare.dialog(ImageDetailActivity.this, "Are you sure you want to delete those files ??", (confirmDialog) -> {
                        Intent data = new Intent();
                        data.putExtra("filePath", filePath);
                        setResult(RESULT_OK, data);
                        finish();
                        confirmDialog.dismiss();
                    }).show();
                }
            }
        });
        relativeLayoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file != null && file.exists()) {
                    showDialog(false);
                }
            }
        });
        relativeLayoutCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file != null && file.exists()) {
                    showDialog(true);
                }
            }
        });
        relativeLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file != null && file.exists()) {
                    List<File> list = new ArrayList<>();
                    list.add(file);
                    // Shared as a one-element list through the common share helper.
                    Function.shareIntent(list);
                }
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void mappingView() {
        tvName = findViewById(R.id.tvName);
        img = findViewById(R.id.img);
        relativeLayoutOther = findViewById(R.id.relativeLayoutOther);
        relativeLayoutDelete = findViewById(R.id.relativeLayoutDelete);
        relativeLayoutCopy = findViewById(R.id.relativeLayoutCopy);
        relativeLayoutCut = findViewById(R.id.relativeLayoutCut);
        relativeLayoutShare = findViewById(R.id.relativeLayoutShare);
        btnBack = findViewById(R.id.btnBack);
    }

    /**
     * Rebuilds the picker on each call and resets navigation to external storage root. isCutFile
     * decides whether paste moves or copies. The dialog field is overwritten, so copyFile and
     * moveFile dismiss the most recent dialog.
     */
    private void showDialog(boolean isCutFile) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_move_file);
        // A transparent window background and full-width, centred layout params let the layout's
        // own shape fill the screen width.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        ImageView btnUp = dialog.findViewById(R.id.btnUp);
        RecyclerView recyclerViewFolder = dialog.findViewById(R.id.recyclerViewFolder);
        Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
        Button buttonPaste = dialog.findViewById(R.id.buttonPaste);
        textViewPath = dialog.findViewById(R.id.textViewPath);
        // pathMove and the stack bottom both start at the storage root, so the paste target and
        // the shown path agree before any navigation.
        pathMove = Environment.getExternalStorageDirectory().getAbsolutePath();
        mRootPath = Environment.getExternalStorageDirectory().getPath();
        mNowPathStack = new Stack<>();
        mNowPathStack.push(mRootPath);
        String path = FileUtils.getNowStackPathString(mNowPathStack);
        textViewPath.setText(path);
        // Only directories are kept from the sorted listing, because the picker chooses a
        // destination folder.
        listFileFolder = FileUtils.filterSortFileByName(Environment.getExternalStorageDirectory().getPath(), true);
        listFolder = new ArrayList<>();
        for (File file : this.listFileFolder) {
            if (file.isDirectory()) {
                listFolder.add(file);
            }
        }
        // Passing this as the click listener routes folder taps to onClickItemFolder, which
        // updates the stack and pathMove.
        adapter = new FileListAdapter(this, listFolder, this);
        recyclerViewFolder.setAdapter(adapter);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        buttonPaste.setOnClickListener(new View.OnClickListener() {
            // The dialog stays open on failure, because copyFile and moveFile only dismiss it on
            // success, so the user can retry or pick another folder.
            @Override
            public void onClick(View v) {
                if (isCutFile) {
                    moveFile();
                } else {
                    copyFile();
                }
            }
        });
        btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClickedBack();
            }
        });
        dialog.show();
    }

    /**
     * Goes up one folder unless the top of the stack is the storage root, in which case it returns
     * without refreshing. For example, [<root>, "/DCIM"] pops to [<root>] and pathMove goes from
     * <root>/DCIM to <root>.
     */
    private void onViewClickedBack() {
        if (!mNowPathStack.empty()) {
            if (mNowPathStack.peek().equals(Environment.getExternalStorageDirectory().getPath())) {
                return;
            }
            mNowPathStack.pop();
            // keep the paste target in step with the shown folder
            String parent = new File(pathMove).getParent();
            // getParent returns null only for a path without a parent, in which case pathMove is
            // left unchanged.
            if (parent != null) {
                pathMove = parent;
            }
        }
        String path = FileUtils.getNowStackPathString(mNowPathStack);
        showChange(path);
    }

    /**
     * Refills the same listFolder instance the adapter holds with the directories under path, then
     * signals a full data change. Replacing the list object would leave the adapter showing stale
     * data.
     */
    private void showChange(String path) {
        textViewPath.setText(path);
        listFileFolder = FileUtils.filterSortFileByName(path, true);
        listFolder.clear();
        for (File file : listFileFolder) {
            if (file.isDirectory()) {
                listFolder.add(file);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickItemFolder(int position) {
        // position indexes the current contents of listFolder, which showChange keeps equal to
        // what the adapter displays.
        File thisFile = listFolder.get(position);
        String filename = thisFile.getName();
        // Entries were directories when listed; this skips one that is now a regular file.
        if (!thisFile.isFile()) {
            // Both navigation states advance together: the displayed stack gets "/name" and the
            // absolute target gets the same suffix.
            pathMove = pathMove + "/" + filename;
            mNowPathStack.push("/" + filename);
            String path = FileUtils.getNowStackPathString(mNowPathStack);
            showChange(path);
        }
    }

    private void copyFile() {
        // The target is the chosen folder plus the image's own name, so copying photo.jpg into
        // <root>/DCIM writes <root>/DCIM/photo.jpg.
        boolean flag = FileUtils.copyFile(file, new File(pathMove + "/" + file.getName()));
        if (flag) {
            dialog.dismiss();
            Toast.makeText(ImageDetailActivity.this, "Copy successful", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ImageDetailActivity.this, "Error, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * File.renameTo signals most failures by returning false, which shows the error toast.
     * Exceptions it can throw, such as SecurityException, are caught and reported the same way.
     * After a successful move, file still refers to the old path.
     */
    private void moveFile() {
        try {
            File from = file;
            File to = new File(pathMove + "/" + file.getName());
            boolean flag = from.renameTo(to);
            if (flag) {
                dialog.dismiss();
                Toast.makeText(ImageDetailActivity.this, "Cut successful", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ImageDetailActivity.this, "Error, please try again", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ImageDetailActivity.this, "Error, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The popup is anchored to the "other" button. Each of the three handled items consumes the
     * click by returning true; any other item returns false.
     */
    private void showPopupMenu(File file) {
        final PopupMenu popupMenu = new PopupMenu(this, relativeLayoutOther);
        popupMenu.getMenuInflater().inflate(R.menu.menu_other, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_open:
                        try {
                            Intent intent = new Intent();
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            // The viewer is opened with a file URI and an image MIME type.
                            // ActivityNotFoundException, thrown when no app handles it, is a
                            // RuntimeException, so the catch turns it into the toast.
                            intent.setDataAndType(Uri.fromFile(file), "image/*");
                            startActivity(intent);
                        } catch (RuntimeException e) {
                            Toast.makeText(MyApplication.getInstance(), "No application supports this!", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        return true;
                    case R.id.menu_send:
                        Toast.makeText(ImageDetailActivity.this, "Send", Toast.LENGTH_SHORT).show();
                        return true;
                    case R.id.menu_details:
                        showDialogDetails(file);
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Fills the details dialog from the file's metadata: name, full path, last-modified time
     * rendered by Date.toString, and size formatted by FileController. The totals line is fixed
     * text because a single file is shown.
     */
    private void showDialogDetails(File file) {
        Dialog dialogDetails = new Dialog(ImageDetailActivity.this);
        dialogDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDetails.setCancelable(true);
        dialogDetails.setContentView(R.layout.dialog_details);
        dialogDetails.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogDetails.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogDetails.getWindow().setAttributes(lp);
        TextView textViewName = dialogDetails.findViewById(R.id.textViewName);
        TextView textViewLocation = dialogDetails.findViewById(R.id.textViewLocationFile);
        TextView textViewDate = dialogDetails.findViewById(R.id.textViewDate);
        TextView textViewSize = dialogDetails.findViewById(R.id.textViewSize);
        TextView textViewTotal = dialogDetails.findViewById(R.id.textViewTotalFile);
        Button buttonOki = dialogDetails.findViewById(R.id.buttonOki);
        buttonOki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDetails.dismiss();
            }
        });
        textViewName.setText(file.getName());
        textViewLocation.setText(file.getPath());
        textViewDate.setText(new Date(file.lastModified()).toString());
        textViewSize.setText(FileController.Companion.humanReadableByteCount(file.length(), false));
        textViewTotal.setText("0 folders, 1 files");
        dialogDetails.show();
    }

    /**
     * Back leaves without setting a result, so the caller gets the default RESULT_CANCELED; only
     * the delete confirmation returns RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
