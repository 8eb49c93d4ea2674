/*
 * Hosts a RecyclerView of video files through AdapterSdCardVideos and handles its check-icon taps
 * by toggling the tapped file in Cache.selectedList. The file list can arrive before or after the
 * view exists: setLvTabFilesAudio stores it and pushes it to the adapter once there is one. Each
 * toggle is reported to the OnItemClickListener with a one-entry FilesInfo list, the new checked
 * state and the path. setOnItemListener must therefore be called before the first tap.
 */
package copydata.cloneit.sendfile.video;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.images.OnSelectItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentSdCardVideoFull extends Fragment implements AdapterSdCardVideos.OnFileItemListener, OnSelectItemClickListener {
    RecyclerView rcvItem;
    AdapterSdCardVideos adapterNewMove = null;
    ArrayList<Object> lvTabFilesAudio = null;
    private OnSelectItemClickListener share_music_click;
    private List<FilesInfo> mList;
    private OnItemClickListener mListener;
    private boolean mCheck;

    public void setOnItemListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The whole view is a bare RecyclerView, which onViewCreated casts back.
        return new RecyclerView(inflater.getContext());
    }

    public FragmentSdCardVideoFull() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rcvItem = (RecyclerView) view;

        adapterNewMove = new AdapterSdCardVideos(getActivity());
        // Passes on any list set before the view existed. If none was set, the field is null and
        // setList keeps the adapter's empty list.
        adapterNewMove.setList(lvTabFilesAudio);
        adapterNewMove.setOnItemClickListener(this);
        mList = new ArrayList<>();
        // Replacing the field does not affect the adapter, which keeps the reference passed above.
        lvTabFilesAudio = new ArrayList<>();

        rcvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvItem.setAdapter(adapterNewMove);

        try {
            share_music_click = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(File file) {

    }

    @Override
    public void onSelectCheckBox(String path) {
        // mList is reused on every tap and holds only the tapped file.
        mList.clear();
        P2PFileInfo fl = new P2PFileInfo();
        File file = new File(path);
        fl.name = file.getName();
        fl.size = file.length();
        fl.path = file.getPath();

        FilesInfo info = new FilesInfo();
        info.setName(file.getName());
        info.setThumb(file.getPath());
        mList.add(info);

        // A second tap on the same file finds an equal entry and removes it, so each tap flips the
        // state.
        if (Cache.selectedList.contains(fl)) {
            Cache.selectedList.remove(fl);
            mCheck = false;
        } else {
            mCheck = true;
            Cache.selectedList.add(fl);

        }

        // Redraws all rows so that every check icon is read again from the cache.
        adapterNewMove.notifyDataSetChanged();
        share_music_click.onItemClicked(0, "gkhk", true, file);
        mListener.onItemClick(mList, mCheck, path);

    }

    @Override
    public void onItemClicked(int position, String from, boolean checked, File file) {

    }

    public void setLvTabFilesAudio(ArrayList<Object> lvTabFilesAudio) {
        this.lvTabFilesAudio = lvTabFilesAudio;
        if (adapterNewMove != null) {
            adapterNewMove.setList(lvTabFilesAudio);
            adapterNewMove.notifyDataSetChanged();
        }

    }

    public interface OnItemClickListener {
        void onItemClick(List<FilesInfo> mList, boolean mCheck, String path);
    }
}
