/*
 * Lists the .rar and .zip files found under external storage and lets the user tick them for
 * sending. onCreateView builds the adapter and starts setUpFile. Its background step walks the
 * nested files, and its main-thread step hands the results to the RecyclerView. Ticking a row's
 * checkbox adds or removes a P2PFileInfo in the shared Cache.selectedList and then notifies the
 * host activity, which onAttach must already have stored.
 */
package copydata.cloneit.ui.transfer.filegroup;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.interfaces.OnClickItemInterFace;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.transfer.FileDocAdapter;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter for both row and checkbox clicks. The row-click callbacks are
 * empty, so only checkbox ticks have an effect.
 */
public class FragmentArchiveShare extends Fragment implements OnClickItemInterFace,
        FileDocAdapter.OnItemClickListener,
        FileDocAdapter.OnItemClickListenerCheckBox,
        OnSelectItemClickListenerShareit {
    FileDocAdapter fileAdapter;
    Storage storage;
    RecyclerView lvItem;
    ArrayList<AppFile> appFiles = new ArrayList<>();
    /**
     * Holds extra files that are checked after the storage walk with the same size and extension
     * filters. While it is null, that second pass is skipped.
     */
    List<File> lvData2 = null;
    private OnSelectItemClickListenerShareit clickListenerShareit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_documents_share, container, false);
        // Keeps this instance across configuration changes, so its fields survive a rotation
        // instead of the fragment being rebuilt.
        setRetainInstance(true);
        storage = new Storage(getActivity());
        lvItem = view.findViewById(R.id.lvItem);
        fileAdapter = new FileDocAdapter(getActivity());
        // The scan starts before the click listeners are set, but rows appear only in
        // onPostExecute on the main thread, after both listeners are registered.
        setUpFile();
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemClickListenerCheckBox(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // If the host activity does not implement the listener interface, the cast throws, the
            // trace is printed and clickListenerShareit stays null.
            clickListenerShareit = (OnSelectItemClickListenerShareit) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    @Override
    public void OnClickItem(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {
    }


    @Override
    public void onItemClickedShareIt(int type) {

    }

    /**
     * Each scan fills its own list, which replaces appFiles when it ends, so repeated calls do not
     * list a file twice. The directory walk and the filtering both run in the background.
     */
    public void setUpFile() {
        if (appFiles != null) {
            appFiles.clear();
        }
        final ArrayList<AppFile> found = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                final List<File> data = storage.getNestedFiles(storage.getExternalStorageDirectory());
                for (int i = 0; i < data.size(); i++) {
                    File file = new File(data.get(i).getPath());
                    // Files whose reported size is zero are dropped before the extension is
                    // checked.
                    if (storage.getSize(file, SizeUnit.KB) > 0) {
                        // The extension matches in any letter case, so .ZIP and .Rar are listed
                        // too.
                        if (getExtension(file.getPath()).equalsIgnoreCase("rar")||
                                getExtension(file.getPath()).equalsIgnoreCase("zip")){
                            {
                                AppFile appFile = new AppFile();
                                appFile.setFilePath(file.getPath());
                                appFile.setFileName(file.getName());
                                appFile.setFileSizeString("" + DeviceUtils.convertByte(file.length()));
                                found.add(appFile);
                            }
                        }
                    }
                }
                if (lvData2 != null){
                    for (int j = 0; j < lvData2.size(); j++) {
                        File file = new File(lvData2.get(j).getPath());
                        if (storage.getSize(file, SizeUnit.KB) > 0) {
                            if (getExtension(file.getPath()).equalsIgnoreCase("rar")||
                                    getExtension(file.getPath()).equalsIgnoreCase("zip")){
                                AppFile appFile = new AppFile();
                                appFile.setFilePath(file.getPath());
                                appFile.setFileName(file.getName());
                                appFile.setFileSizeString("" + DeviceUtils.convertByte(file.length()));
                                found.add(appFile);
                            }
                        }
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread after the walk. found is published only now, so the
                // adapter never sees a half-filled list.
                appFiles = found;
                fileAdapter.setList(appFiles);
                // The layout manager and adapter are attached each time a scan completes, so the
                // list has no adapter until the first scan ends.
                lvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
                lvItem.setAdapter(fileAdapter);
                lvItem.setHasFixedSize(true);
                lvItem.setFocusable(false);
                fileAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * Returns the text after the last dot of the whole path, e.g. "/sdcard/a.ZIP" gives "ZIP".
     * With no dot, lastIndexOf gives -1, so the full path comes back unchanged.
     */
    public static String getExtension(String url)
    {
        url = url.substring(url.lastIndexOf(".")+1, url.length());
        return url;
    }

    @Override
    public void onItemClickCheckBox(int position) {
        BaseFile mFile = fileAdapter.getItem(position);
        P2PFileInfo pfile = new P2PFileInfo();
        pfile.name = mFile.getFileName();
        pfile.type = 1;
        pfile.size = new File(mFile.getFilePath()).length();
        pfile.path = mFile.getFilePath();
        // contains and remove compare through P2PFileInfo.equals on a freshly built object, so
        // whether a second tick on the same row removes the entry depends on how that class
        // defines equality.
        if (Cache.selectedList.contains(pfile)) {
            Cache.selectedList.remove(pfile);
        } else {
            Cache.selectedList.add(pfile);
        }
        // Redraws every row so the checkboxes reflect the new selection, then reports the change
        // to the host with the value 1.
        fileAdapter.notifyDataSetChanged();
        clickListenerShareit.onItemClickedShareIt(1);
    }
}
