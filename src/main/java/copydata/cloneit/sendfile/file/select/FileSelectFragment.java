/*
 * Shows one folder at a time in a RecyclerView whose anonymous adapter draws each row through
 * bind(). open() refills mFiles with the folder's children and, below the storage root, puts the
 * parent folder at index 0. bind() picks each row's label, icon and click action from that list.
 * Checkbox changes go to select(), which updates mSelected and reports the change through info().
 * Because mSelected holds paths rather than positions, picks stay checked while the user moves
 * between folders.
 */
package copydata.cloneit.sendfile.file.select;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Browses the phone's storage: a folder row opens the folder, ".." goes back up, and a file row's
 * checkbox picks or drops the file. Each pick is reported to the listener as a one-file list with
 * its new state. With "selector_is_multiple" false, picking a file drops the one picked before.
 */
public class FileSelectFragment extends Fragment {
    /**
     * select() calls this directly, so it must be set through OnFileClickListener before the user
     * picks a file.
     */
    private OnItemListener mListener;
    private boolean mMultiple;
    /**
     * The highest folder the user can reach; it gets no ".." row.
     */
    private File mRoot;
    /**
     * bind() compares this with mRoot to tell whether row 0 is the parent row.
     */
    private File mDir;
    private final List<File> mFiles = new ArrayList<>();
    private final Set<String> mSelected = new HashSet<>();
    private TextView mTvPath;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public interface OnItemListener {
        void onItemClick(List<FilesInfo> list, boolean checked);
    }

    public void OnFileClickListener(OnItemListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_file_select, container, false);
        // With no arguments, or no such key, several files may be picked.
        mMultiple = getArguments() == null || getArguments().getBoolean("selector_is_multiple", true);
        mTvPath = v.findViewById(R.id.mTvFile);
        RecyclerView recyclerView = v.findViewById(R.id.mRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_item_data, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bind(holder.itemView, position);
            }

            @Override
            public int getItemCount() {
                return mFiles.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        mRoot = Environment.getExternalStorageDirectory();
        // open() writes to mTvPath and mAdapter, so it has to run after both are set.
        open(mRoot);
        return v;
    }

    private void open(File dir) {
        mDir = dir;
        mFiles.clear();
        File[] children = dir.listFiles();
        if (children != null) {
            // Folders come before files, and each group is sorted by name ignoring case: a folder
            // "zeta" comes before the file "alpha.txt", and "Beta.txt" comes after "alpha.txt".
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            Collections.addAll(mFiles, children);
        }
        // The parent is added after sorting so that it stays at index 0.
        if (!dir.equals(mRoot)) {
            mFiles.add(0, dir.getParentFile());
        }
        mTvPath.setText(dir.getPath());
        mAdapter.notifyDataSetChanged();
    }

    private void bind(View row, int position) {
        final File file = mFiles.get(position);
        // Only the label differs for this row; it is a folder, so a click opens the parent.
        boolean up = position == 0 && !mDir.equals(mRoot);
        ImageView icon = row.findViewById(R.id.mImgThumb);
        TextView title = row.findViewById(R.id.mTvTitle);
        TextView data = row.findViewById(R.id.mTvData);
        CheckBox checkBox = row.findViewById(R.id.header_checkbox);
        title.setText(up ? ".." : file.getName());
        // A recycled row still carries the previous file's listener; without this, setChecked
        // below would select or drop that other file and report it.
        checkBox.setOnCheckedChangeListener(null);
        if (file.isDirectory()) {
            icon.setImageResource(R.drawable.ic_folder_on);
            data.setText("");
            checkBox.setVisibility(View.GONE);
            row.setOnClickListener(view -> open(file));
        } else {
            icon.setImageResource(R.drawable.iv_txt);
            data.setText(DeviceUtils.convertByte(file.length()));
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(mSelected.contains(file.getPath()));
            checkBox.setOnCheckedChangeListener((button, checked) -> select(file, checked));
            // A click on the row goes through the checkbox listener, so it behaves exactly like a
            // tap on the box.
            row.setOnClickListener(view -> checkBox.toggle());
        }
    }

    private void select(File file, boolean checked) {
        if (checked && !mMultiple) {
            // Iterates over a copy because entries are removed inside the loop; each dropped file
            // is reported as unchecked before the new pick is reported.
            for (String path : new ArrayList<>(mSelected)) {
                mSelected.remove(path);
                mListener.onItemClick(Collections.singletonList(info(new File(path))), false);
            }
        }
        if (checked) {
            mSelected.add(file.getPath());
        } else {
            mSelected.remove(file.getPath());
        }
        mListener.onItemClick(Collections.singletonList(info(file)), checked);
        // The file just dropped may still be on screen, so every row is rebound to clear its box.
        if (!mMultiple) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The size is the raw byte count as text, such as "2048", not the converted text the row
     * shows; thumb holds the full path.
     */
    private static FilesInfo info(File file) {
        FilesInfo info = new FilesInfo();
        info.setName(file.getName());
        info.setThumb(file.getPath());
        info.setSize(String.valueOf(file.length()));
        return info;
    }
}
