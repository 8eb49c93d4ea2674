/*
 * Lists document-type files found on external storage and lets the user tick them for transfer.
 * onCreateView calls setUpFile, which walks and filters files in an AsyncTask, then on the main
 * thread copies the results into fileList and binds the adapter. Ticking a checkbox toggles a
 * P2PFileInfo in the static Cache.selectedList and notifies the host activity through
 * OnSelectItemClickListenerShareit. Every reload clears Cache.selectedList, dropping all
 * selections held there, not only this fragment's.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public class FragmentBook extends Fragment implements OnClickItemInterFace,
        FileDocAdapter.OnItemClickListener, FileDocAdapter.OnItemClickListenerCheckBox, OnSelectItemClickListenerShareit {

    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter. After a scan it is refilled only in onPostExecute, on
     * the main thread.
     */
    ArrayList<AppFile> fileList = new ArrayList<>();
    ProgressBar progressBar;

    FileDocAdapter adapter;
    Storage storage;
    /**
     * Both lists are filled and read on the background thread. externalFiles is reassigned on
     * every scan.
     */
    List<File> externalFiles = null;
    List<File> extraFiles = null;

    /**
     * Host activity, set in onAttach. checkbox taps report to it.
     */
    private OnSelectItemClickListenerShareit clickListenerShareit;

    public FragmentBook() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        // Keeps the fragment instance across configuration changes, so fields persist. The view is
        // still recreated, and onCreateView starts a new scan each time.
        setRetainInstance(true);
        progressBar = view.findViewById(R.id.pLoading);
        // storage, progressBar and adapter must be assigned before setUpFile, because the
        // background task and onPostExecute use them. The listeners can be attached afterwards
        // because results arrive on a later main-thread turn.
        storage = new Storage(getActivity());
        recyclerView = view.findViewById(R.id.lvItem);
        adapter =new FileDocAdapter(getActivity());
        setUpFile();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClickListenerCheckBox(this);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The host must implement OnSelectItemClickListenerShareit. If it doesn't, the failed
            // cast is only printed and the field stays null.
            clickListenerShareit = (OnSelectItemClickListenerShareit) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    /**
     * Refills fileList from scratch; the directory walk and the filtering run in the background.
     */
    public void setUpFile() {
        progressBar.setVisibility(View.VISIBLE);

        // Each scan collects into its own found list, and onPostExecute clears fileList before
        // adding it. Overlapping reloads therefore don't duplicate entries, and the last one to
        // finish wins.
        if (fileList != null) {
            fileList.clear();
        }
        final ArrayList<AppFile> found = new ArrayList<>();

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // getNestedFiles walks the whole external storage tree before the filtering starts.
                externalFiles = storage.getNestedFiles(storage.getExternalStorageDirectory());
                double size;
                AppFile files;
                String sizeString;
                for (int i = 0; i < externalFiles.size(); i++) {
                    File file = new File(externalFiles.get(i).getPath());
                    // Size is taken in KB, so zero-length files fail the test below and are never
                    // listed.
                    size = storage.getSize(file, SizeUnit.KB);
                    if ((size > 0.0)) {
                        // Matching ignores case but is otherwise exact: "b.docx" gives "docx",
                        // so it is not listed.
                        if (getExtension(file.getPath()).equalsIgnoreCase("txt")
                                || getExtension(file.getPath()).equalsIgnoreCase("doc")
                                || getExtension(file.getPath()).equalsIgnoreCase("pdf")
                                || getExtension(file.getPath()).equalsIgnoreCase("xml")
                                || getExtension(file.getPath()).equalsIgnoreCase("zip")
                                || getExtension(file.getPath()).equalsIgnoreCase("rar")) {
                            files = new AppFile();
                            files.setFilePath(file.getPath());
                            files.setFileName(file.getName());
                            // The byte length is formatted by DeviceUtils.convertByte, and
                            // concatenating with "" turns the result into the display string.
                            sizeString = DeviceUtils.convertByte(file.length())+"";
                            files.setFileSizeString(sizeString);
                            found.add(files);
                        }
                    }
                }

                // extraFiles, when non-null, goes through the same size and extension rules and is
                // appended after the external-storage results.
                if (extraFiles != null) {
                    for (int i = 0; i < extraFiles.size(); i++) {
                        File file = new File(extraFiles.get(i).getPath());
                        size = storage.getSize(file, SizeUnit.KB);
                        if ((size > 0.0)) {

                            if (getExtension(file.getPath()).equalsIgnoreCase("txt")
                                    || getExtension(file.getPath()).equalsIgnoreCase("doc")
                                    || getExtension(file.getPath()).equalsIgnoreCase("pdf")
                                    || getExtension(file.getPath()).equalsIgnoreCase("xml")
                                    || getExtension(file.getPath()).equalsIgnoreCase("zip")
                                    || getExtension(file.getPath()).equalsIgnoreCase("rar")) {
                                files = new AppFile();

                                files.setFilePath(file.getPath());
                                files.setFileName(file.getName());

                                sizeString = DeviceUtils.convertByte(file.length())+"";
                                files.setFileSizeString(sizeString);
                                found.add(files);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Selections refer to the old listing, so they are cleared before the new one is
                // shown.
                Cache.selectedList.clear();
                fileList.clear();
                fileList.addAll(found);
                adapter.setList(fileList);
                // The layout manager and adapter are set again on every load, and setHasFixedSize
                // tells the RecyclerView that item changes won't alter its own size.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);

                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }
        }.execute();

    }

    /**
     * Returns everything after the last dot in the whole path, so "a/report.PDF" gives "PDF". With
     * no dot, lastIndexOf is -1, which becomes index 0, and the whole path comes back. A dotted
     * directory, as in "/x.y/notes", gives "y/notes".
     */
    public static String getExtension(String url) {
        String extension = url.substring(url.lastIndexOf(".") + 1, url.length());
        return extension;
    }

    @Override
    public void OnClickItem(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }
    @Override
    public void onItemClickCheckBox(int position) {
        // A fresh P2PFileInfo is built on every tap. Whether a second tap finds and removes the
        // earlier entry therefore depends on how P2PFileInfo defines equality.
        BaseFile file = adapter.getItem(position);
        P2PFileInfo f = new P2PFileInfo();
        f.name = file.getFileName();
        f.type = 1;
        f.size = new File(file.getFilePath()).length();
        f.path = file.getFilePath();
        boolean isContainFile = Cache.selectedList.contains(f);
        if (isContainFile)
            Cache.selectedList.remove(f);
        else
            Cache.selectedList.add(f);
        // Redraws all rows so the checkbox states reflect the updated selection.
        adapter.notifyDataSetChanged();

        // Tells the host after every toggle, whether the file was added or removed, always passing
        // 1.
        clickListenerShareit.onItemClickedShareIt(1);
    }

    @Override
    public void onItemClickedShareIt(int p) {

    }
}
