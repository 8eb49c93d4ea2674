/*
 * Lists mp4 files found by QueryFileAsync, turning each result into an AppFile row for
 * FileVideoAdapter. Row taps and checkbox taps both reach onItemClickCheckBox, which builds a
 * P2PFileInfo for the row's path and adds it to, or removes it from, the static
 * Cache.selectedList. That is the same list PictureFragment fills, so clearing it here also drops
 * selections made there. btnDelete passes every selected path to
 * DeviceUtils.deleteFileFromMediaStore, then empties the rows and the selection before querying
 * again.
 */
package copydata.cloneit.ui.filevideo;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.QueryFileAsync;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.filevideo.adapter.FileVideoAdapter;
import copydata.cloneit.utils.DeviceUtils;
import copydata.cloneit.utils.ToastUtils;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the mp4 files; a tick puts a video into the shared Cache.selectedList (or takes it out)
 * and the delete button removes the ticked ones. The selection is cleared on back and on every load.
 */
public class FileVideoActivity extends AppCompatActivity implements FileVideoAdapter.OnItemClickListener, FileVideoAdapter.OnItemClickListenerCheckBox {
    RecyclerView fileList;
    FileVideoAdapter adapter;
    AppCompatTextView sizeText;
    RelativeLayout titleLayout;
    /**
     * Rows handed to the adapter by reference. setUpFile only appends to this list, so btnDelete
     * empties it before each reload.
     */
    ArrayList<Object> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_music_video);
        sizeText = findViewById(R.id.txtSize);
        titleLayout = findViewById(R.id.titleApk);
        ((AppCompatImageView) findViewById(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((AppCompatImageView) findViewById(R.id.btnDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDelete();
            }
        });
        fileList = findViewById(R.id.lvItem);
        fileList.setLayoutManager(new LinearLayoutManager(this));
        // Both listeners point back to this activity, and a row tap is handled the same way as a
        // checkbox tap.
        adapter = new FileVideoAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClickListenerCheckBox(this);
        // Starts the asynchronous query. The adapter is attached and the title shown only when its
        // callback runs.
        setUpFile();
    }

    public void btnDelete() {
        // With nothing selected, only a toast is shown and no file is touched.
        if (Cache.selectedList.size() > 0) {
            for (int i = 0; i < Cache.selectedList.size(); i++) {
                // Each selected entry's path is wrapped in a File and given to
                // DeviceUtils.deleteFileFromMediaStore with this activity's resolver.
                DeviceUtils.deleteFileFromMediaStore(getContentResolver(), new File(Cache.selectedList.get(i).path));
            }
            // Old rows are dropped and the adapter told before the query, so the reloaded results
            // are not appended after stale ones.
            items.clear();
            adapter.notifyDataSetChanged();
            // The selection is cleared because its paths were just passed for deletion.
            Cache.selectedList.clear();
            setUpFile();
        } else {
            ToastUtils.showTextToast(getApplicationContext(), "Please select the file");
        }
    }

    public void setUpFile() {
        new QueryFileAsync(new FileResultCallback<BaseFile>() {
            @Override
            public void onResultCallback(List<BaseFile> files) {
                // A fresh result starts with an empty shared selection. Because the list is
                // static, this also drops entries added by other screens.
                Cache.selectedList.clear();
                for (int i = 0; i < files.size(); i++) {
                    // Only path, name and size text are copied, into the AppFile type that
                    // onItemClickCheckBox later casts rows back to.
                    AppFile f = new AppFile();
                    f.setFilePath(files.get(i).getFilePath());
                    f.setFileName(files.get(i).getFileName());
                    f.setFileSizeString(files.get(i).getFileSizeString());
                    items.add(f);
                }
                adapter.setList(items);
                fileList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                titleLayout.setVisibility(View.VISIBLE);
                // For example, three results show "Video: 3(File)".
                sizeText.setText("Video: " + items.size() + "(File)");
            }
        }, this, new String[]{"mp4"}).execute();
    }

    @Override
    public void onItemClick(View view, int position) {
        onItemClickCheckBox(position);
    }

    @Override
    public void onItemClickCheckBox(int position) {
        // The entry is rebuilt on every tap, with type 1 and the size read from disk now. The
        // toggle relies on contains and remove matching the entry built by an earlier tap on the
        // same file.
        AppFile file = (AppFile) adapter.getItem(position);
        P2PFileInfo info = new P2PFileInfo();
        info.name = file.getFileName();
        info.type = 1;
        info.size = new File(file.getFilePath()).length();
        info.path = file.getFilePath();
        if (Cache.selectedList.contains(info)) {
            Cache.selectedList.remove(info);
        } else {
            Cache.selectedList.add(info);
        }
        // Rebinds all rows so the check marks follow the changed selection.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The shared selection is emptied before the activity finishes.
        Cache.selectedList.clear();
        super.onBackPressed();
    }
}
