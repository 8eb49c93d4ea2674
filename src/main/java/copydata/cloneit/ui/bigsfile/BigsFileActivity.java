/*
 * Finds files with the listed extensions that measure over 10 megabytes, shows them through a
 * DownloadAdapter, and lets the user tick files and delete the ticked ones after a confirmation.
 * Ticked files live in the shared Cache.selectedList as P2PFileInfo entries, which both this
 * screen and the adapter rebuild from a file's name, path and size to test membership. onCreate
 * wires the views and adapter, then setUpBigFiles runs the asynchronous query. The query's
 * callback rebuilds fileList, binds it and asks for a native ad to slip into the list. Going back
 * clears the shared selection.
 */
package copydata.cloneit.ui.bigsfile;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.interfaces.OnClickItemInterFace;
import copydata.cloneit.query_file.QueryFileAsync;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.utils.DeviceUtils;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BigsFileActivity extends AppCompatActivity
        implements OnClickItemInterFace, DownloadAdapter.OnItemClickListener, OnSelectItemClickListenerShareit {

    ArrayList<Object> fileList = null;
    DownloadAdapter adapter;
    RecyclerView recyclerView;
    Storage storage;
    AppCompatImageView deleteButton, backButton;
    AppCompatTextView titleText;
    /**
     * Captured in onCreateView from the inflation context and told about each tap; it stays null
     * if no cast there succeeded.
     */
    private OnSelectItemClickListenerShareit clickListener;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storage = new Storage(this);
        setContentView(R.layout.activity_bigsfile);
        deleteButton = findViewById(R.id.btnDelete);
        backButton = findViewById(R.id.btnBack);
        titleText = findViewById(R.id.txtTitle);
        recyclerView = findViewById(R.id.btnRcvList);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Nothing happens when no file is ticked, because the dialog only appears for a
                // non-empty selection.
                if (Cache.selectedList.size() > 0) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(BigsFileActivity.this);
                    builder.setTitle("Confirm Delete");
                    builder.setMessage("Are you sure to delete the selected item?");
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Each ticked path goes through the media store delete helper.
                                    // Then the selection and current list are emptied and the
                                    // query runs again, so the screen shows only what is left.
                                    for (int i = 0; i < Cache.selectedList.size(); i++) {
                                        P2PFileInfo fileInfo = Cache.selectedList.get(i);
                                        File file = new File(fileInfo.path);
                                        DeviceUtils.deleteFileFromMediaStore(BigsFileActivity.this.getContentResolver(), file);
                                    }
                                    Cache.selectedList.clear();
                                    fileList.clear();
                                    setUpBigFiles();
                                    dialog.cancel();
                                }
                            });
                    builder.setNegativeButton(
                            "Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    builder.create().show();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleText.setText("Big File");
        adapter = new DownloadAdapter(this);
        adapter.setpCheck(true);
        adapter.setOnItemClickListener(this);
        setUpBigFiles();


    }



    @Override
    public View onCreateView(String name, Context ctx, AttributeSet attrs) {
        try {
            // The context passed here is stored as the listener only when it implements the
            // interface. Otherwise the cast throws, the trace is printed and inflation carries on.
            clickListener = (OnSelectItemClickListenerShareit) ctx;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return super.onCreateView(name, ctx, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void setUpBigFiles() {
        // The callback receives the files the query found for the extension array given at the end
        // of this call. Results arrive later, so the adapter has no list until the callback runs.
        new QueryFileAsync(new FileResultCallback<BaseFile>() {
            @Override
            public void onResultCallback(List<BaseFile> files) {
                fileList = new ArrayList<>();


                for (int i = 0; i < files.size(); i++) {
                    Log.d("TAG", "onResultCallback: " + files.get(i).getFileName());


                    File file = new File(files.get(i).getFilePath());

                    // Keeps only files strictly over 10 in megabyte units, so a file measured at
                    // exactly 10 is left out.
                    if (storage.getSize(file, SizeUnit.MB) > 10) {
                        Log.d("TAG", "---onResultCallback: " + file.getName());
                        AppFile appFile = new AppFile();
                        appFile.setFilePath(files.get(i).getFilePath());
                        appFile.setFileName(files.get(i).getFileName());
                        appFile.setFileSizeString(files.get(i).getFileSize() + "");

                        fileList.add(appFile);
                    }
                }

                adapter.setpCheck(false);
                adapter.setList(fileList);

                // Adapter and layout manager are set on every query result, so a re-query after a
                // delete rebinds the list from scratch.
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(BigsFileActivity.this));
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);
                adapter.notifyDataSetChanged();


                final NativeAd nativeAd = new NativeAd(BigsFileActivity.this, "YOUR_PLACEMENT_ID");
                nativeAd.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The ad goes in at index 3, making it the fourth row. With five files it
                        // sits between the third and fourth file, and with exactly three it is
                        // appended at the end. Lists of two or fewer files get no ad.
                        if (fileList.size() > 2) {
                            fileList.add(3, ad);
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

                // Request an ad
                nativeAd.loadAd();

            }

        }, this, new String[]{"mp4", "doc", "pdf", "txt", "zip", "png", "jpg", "apk", "mp3"}).execute();
    }

    @Override
    public void OnClickItem(View view, int pos) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Only file rows have a click listener in the adapter, so the item at this position is a
        // file.
        BaseFile item = (BaseFile) adapter.getItem(position);
        // The entry is rebuilt from the file's name, path and current on-disk size. Tapping again
        // removes an equal entry, so each tap toggles the file's tick.
        P2PFileInfo fileInfo = new P2PFileInfo();
        fileInfo.name = item.getFileName();
        fileInfo.type = 0;
        fileInfo.size = new File(item.getFilePath()).length();
        fileInfo.path = item.getFilePath();
        if (Cache.selectedList.contains(fileInfo)) {
            Cache.selectedList.remove(fileInfo);
        } else {
            Cache.selectedList.add(fileInfo);
        }
        // The whole list is redrawn so the adapter re-reads the selection for its check icons.
        adapter.notifyDataSetChanged();
        clickListener.onItemClickedShareIt(0);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The shared selection is emptied when leaving, so a later visit starts with nothing
        // ticked.
        Cache.selectedList.clear();
    }

    @Override
    public void onItemClickedShareIt(int i) {

    }
}
