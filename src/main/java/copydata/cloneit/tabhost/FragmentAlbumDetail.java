/*
 * Shows one album's images in a two-column grid and lets the user open or select them. The image
 * list arrives as the "keyObjectImage" argument, which FragmentAlbumPicture.onItemClick fills with
 * AppFile entries, and the same list backs adapterPicture. A tap opens ViewPagerImageActivity by
 * handing over a static list, while a long press toggles the image in the shared
 * Cache.selectedList and then notifies the host activity.
 */
package copydata.cloneit.tabhost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.adapter.adapterPicture;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentAlbumDetail extends Fragment implements adapterPicture.OnItemClickListenerCheckBox {

    /**
     * Puts only "index" in the arguments; the list that onCreateView reads comes from the
     * "keyObjectImage" argument, which this factory does not set.
     */
    public static FragmentAlbumDetail newInstance(int index) {

        FragmentAlbumDetail f = new FragmentAlbumDetail();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);

        return f;
    }

    List<Object> images = new ArrayList<>();
    public static final String checkLoad = "photo12o0382";
    RecyclerView recyclerView;
    adapterPicture pictureAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_album_detail, container, false);
        // Keeps this instance across configuration changes, so fields such as selectedCount
        // survive a rotation.
        setRetainInstance(true);
        // The cast expects the ArrayList that FragmentAlbumPicture.onItemClick stored; grid
        // positions index this list for both tap and long press.
        images = (ArrayList<Object>) getArguments().getSerializable("keyObjectImage");
        itemPhotoView = v.findViewById(R.id.viewITEMPhoto);
        itemPhotoView.setVisibility(View.GONE);

        recyclerView = (RecyclerView) v.findViewById(R.id.lvItem);
        pictureAdapter = new adapterPicture(getActivity(), images);
        recyclerView.setAdapter(pictureAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // Routes the adapter's tap and long-press events back to onItemClickCheckBox and
        // onItemLongClick.
        pictureAdapter.setOnItemClickListenerCheckBox(this);

        return v;
    }

    private boolean _hasLoadedOnce = false;
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    private OnSelectItemClickListenerShareit clickListener;
    private OnItemHideNavigation onItemHideNavigation;

    @Override
    public void onAttach(Activity activity) {
        try {
            // If the host activity does not implement the interface, the ClassCastException is
            // caught and printed, and clickListener stays null.
            clickListener = (OnSelectItemClickListenerShareit) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    View itemPhotoView;
    @Override
    public void onItemClickCheckBox(int postiont) {
        Intent intentl = new Intent(getActivity(), ViewPagerImageActivity.class);
        // Hands on the whole list (in memory) and the tapped index, so the viewer can page through
        // every image starting at that one.
        ViewPagerImageActivity.imageList = new ArrayList<>(images);
        // The position is an index into the imageList copy set just above, so the two must be set
        // together.
        intentl.putExtra("postiont", postiont);
        startActivity(intentl);
    }

    public void putInt(String key, int value) {
        // apply() writes to the default shared preferences in the background and does not report
        // failure.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt(key, value).apply();
    }
    List<File> pendingFiles = null;
    List<File> cachedFiles = null;
    int selectedCount = 0;

    @Override
    public void onItemLongClick(int position) {
        // Each adapter item is expected to be an AppFile, as built by FragmentAlbumPicture.
        AppFile appFile = (AppFile) pictureAdapter.getItem(position);
        File file = new File(appFile.getFilePath());
        P2PFileInfo fileInfo = new P2PFileInfo();
        fileInfo.name = file.getName();
        fileInfo.type = 1;
        fileInfo.size = new File(appFile.getFilePath()).length();
        fileInfo.path = appFile.getFilePath();

        // A new P2PFileInfo is built on every press, so contains and remove only find an earlier
        // entry through P2PFileInfo.equals, not by identity.
        if (Cache.selectedList.contains(fileInfo)) {
            Cache.selectedList.remove(fileInfo);
            // selectedCount counts this fragment's own toggles, while Cache.selectedList is static
            // and shared; pressing one image twice adds it (count 1), then removes it (count 0),
            // which writes "picture" = 0.
            this.selectedCount--;
        } else {
            Cache.selectedList.add(fileInfo);
            this.selectedCount++;
        }

        if (this.selectedCount <= 0) {
            putInt("picture", 0);
        }
        // Redraws every cell after the selection change, before the host is told.
        pictureAdapter.notifyDataSetChanged();
        clickListener.onItemClickedShareIt(1);
    }
}
