/*
 * Hosts a RecyclerView created in code, without a layout, that lists video files through
 * AdapterSdCardVideos and toggles their selection in the shared Cache.selectedList. The file list
 * arrives through setLvTabFilesAudio, which may be called before or after the view exists. The
 * adapter's check-icon callback lands in onSelectCheckBox, which flips the file's membership and
 * redraws all rows.
 */
package copydata.cloneit.ui.transfer.videogroup;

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

import java.io.File;
import java.util.ArrayList;

public class FragmentSdCardVideoFull extends Fragment implements AdapterSdCardVideos.OnFileItemListener {
    RecyclerView rcvItem;
    private OnSelectItemClickListener share_music_click;
    AdapterSdCardVideos adapterNewMove = null;

    ArrayList<Object> lvTabFilesAudio = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new RecyclerView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rcvItem = ((RecyclerView) view);
        // The adapter gets whatever list setLvTabFilesAudio stored before the view was created, or
        // null, which shows zero rows. The new empty list assigned two lines later is not handed
        // to the adapter.
        adapterNewMove = new AdapterSdCardVideos(getActivity());
        adapterNewMove.setList(lvTabFilesAudio);
        adapterNewMove.setOnItemClickListener(this);
        lvTabFilesAudio = new ArrayList<>();
        rcvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvItem.setAdapter(adapterNewMove);
    }

    @Override
    public void onClick(File file) {

    }

    @Override
    public void onSelectCheckBox(String path) {
        P2PFileInfo info = new P2PFileInfo();
        File file = new File(path);
        info.name = file.getName();
        info.size = file.length();
        info.path = file.getPath();
        if (Cache.selectedList.contains(info)) {
            Cache.selectedList.remove(info);
        } else {
            Cache.selectedList.add(info);
        }

        adapterNewMove.notifyDataSetChanged();

    }

    /**
     * Before onViewCreated the adapter is null, so the list is only stored and picked up there.
     * Afterwards it goes straight to the adapter and every row is redrawn.
     */
    public void setLvTabFilesAudio(ArrayList<Object> lvTabFilesAudio) {
        this.lvTabFilesAudio = lvTabFilesAudio;
        if (adapterNewMove != null) {
            adapterNewMove.setList(lvTabFilesAudio);

            adapterNewMove.notifyDataSetChanged();
        }
    }


}
