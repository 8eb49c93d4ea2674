/*
 * Finds .txt and .pdf files on external storage and shows them in a checkable list for sending. On
 * view creation the fragment sets up a FileDocAdapter and runs setUpFile. A background task there
 * scans and filters the files, and its completion step on the main thread binds the result to the
 * RecyclerView. Checkbox ticks toggle entries in the shared Cache.selectedList and are forwarded
 * to the host activity captured in onAttach.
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
 * Serves as its own adapter listener. Of the click callbacks, only onItemClickCheckBox does
 * anything.
 */
public class FragmentEbookShare extends Fragment implements OnClickItemInterFace,
        FileDocAdapter.OnItemClickListener,
        FileDocAdapter.OnItemClickListenerCheckBox,
        OnSelectItemClickListenerShareit {
    FileDocAdapter fileAdapter;
    Storage storage;
    RecyclerView lvItem;
    ArrayList<AppFile> appFiles = new ArrayList<>();
    /**
     * An optional second source of files, run through the same size and txt/pdf filters after the
     * walk. It is skipped while null.
     */
    List<File> lvData2= null;
    private OnSelectItemClickListenerShareit clickListenerShareit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ebook_share, container, false);
        // Keeps this fragment object across configuration changes so its state is not rebuilt.
        setRetainInstance(true);
        storage = new Storage(getActivity());
        lvItem = view.findViewById(R.id.lvItem);
        fileAdapter = new FileDocAdapter(getActivity());
        // The scan runs asynchronously, and rows reach the screen only after the listeners set on
        // the next lines are registered.
        setUpFile();
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemClickListenerCheckBox(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The cast fails if the activity lacks the interface; the exception is printed and
            // clickListenerShareit is left null.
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
     * Each scan fills its own list, which replaces appFiles when it ends, so a repeated scan does
     * not add files twice. The nested file listing and the filtering below run off the calling
     * thread.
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
                    // Files of zero reported size are skipped whatever their extension.
                    if (storage.getSize(file, SizeUnit.KB) > 0) {
                        // Only "txt" and "pdf" match, in any letter case.
                        if (getExtension(file.getPath()).equalsIgnoreCase("txt")||
                                getExtension(file.getPath()).equalsIgnoreCase("pdf")){
                            {
                                AppFile appFile = new AppFile();
                                appFile.setFilePath(file.getPath());
                                appFile.setFileName(file.getName());
                                // Stores a formatted size computed from File.length at scan time.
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
                            if (getExtension(file.getPath()).equalsIgnoreCase("txt")||
                                    getExtension(file.getPath()).equalsIgnoreCase("pdf")){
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
                // Main-thread completion step: the fully built list replaces appFiles in one
                // assignment.
                appFiles = found;
                fileAdapter.setList(appFiles);
                // Binding happens on every finished scan, so before the first one completes the
                // RecyclerView has no adapter.
                lvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
                lvItem.setAdapter(fileAdapter);
                lvItem.setHasFixedSize(true);
                lvItem.setFocusable(false);
                fileAdapter.notifyDataSetChanged();
            }
        }.execute();

    }

    /**
     * Returns everything after the last dot in the path, e.g. "/books/Guide.Pdf" gives "Pdf",
     * which the caller then compares ignoring case. With no dot the whole path is returned.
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
        // The size is read from disk again at tick time rather than taken from the row's stored
        // size string.
        pfile.size = new File(mFile.getFilePath()).length();
        pfile.path = mFile.getFilePath();
        // contains and remove rely on P2PFileInfo.equals, so removal on a second tick depends on
        // that class treating equal fields as equal objects.
        if (Cache.selectedList.contains(pfile)) {
            Cache.selectedList.remove(pfile);
        } else {
            Cache.selectedList.add(pfile);
        }
        // Redraws the rows for the new selection and then informs the host with type 1.
        fileAdapter.notifyDataSetChanged();
        clickListenerShareit.onItemClickedShareIt(1);
    }
}
