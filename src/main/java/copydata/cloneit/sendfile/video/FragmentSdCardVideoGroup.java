/*
 * Hosts an ExpandableListView of video files grouped by the values of a GroupFile map, and applies
 * the selection changes that GroupVideoAdapter reports. A group tap adds or removes all of that
 * group's files in Cache.selectedList. It also puts them in Cache.tappedGroupFiles for the adapter
 * to report. A child tap toggles one file and reports it from here. setOnItemListener must be
 * called before any tap, since both paths call it.
 */
package copydata.cloneit.sendfile.video;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.images.OnSelectItemClickListener;
import copydata.cloneit.sendfile.video.object.GroupFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentSdCardVideoGroup extends Fragment implements GroupVideoAdapter.ClickListener {
    /**
     * Starts empty so the adapter can be built even if no data was set before the view was
     * created.
     */
    Map<String, GroupFile> mapData = new HashMap<>();
    private GroupVideoAdapter groupVideoAdapter;
    private OnSelectItemClickListener share_music_click;
    private List<FilesInfo> mList;
    private boolean mCheck;
    private OnItemClickListener mListener;

    public FragmentSdCardVideoGroup() {
        //empty constructor required
    }

    public void setOnItemListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public void setLvTabFilesAudio(Map<String, GroupFile> mapData) {
        this.mapData = mapData;
        // Once the view is created, `groupVideoAdapter` exists. Before that, only the field
        // changes, and `onViewCreated` passes it to the adapter.
        if (groupVideoAdapter != null) {
            groupVideoAdapter.setData(mapData);
            groupVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ExpandableListView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mList is created here, so the click handlers below rely on onViewCreated having run.
        mList = new ArrayList<>();
        ExpandableListView listView = (ExpandableListView) view;
        groupVideoAdapter = new GroupVideoAdapter(getContext(), mapData, this, new GroupVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<FilesInfo> mList, boolean mCheck, String path) {
                // Passes on the adapter's list, but with this fragment's mCheck, as set by the
                // last onGroupClickListener call, and a null path.
                mListener.onItemClick(mList, FragmentSdCardVideoGroup.this.mCheck, null);
            }
        });
        listView.setAdapter(groupVideoAdapter);
        try {
            share_music_click = (OnSelectItemClickListener) this;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onGroupClickListener(int groupPosition, boolean check) {
        mList.clear();
        // Groups are addressed by their index in the map's value order, the same order the adapter
        // uses to draw them. That match holds only while the map is not changed between drawing
        // and tapping.
        GroupFile group = (GroupFile) mapData.values().toArray()[groupPosition];
        if (check) {
            mCheck = true;
            Cache.selectedList.addAll(group.files);
        } else {
            mCheck = false;
            Cache.selectedList.removeAll(group.files);
        }
        // Filled whether the group is being selected or cleared. GroupVideoAdapter reads it and
        // then clears it after this call returns.
        Cache.tappedGroupFiles.addAll(group.files);
        groupVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int childPosition, P2PFileInfo info) {
        mList.clear();
        // A new P2PFileInfo is built from the path, so the toggle relies on P2PFileInfo equality
        // rather than on the identity of info. childPosition is not used.
        P2PFileInfo fl = new P2PFileInfo();
        File file = new File(info.path);
        fl.name = file.getName();
        fl.size = file.length();
        fl.path = file.getPath();

        FilesInfo fi = new FilesInfo();
        fi.setName(file.getName());
        fi.setThumb(file.getPath());
        mList.add(fi);

        if (Cache.selectedList.contains(fl)) {
            Cache.selectedList.remove(fl);
            mCheck = false;
        } else {
            mCheck = true;
            Cache.selectedList.add(fl);
        }
        groupVideoAdapter.notifyDataSetChanged();
        mListener.onItemClick(mList, mCheck, null);
    }

    public interface OnItemClickListener {
        void onItemClick(List<FilesInfo> mList, boolean mCheck, String path);
    }
}
