/*
 * Lists the files of one kind found in the Share_AnyFile/Picture folder on external storage.
 * onCreate binds the views and a ReceivedAppAdapter, then detectgetFile reads the kind from the
 * launching intent, scans that folder and hands the matching BaseFile list to the adapter, keeping
 * it in lvData. detectValue then uses that list's size to switch between the list and an
 * empty-state text and image.
 */
package copydata.cloneit;

import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.uientity.IInfo;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class ActivityFileReceiver extends AppCompatActivity {
    /**
     * Intent extra key whose string value picks the kind to list; detectgetFile handles apk, mp3,
     * txt, png and mp4.
     */
    public static String fileminetype = "file165245minetype";
    RecyclerView item_FileGet;
    AppCompatImageView ivPhotos;
    ImageView btnBack;
    AppCompatTextView txtNodata;
    private ArrayList<IInfo> mAppList;
    /**
     * Last list built by a scan; each branch that matches a kind leaves it pointing at the list
     * given to the adapter, whose size detectValue then reads.
     */
    private ArrayList<BaseFile> lvData = null;
    private ReceivedAppAdapter mAdapter;

    public ActivityFileReceiver() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_receiver);
        btnBack = (AppCompatImageView) findViewById(R.id.mTvBack);
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        item_FileGet = (RecyclerView) findViewById(R.id.item_FileGet);
        ivPhotos = (AppCompatImageView) findViewById(R.id.ivPhotos);
        txtNodata = (AppCompatTextView) findViewById(R.id.txtNodata);
        item_FileGet.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReceivedAppAdapter(this);
        item_FileGet.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Runs last because it fills mAdapter and toggles the views found above.
        detectgetFile();
    }


    /**
     * Hides the empty-state text and image for a positive count and shows them for zero, then sets
     * and notifies the adapter again so the list redraws with its new data.
     */
    public void detectValue(int length) {
        if (length > 0) {
            txtNodata.setVisibility(View.GONE);
            ivPhotos.setVisibility(View.GONE);
        } else {
            txtNodata.setVisibility(View.VISIBLE);
            ivPhotos.setVisibility(View.VISIBLE);
        }
        item_FileGet.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Lists files with any given extension, not only video: each entry in the Picture folder whose
     * text after the last dot equals format exactly. For example, clip.mp4 matches mp4 but
     * clip.MP4 does not. The result also replaces lvData.
     */
    public ArrayList<BaseFile> getListVideo(String format) {
        lvData = new ArrayList<BaseFile>();
        String path = "";
        path = Environment.getExternalStorageDirectory().toString()
                + "/Share_AnyFile/Picture";
        Log.d("Files", "Path: " + path);
        File directory = new File(path);
        // listFiles gives null when the folder is absent or unreadable, which leaves the list
        // empty.
        File[] files = directory.listFiles();
        if (files != null) {
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                File mFile = new File(files[i].getPath().toString());
                if (getExtension(mFile.getPath()).equals(format)) {
                    BaseFile item = new BaseFile();
                    item.setFileName(mFile.getName());
                    item.setFilePath(mFile.getPath());
                    item.setFormat(getExtension("" + mFile.getName()));
                    lvData.add(item);
                }
            }
        }
        return lvData;
    }

    // Returns the text after the last dot, i.e. the file extension.
    public static String getExtension(String url) {
        // With no dot, lastIndexOf is -1 and the whole input comes back, so notes stays notes.
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    public static boolean isImageFile(String path) {
        // guessContentTypeFromName maps by the name's extension and gives null for an unknown one,
        // which counts as not an image.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public void detectgetFile() {
        // Requires the caller to have set this extra; the value is compared exactly.
        String file = getIntent().getStringExtra(fileminetype);
        if (file.equals("apk")) {
            mAdapter.setDefaultList(getListVideo("apk"));
        } else if (file.equals("mp3")) {
            mAdapter.setDefaultList(getListVideo("mp3"));
        } else if (file.equals("txt")) {
            lvData = new ArrayList<BaseFile>();
            String path = "";
            path = Environment.getExternalStorageDirectory().toString()
                    + "/Share_AnyFile/Picture";
            File directory = new File(path);
            File[] files = directory.listFiles();
            if (files != null) {
                Log.d("Files", "Size: " + files.length);
                for (int i = 0; i < files.length; i++) {
                    File mFile = new File(files[i].getPath().toString());
                    // The txt kind groups documents and archives: report.pdf and data.zip are
                    // kept, report.docx is not, since its extension is docx.
                    if (getExtension(mFile.getPath()).equals("txt")
                            || getExtension(mFile.getPath()).equals("pdf")
                            || getExtension(mFile.getPath()).equals("doc")
                            || getExtension(mFile.getPath()).equals("zip")
                            || getExtension(mFile.getPath()).equals("xml")) {
                        BaseFile item = new BaseFile();
                        item.setFileName(mFile.getName());
                        item.setFilePath(mFile.getPath());
                        item.setFormat(getExtension("" + mFile.getName()));
                        lvData.add(item);
                    }
                }
            }
            mAdapter.setDefaultList(lvData);
        } else if (file.equals("png")) {
            lvData = new ArrayList<BaseFile>();
            String path = "";
            path = Environment.getExternalStorageDirectory().toString()
                    + "/Share_AnyFile/Picture";
            File directory = new File(path);
            File[] files = directory.listFiles();
            if (files != null) {
                Log.d("Files", "Size: " + files.length);
                for (int i = 0; i < files.length; i++) {
                    File mFile = new File(files[i].getPath().toString());
                    // The png kind covers png and jpg; jpeg and upper-case extensions do not
                    // match.
                    if (getExtension(mFile.getPath()).equals("png")
                            || getExtension(mFile.getPath()).equals("jpg")) {
                        BaseFile item = new BaseFile();
                        item.setFileName(mFile.getName());
                        item.setFilePath(mFile.getPath());
                        item.setFormat(getExtension("" + mFile.getName()));
                        lvData.add(item);
                    }
                }
            }
            mAdapter.setDefaultList(lvData);
        } else if (file.equals("mp4")) {
            mAdapter.setDefaultList(getListVideo("mp4"));
        }
        // Size of the list just given to the adapter, e.g. zero when the folder is missing, which
        // shows the empty-state views.
        detectValue(lvData.size());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home arrow closes the screen; true is returned for every item.
                finish();
                break;
        }
        return true;
    }


}
