/*
 * Shows ZIP archives found on the device in a RecyclerView, titled "Zips", and lets the user mark
 * them for transfer. onCreateView creates the adapter, then setUpFile runs a QueryFileAsync search
 * for "zip". Its callback turns each BaseFile into an AppFile, empties the shared
 * Cache.selectedList and binds the list to the RecyclerView. Checkbox taps reach
 * onItemClickCheckBox, which toggles a P2PFileInfo for that row in Cache.selectedList. While
 * resumed, a released back key pops the back stack.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.interfaces.OnClickItemInterFace;
import copydata.cloneit.query_file.QueryFileAsync;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.FileDocAdapter;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentZip extends Fragment implements OnClickItemInterFace, FileDocAdapter.OnItemClickListener, FileDocAdapter.OnItemClickListenerCheckBox, OnSelectItemClickListenerShareit {
    RecyclerView recyclerView;
    FileDocAdapter adapter;
    /**
     * The same list object is refilled on each result, so it is cleared first to avoid duplicate
     * rows.
     */
    ArrayList<AppFile> appFiles = new ArrayList<>();
    AppCompatTextView titleView;
    /**
     * Points at this fragment, assigned in onCreateView.
     */
    private OnSelectItemClickListenerShareit clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_document, container, false);
        recyclerView = rootView.findViewById(R.id.lvItem);
        titleView = rootView.findViewById(R.id.namChange);
        titleView.setText("Zips");
        // Created before setUpFile because the result callback fills and attaches this adapter.
        adapter = new FileDocAdapter(getActivity());
        setUpFile();
        clickListener = this;
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClickListenerCheckBox(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) return;
        // Without focus the view gets no key events, and the back-key listener below would not
        // fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) //listen for event up so doesn't fire every time
                {
                    getFragmentManager().popBackStack();
                    return true;
                } else
                    return false;
            }
        });
    }

    @Override
    public void OnClickItem(View v, int pos) {
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    public void setUpFile() {
        new QueryFileAsync(new FileResultCallback<BaseFile>() {
            @Override
            public void onResultCallback(List<BaseFile> files) {
                // appFiles is a field, so it is emptied before this call's results are added.
                appFiles.clear();
                for (int i = 0; i < files.size(); i++) {
                    Log.d("TAG", "onResultCallback: " + files.get(i).getFileName());
                    AppFile appFile = new AppFile();
                    appFile.setFilePath(files.get(i).getFilePath());
                    appFile.setFileName(files.get(i).getFileName());
                    appFile.setFileSizeString(files.get(i).getFileSizeString());
                    appFile.setFormat(getExtension("" + files.get(i).getFileName()));
                    appFiles.add(appFile);

                }
                // The selection list is shared app-wide, so any earlier choices are discarded when
                // this list arrives.
                Cache.selectedList.clear();
                adapter.setList(appFiles);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);
                adapter.notifyDataSetChanged();
            }
        }, getActivity(), new String[]{"zip"}).execute();
    }

    /**
     * Takes the substring after the final dot: "backup.zip" gives "zip". A name without a dot
     * gives -1 + 1 = 0 as the start, so the full name is returned. The caller's "" + name turns a
     * null name into "null".
     */
    public static String getExtension(String url) {
        String extension = url.substring(url.lastIndexOf(".") + 1, url.length());
        return extension;
    }


    @Override
    public void onItemClickCheckBox(int pos) {
        BaseFile appFile = adapter.getItem(pos);
        P2PFileInfo selectedFile = new P2PFileInfo();
        selectedFile.name = appFile.getFileName();
        selectedFile.type = 0;
        // The size comes from disk; a missing file reports 0.
        selectedFile.size = new File(appFile.getFilePath()).length();
        selectedFile.path = appFile.getFilePath();

        // Add-or-remove relies on P2PFileInfo equality. Repeated taps on one row only cancel out
        // if the two entries built for it compare equal.
        if (Cache.selectedList.contains(selectedFile))
            Cache.selectedList.remove(selectedFile);
        else Cache.selectedList.add(selectedFile);
        adapter.notifyDataSetChanged();
        // Reports page 1 to clickListener, which is this fragment.
        clickListener.onItemClickedShareIt(1);
    }

    @Override
    public void onItemClickedShareIt(int page) {

    }

}
