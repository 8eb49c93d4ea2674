/*
 * Lists mp3 files found by QueryFileAsync, lets the user tick several for deletion, and shows a
 * detail dialog for one file with copy-path and open actions. setUpFile() starts the query; its
 * callback clears the selection, appends one AppFile per result to items, gives items to the
 * adapter, updates the count and then loads a native ad placed into the list. Ticked files are
 * kept in the static Cache.selectedList, which other code can read too, so it is cleared on every
 * reload, after a delete and on back. btnDelete() removes the selected files through the media
 * store after a confirm dialog and then queries again.
 */
package copydata.cloneit.ui.filemusic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.interfaces.OnClickItemInterFace;
import copydata.cloneit.query_file.QueryFileAsync;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.filemusic.adapter.FileAdapter;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.utils.DeviceUtils;
import copydata.cloneit.utils.ToastUtils;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FileMusicVideoActivity extends AppCompatActivity implements OnClickItemInterFace ,FileAdapter.OnItemClickListener,FileAdapter.OnItemClickListenerCheckBox,OnSelectItemClickListenerShareit {
    RecyclerView fileList;
    FileAdapter adapter;
    AppCompatImageView deleteButton;
    AppCompatTextView sizeText;
    RelativeLayout titleLayout;
    AppCompatImageView backButton;
    private OnSelectItemClickListenerShareit clickListener;
    /**
     * Holds AppFile rows plus, once an ad loads, one Ad object, which is why it is typed as
     * Object.
     */
    ArrayList<Object> items = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_music_video);
        sizeText = (AppCompatTextView) findViewById(R.id.txtSize);
        titleLayout = (RelativeLayout) findViewById(R.id.titleApk);
        backButton = (AppCompatImageView) findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        deleteButton = (AppCompatImageView) findViewById(R.id.btnDelete);
        fileList = (RecyclerView) findViewById(R.id.lvItem);
        fileList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileAdapter(this);
        // The activity is its own share listener; onItemClickedShareIt does nothing in this class.
        clickListener = this;
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClickListenerCheckBox(this);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDelete();
            }
        });
        fileList.setNestedScrollingEnabled(false);
        setUpFile();
    }

    /**
     * With nothing selected it only shows a toast. Otherwise it opens a confirm dialog with the
     * count, e.g. three ticked files give "Contain:3 Files".
     */
    public void btnDelete() {
        if (Cache.selectedList.size()>0){
            int size = 0;
            for (int i=0;i<Cache.selectedList.size(); i++){
                size +=Cache.selectedList.get(i).size;
            }
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_alert_message, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
            AppCompatTextView tv_Size = (AppCompatTextView) dialogView.findViewById(R.id.tv_Size);
            AppCompatTextView tv_cacle = (AppCompatTextView) dialogView.findViewById(R.id.btnCancel);
            AppCompatTextView tv_delete = (AppCompatTextView) dialogView.findViewById(R.id.btnDeletefile);

            tv_Size.setText("Contain:" + Cache.selectedList.size() + " Files");
            builder.setView(dialogView);
            new Dialog(this, R.style.CustomDialog);
            final Dialog dialog = builder.create();
            tv_cacle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // Each selected path is passed to DeviceUtils.deleteFileFromMediaStore with
                    // this activity's content resolver.
                    for (int i = 0; i < Cache.selectedList.size(); i++) {
                        P2PFileInfo selfInfo = Cache.selectedList.get(i);
                        File file = new File(selfInfo.path);
                        DeviceUtils.deleteFileFromMediaStore(getContentResolver(), file);
                    }
                    // The query callback appends to items rather than replacing it, so without
                    // this clear every reload would list each file twice.
                    items.clear();
                    adapter.notifyDataSetChanged();
                    // The selection and the grey delete icon are reset right away, before the new
                    // query results arrive.
                    Cache.selectedList.clear();
                    deleteButton.setImageResource(R.drawable.ic_deletebigsize);
                    dialog.dismiss();
                    setUpFile();
                }
            });
            dialog.show();

        }else {
            ToastUtils.showTextToast(getApplicationContext(),"Please select the file");
        }
    }

    /**
     * Deletes a file, or a folder with everything under it, depth first so each folder is emptied
     * before its own delete. The result is false when folder is null or the top-level delete
     * fails; the results for children are not collected, but a folder that still has files in it
     * fails its own delete, so a failure below shows up as false. context is only passed down.
     */
    private static final boolean deleteFilesInFolder(File folder, Context context) {
        boolean totalSuccess = true;

        if (folder != null) {
            if (folder.isDirectory()) {
                for (File f : folder.listFiles()) {
                    deleteFilesInFolder(f, context);
                }
                if (!folder.delete())
                    totalSuccess = false;
            } else {
                if (!folder.delete())
                    totalSuccess = false;
            }
        } else
            totalSuccess = false;
        return totalSuccess;
    }

    public void setUpFile() {
        FileResultCallback<BaseFile> callback = new FileResultCallback<BaseFile>() {
            @Override
            public void onResultCallback(List<BaseFile> files) {
                // The rows are about to be rebuilt, so any earlier picks would point at rows that
                // no longer match; they are cleared here.
                Cache.selectedList.clear();
                deleteButton.setImageResource(R.drawable.ic_deletebigsize);
                // Rows are appended, so the caller must have emptied items first; btnDelete does,
                // and the list starts empty in onCreate.
                for (int i=0;i<files.size();i++){
                    Log.d("TAG", "onResultCallback: " + files.get(i).getFileName());
                    AppFile f = new AppFile();
                    f.setFilePath(files.get(i).getFilePath());
                    f.setFileName(files.get(i).getFileName());
                    f.setFileSizeString(files.get(i).getFileSizeString());
                    items.add(f);
                }
                adapter.setList(items);
                fileList.setAdapter(adapter);
                fileList.setHasFixedSize(true);
                fileList.setFocusable(false);
                adapter.notifyDataSetChanged();
                titleLayout.setVisibility(View.VISIBLE);
                // Counted before the ad is added, so the label counts files only: five files give
                // "Audio: 5(File)".
                sizeText.setText("Audio: "+ items.size()+ "(File)");
                final NativeAd nativeAd = new NativeAd(FileMusicVideoActivity.this, "YOUR_PLACEMENT_ID");
                nativeAd.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The ad is inserted only when at least three rows exist, right after the
                        // third file. With five files at indexes 0 to 4, the ad takes index 3 and
                        // the last two files move to 4 and 5.
                        if (items.size()>2){
                            items.add(3,ad);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });

                nativeAd.loadAd();

            }
        };
        new QueryFileAsync(callback,this, new String[]{"mp3"}).execute();
    }


    @Override
    public void OnClickItem(View view, int position) {
    }
    @Override
    public void onItemClick(View view, final int position) {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.itemdialogmessage, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final AppCompatTextView name = (AppCompatTextView) dialogView.findViewById(R.id.txtName);
        AppCompatImageView photoAvatar =(AppCompatImageView) dialogView.findViewById(R.id.ivPhoto);

        final AppCompatTextView path = (AppCompatTextView) dialogView.findViewById(R.id.txtPath);
        final AppCompatTextView size = (AppCompatTextView) dialogView.findViewById(R.id.txtSize);
        final AppCompatTextView modifiled = (AppCompatTextView) dialogView.findViewById(R.id.txtModifiled);

        AppCompatTextView btnCopy = (AppCompatTextView) dialogView.findViewById(R.id.btnCopy);

        AppCompatTextView btnCancel = (AppCompatTextView) dialogView.findViewById(R.id.btnCancel);

        AppCompatTextView btnOpenfile = (AppCompatTextView) dialogView.findViewById(R.id.btnOpenfile);


        photoAvatar.setBackgroundResource(R.drawable.bg_file_mp3);
        photoAvatar.setImageResource(R.drawable.ic_file_musical_note);
        photoAvatar.setPadding(30, 30, 30, 30);

        AppFile appFile= (AppFile) adapter.getItem(position);
        File f =new File(appFile.getFilePath());
        name.setText(""+appFile.getFileName());
        path.setText(""+appFile.getFilePath());

        // Month-day-year with 24-hour time, in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        modifiled.setText(""+sdf.format(f.lastModified()));

        // File.length() returns 0 for a missing file, so a deleted file shows a zero size.
        size.setText(DeviceUtils.convertByte(f.length()));

        builder.setView(dialogView);
        new Dialog(this, R.style.CustomDialog);
        final Dialog dialog = builder.create();

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path copied is the text shown in the dialog, which is the row's stored file
                // path.
                DeviceUtils.setClipboard(FileMusicVideoActivity.this,path.getText().toString());

                Toast.makeText(FileMusicVideoActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnOpenfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the next line on, path is the file Uri and no longer the text view.
                File myFile = new File(path.getText().toString());
                Uri path = Uri.fromFile(myFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String mimeType = "*/*";
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                if (mimeTypeMap.hasExtension(
                        mimeTypeMap.getFileExtensionFromUrl(path.toString())))
                    mimeType = mimeTypeMap.getMimeTypeFromExtension(
                            mimeTypeMap.getFileExtensionFromUrl(path.toString()));
                intent.setDataAndType(path, mimeType);
                intent.setDataAndType(Uri.fromFile(myFile), mimeType);
                // This content Uri is the data that is finally sent. The authority, package name
                // plus ".provider", must match a FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException; the read grant lets the receiving
                // app open it.
                Uri apkURI = FileProvider.getUriForFile(
                        FileMusicVideoActivity.this,
                        getApplicationContext()
                                .getPackageName() + ".provider", myFile);
                intent.setDataAndType(apkURI, mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cache.selectedList is static, so picks are cleared here so they are not carried over
        // once this screen closes.
        Cache.selectedList.clear();
    }


    @Override
    public void onItemClickCheckBox(int position) {
        // Builds a type 1 entry with its size read from disk and toggles it in the selection.
        // contains and remove are given a newly built object, so they rely on P2PFileInfo's equals
        // to find the earlier entry.
        BaseFile item =(BaseFile) adapter.getItem(position);
        P2PFileInfo selfInfo = new P2PFileInfo();
        selfInfo.name = item.getFileName();
        selfInfo.type = 1;
        selfInfo.size = new File(item.getFilePath()).length();
        selfInfo.path = item.getFilePath();
        if (Cache.selectedList.contains(selfInfo)) {
            Cache.selectedList.remove(selfInfo);
        } else {
            Cache.selectedList.add(selfInfo);
        }
        adapter.notifyDataSetChanged();
        clickListener.onItemClickedShareIt(0);
        // The delete icon turns blue while anything is selected and goes back to the grey one when
        // the selection is empty.
        if (Cache.selectedList.size()>0){
            deleteButton.setImageResource(R.drawable.ic_btndeleteblue);
        }else {
            deleteButton.setImageResource(R.drawable.ic_deletebigsize);
        }
    }


    @Override
    public void onItemClickedShareIt(int type) {
    }
}
