/*
 * Browses folders on external storage, starting at the directory Storage reports, and lets the
 * user pick files to send. The current folder is held only as the text of mPathView: showFiles
 * sets it, and the back button derives the parent from it through getPreviousPath. A tap on a
 * directory opens it. A tap on a file toggles a matching P2PFileInfo in the shared
 * Cache.selectedList.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.bigsfile.DownloadAdapter;

import copydata.cloneit.ui.transfer.fragment.model.DocItem;
import copydata.cloneit.ui.transfer.fragment.model.ListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentStorage extends Fragment implements DownloadAdapter.OnItemClickListener, FilesAdapter.OnFileItemListener {
    private static final byte[] SALT = "0000111100001111".getBytes();
    private static final String SECRET_KEY = "secret1234567890";
    private static final String IVX = "abcdefghijklmnop";
    AppCompatImageView backButton;
    private RecyclerView mRecyclerView;
    private FilesAdapter mFilesAdapter;
    private TextView mPathView;
    private Storage mStorage;
    /**
     * Incremented on each descent into a folder and reset to 0 by the back button.
     */
    private int mTreeSteps = 0;
    private boolean mCopy;
    private boolean mInternal = false;
    private String mMovingPath;
    private int keySdcard = 1;

    private String TAG = "TAG";
    private static final int PERMISSION_REQUEST_CODE = 1000;

    public FragmentStorage() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mStorage = new Storage(getActivity());

        View rootView = inflater.inflate(R.layout.fragment_folder, container, false);
        mRecyclerView = rootView.findViewById(R.id.recycler);
        mPathView = rootView.findViewById(R.id.path);
        backButton = rootView.findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the parent of the shown folder; "/x/y" becomes "/x".
                String path = getPreviousPath();
                mTreeSteps = 0;
                showFiles(path);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);

        mFilesAdapter = new FilesAdapter(getActivity());
        mFilesAdapter.setListener(this);
        mRecyclerView.setAdapter(mFilesAdapter);

        showFiles(mStorage.getExternalStorageDirectory());
        return rootView;
    }

    /**
     * Rebuilds the item list from scratch on every call, one DocItem per File. The label is
     * written before the list so it always names the folder being listed.
     */
    private void showFiles(String path) {
        mPathView.setText(path);
        List<File> files = mStorage.getFiles(path);
        List<ListItem> items = new ArrayList<>();
        for (File file : files) {
            items.add(new DocItem(file));
        }
        mFilesAdapter.setFiles(items);
        mFilesAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(File file) {
        // Folders open in place; every other entry counts as a file to select.
        if (file.isDirectory()) {
            mTreeSteps++;
            showFiles(file.getAbsolutePath());
        } else {

            // single selected
            P2PFileInfo selectedFile = new P2PFileInfo();
            selectedFile.name = file.getName();
            selectedFile.type = 0;
            // File.length() gives 0 when the file is absent, so a vanished file is recorded with
            // size 0.
            selectedFile.size = new File(file.getPath()).length();
            selectedFile.path = file.getPath();

            // Whether this adds or removes depends on P2PFileInfo equality. Two taps on one file
            // cancel out when the entries built for it compare equal.
            if (Cache.selectedList.contains(selectedFile)) {
                Cache.selectedList.remove(selectedFile);
            } else {
                Cache.selectedList.add(selectedFile);
            }

            // All rows are redrawn so the selection state shows.
            mFilesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onLongClick(File file) {
    }

    private String getCurrentPath() {
        return mPathView.getText().toString();
    }

    /**
     * Strips everything from the last separator on: "/storage/emulated/0/DCIM" yields
     * "/storage/emulated/0". When no separator is found, the current path is kept.
     */
    private String getPreviousPath() {
        String path = getCurrentPath();
        int index = path.lastIndexOf(File.separator);
        if (index < 0) {
            path = getCurrentPath();
        } else {
            path = path.substring(0, index);
        }
        return path;
    }
}
