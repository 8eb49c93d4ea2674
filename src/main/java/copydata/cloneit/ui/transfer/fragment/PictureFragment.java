/*
 * Queries MediaStore image paths off the main thread through an AsyncQueryHandler. The results are
 * filtered by extension and by whether the file still exists, then placed in picList, which
 * ImageSelectAdapter reads by reference. A tap builds a P2PFileInfo for the picture, toggles it in
 * the static Cache.selectedList, and then notifies the host if the host implements
 * OnSelectItemClickListenerShareit.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.ui.transfer.view.ImageSelectAdapter;
import copydata.cloneit.ui.uientity.IInfo;
import copydata.cloneit.ui.uientity.PictureInfo;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The photo page of the send picker: the device's jpg/png images, newest first, in a three-column
 * grid. A tap toggles the picture in Cache.selectedList and tells the host activity.
 */
public class PictureFragment extends Fragment implements ImageSelectAdapter.OnItemClickListener {
    /**
     * Shared with the adapter by reference, so filling it and calling notifyDataSetChanged is
     * enough to refresh the grid.
     */
    private List<IInfo> picList = new ArrayList<>();
    private ImageSelectAdapter adapter;
    private ProgressBar progressBar;
    /**
     * Stays null when the host activity does not implement the interface, and onItemClick checks
     * for that.
     */
    private OnSelectItemClickListenerShareit clickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectItemClickListenerShareit) {
            clickListener = (OnSelectItemClickListenerShareit) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture, container, false);
        progressBar = view.findViewById(R.id.progress_bar);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerListAlbum);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new ImageSelectAdapter(getActivity(), picList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // onQueryComplete runs on the thread that created the handler, here the main thread, so it
        // may touch views.
        new AsyncQueryHandler(getActivity().getContentResolver()) {
            @Override
            protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
                // Cleared first so the list holds only this query's rows.
                picList.clear();
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Column 0 is DATA, the only column requested.
                        String path = cursor.getString(0);
                        // Lower-casing with Locale.ROOT keeps the extension check independent of
                        // the device locale, so "IMG.JPG" matches.
                        String lowerPath = path.toLowerCase(Locale.ROOT);
                        // Paths MediaStore still lists but whose files are gone are skipped.
                        if ((lowerPath.endsWith(".jpg") || lowerPath.endsWith(".png") || lowerPath.endsWith(".jpeg")) && new File(path).exists()) {
                            PictureInfo pictureInfo = new PictureInfo();
                            pictureInfo.picPath = path;
                            pictureInfo.picSize = DeviceUtils.getFileSize(new File(path).length());
                            pictureInfo.picName = DeviceUtils.getFileName(path);
                            if (!picList.contains(pictureInfo)) {
                                picList.add(pictureInfo);
                            }
                        }
                    }
                    cursor.close();
                }
                // The spinner is hidden even when the cursor is null, which leaves an empty grid.
                progressBar.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }.startQuery(1, null, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, "date_modified DESC");
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        IInfo info = adapter.getItem(position);
        // Built with type 1, like the video screen's entries, with the size read from the file at
        // tap time.
        P2PFileInfo file = new P2PFileInfo();
        file.name = info.getFileName();
        file.type = 1;
        file.size = new File(info.getFilePath()).length();
        file.path = info.getFilePath();
        // A second tap on the same picture removes the entry the first tap added, as long as
        // contains matches the rebuilt entry.
        if (Cache.selectedList.contains(file)) {
            Cache.selectedList.remove(file);
        } else {
            Cache.selectedList.add(file);
        }
        // Rebinds every cell so its check icon follows the new selection.
        adapter.notifyDataSetChanged();
        if (clickListener != null) {
            // Only the position is passed to the host.
            clickListener.onItemClickedShareIt(position);
        }
    }
}
