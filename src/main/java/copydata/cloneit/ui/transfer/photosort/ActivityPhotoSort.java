/*
 * Scans external storage in the background for images, sorts them newest first, and fills a
 * two-column grid where a date header row comes before each new calendar day. The list
 * lvTabFilesAudio mixes HeaderFile and File items. The grid's span lookup asks the adapter for
 * each position's view type, so headers span both columns. Checkbox taps toggle entries in the
 * shared Cache.selectedList and then call back into this activity through share_music_click, which
 * rewrites the Select label with the selection's size.
 */
package copydata.cloneit.ui.transfer.photosort;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.videogroup.InterfaceMoveFileSdcard;
import copydata.cloneit.ui.transfer.videogroup.OnSelectItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ActivityPhotoSort extends AppCompatActivity implements AdapterNewMovePhoto.OnFileItemListener, InterfaceMoveFileSdcard, OnSelectItemClickListener {

    RecyclerView rcvItem;
    AppCompatTextView btnSelectFile;
    private Storage mStorage;
    private String mMovingPath;
    private OnSelectItemClickListener share_music_click;
    AdapterNewMovePhoto adapterNewMove = null;
    ArrayList<Object> lvTabFilesAudio = null;
    private PublisherAdView mPublisherAdView;

    /**
     * Column count of the grid, and also the span a header takes, so a header fills one whole row.
     */
    private static int COLUMN_IMAGE = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_sort);

        rcvItem = findViewById(R.id.rcvItem);
        btnSelectFile = findViewById(R.id.btnSelect);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, COLUMN_IMAGE);
        rcvItem.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Until the adapter exists, every position takes one column.
                if (adapterNewMove != null) {
                    // The date header spans the full row
                    switch (adapterNewMove.getItemViewType(position)) {
                        case AdapterNewMovePhoto.HEADER_FILE:
                            return COLUMN_IMAGE;
                        default:
                            return 1;
                    }
                } else {
                    return 1;
                }
            }
        });
        // The adapter is attached before the scan starts; onPostExecute later hands it the
        // results.
        adapterNewMove = new AdapterNewMovePhoto(this);
        adapterNewMove.setOnItemClickListener(this);
        lvTabFilesAudio = new ArrayList<>();
        adapterNewMove.setListener(this);
        adapterNewMove.notifyDataSetChanged();
        rcvItem.setAdapter(adapterNewMove);
        mStorage = new Storage(this);

        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.blue));
            window.setStatusBarColor(getResources().getColor(R.color.blue));
        }
        // The scan starts only after the adapter and Storage exist, since the task uses both.
        setData();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        try {
            // Stores this activity as the callback that onSelectCheckBox calls; super still
            // creates the view.
            share_music_click = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateView(name, context, attrs);
    }

    @SuppressLint("StaticFieldLeak")
    public void setData() {
        // A fresh list on each call: the background task appends headers and files to it, and
        // onPostExecute gives it to the adapter on the main thread.
        lvTabFilesAudio = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                List<File> filedata = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                List<File> files = new ArrayList<>();
                for (int i = 0; i < filedata.size(); i++) {

                    File file = new File(filedata.get(i).getPath());
                    // Skips any path with a segment starting with a dot (for example
                    // /sdcard/.thumbnails/a.jpg), files of 10 KB or less, and paths containing
                    // "cache".
                    if (file.getPath().contains("/.") || mStorage.getSize(file, SizeUnit.KB) <= 10 || file.getPath().contains("cache"))
                        continue;
                    // Only lowercase png, jpg and gif pass here, so of the longer list below only
                    // those three ever reach the second loop.
                    if (
                            getExtension(file.getAbsolutePath()).equals("png")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("jpg")
                                    ||
                                    getExtension(file.getAbsolutePath()).equals("gif"))
                        files.add(new File(file.getPath()));
                }
                // Descending by modification time: files modified at 300 and 200 give the 300 file
                // first, which the day-header test relies on.
                Collections.sort(files, (f1, f2) -> {
                    return Long.compare(f2.lastModified(), f1.lastModified());
                });
                // The previous kept image. For i == 0 it is null, so d2 becomes the epoch, but the
                // i == 0 test forces a header regardless of the date.
                File lastFile = null;
                for (int i = 0; i < files.size(); i++) {

                    File file = new File(files.get(i).getPath());

                    if (file.getPath().contains("cache"))
                        continue;

                    if (getExtension(file.getAbsolutePath()).equals("png")
                            ||
                            getExtension(file.getAbsolutePath()).equals("jpg")
                            ||
                            getExtension(file.getAbsolutePath()).equals("bmp")
                            ||
                            getExtension(file.getAbsolutePath()).equals("gif")
                            ||
                            getExtension(file.getAbsolutePath()).equals("tiff")
                            ||
                            getExtension(file.getAbsolutePath()).equals("tga")
                            ||
                            getExtension(file.getAbsolutePath()).equals("ico")
                            ||
                            getExtension(file.getAbsolutePath()).equals("jp2")) {

                        // Date.getDate is the day of month (1–31) in the local time zone; together
                        // with the month and year the whole calendar day is compared. Newest first,
                        // a 12th followed by an 11th gets a header between them.
                        Date d1 = new Date(file.lastModified());
                        Date d2 = new Date(lastFile == null ? 0 : lastFile.lastModified());
                        if (i == 0 || d1.getDate() != d2.getDate() || d1.getMonth() != d2.getMonth() || d1.getYear() != d2.getYear())
                            lvTabFilesAudio.add(new HeaderFile(d1));
                        lvTabFilesAudio.add(new File(file.getPath()));
                        lastFile = file;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Gives the filled list to the adapter, sets it on the grid again and applies the
                // fall-down layout animation.
                adapterNewMove.setFiles(lvTabFilesAudio);
                rcvItem.setAdapter(adapterNewMove);
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(ActivityPhotoSort.this, R.anim.layout_animation_fall_down);
                rcvItem.setLayoutAnimation(controller);
            }
        }.execute();
    }

    //photo gallery:
    private List<File> getPhotoFromGallery() {
        // The projection order makes cursor column 1 the DATA path; each row becomes one File.
        String[] s = {MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        List<File> files = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, s, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                File object = new File(cursor.getString(1));
                File file_tmp = new File(object.getPath());
                files.add(file_tmp);
            } while (cursor.moveToNext());
        }
        return files;
    }

    public String getExtension(String path) {
        // Returns the text after the last dot; with no dot, the whole path comes back.
        return path.substring(path.lastIndexOf(".") + 1, path.length());
    }

    @Override
    public void onSelectCheckBox(String filePath) {
        // Toggles the path in the shared selection. The fresh P2PFileInfo is matched through its
        // equals, and the size is read from disk at tap time.
        P2PFileInfo fileAudio = new P2PFileInfo();
        File file = new File(filePath);
        fileAudio.name = file.getName();
        fileAudio.size = new File(file.getPath()).length();
        fileAudio.path = file.getPath();
        if (Cache.selectedList.contains(fileAudio)) {
            Cache.selectedList.remove(fileAudio);
        } else {
            Cache.selectedList.add(fileAudio);
        }
        // Calls this activity's own four-argument onItemClicked, which ignores the position, key
        // and flag and only refreshes the label.
        share_music_click.onItemClicked(0, "gkhk", true, file);
    }

    @Override
    public void onItemClicked(File file) {

    }

    @Override
    public void onItemClicked(int postion, String key, boolean isSelect, File file) {
        // Shows the bare size of Cache.selectedList, which VideoFragment also changes, so the
        // count is not limited to photos.
        btnSelectFile.setText("" + Cache.selectedList.size());
    }


    @Override
    public void onClick(File file) {

    }
}
