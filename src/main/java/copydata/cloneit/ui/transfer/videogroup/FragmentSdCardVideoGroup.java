/*
 * Shows videos grouped by folder in an ExpandableListView built in code, backed by a map of
 * GroupFile entries passed in through setLvTabFilesAudio. GroupVideoAdapter reports group and
 * child check taps back here. The handlers add or remove files in the shared Cache.selectedList
 * and then refresh the adapter. Groups are found by their index in the map's values order, so this
 * fragment and the adapter must hold the same map for a position to name the same group.
 */
package copydata.cloneit.ui.transfer.videogroup;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.videogroup.object.GroupFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FragmentSdCardVideoGroup extends Fragment implements GroupVideoAdapter.ClickListener {

    Map<String, GroupFile> mapData = new HashMap<>();
    private GroupVideoAdapter groupVideoAdapter;

    /**
     * If the fragment is detached or its adapter does not exist yet, the map is only stored, and
     * onViewCreated later gives it to the adapter.
     */
    public void setLvTabFilesAudio(Map<String, GroupFile> mapData) {
        this.mapData = mapData;
        if (getActivity() != null && groupVideoAdapter != null) {
            groupVideoAdapter.setData(mapData);
            groupVideoAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ExpandableListView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExpandableListView lvGroupVideo = (ExpandableListView) view;
        groupVideoAdapter = new GroupVideoAdapter(mapData, this);
        lvGroupVideo.setAdapter(groupVideoAdapter);
    }

    @Override
    public void onGroupClickListener(int position, boolean checked) {
        // Uses the same values-array indexing as the adapter. checked true adds every file of the
        // group to the selection, and false removes every one.
        GroupFile groupFile = (GroupFile) mapData.values().toArray()[position];
        if (checked) {
            Cache.selectedList.addAll(groupFile.files);
        } else {
            Cache.selectedList.removeAll(groupFile.files);
        }
        groupVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position, P2PFileInfo info) {
        // Builds a fresh entry from the path and reads the length from disk rather than taking
        // info.size, so it matches Cache entries made the same way. That entry is then toggled in
        // or out of the selection.
        P2PFileInfo p2pFileInfo = new P2PFileInfo();
        File file = new File(info.path);
        p2pFileInfo.name = file.getName();
        p2pFileInfo.size = file.length();
        p2pFileInfo.path = file.getPath();
        if (Cache.selectedList.contains(p2pFileInfo)) {
            Cache.selectedList.remove(p2pFileInfo);
        } else {
            Cache.selectedList.add(p2pFileInfo);
        }
        groupVideoAdapter.notifyDataSetChanged();
    }
}
