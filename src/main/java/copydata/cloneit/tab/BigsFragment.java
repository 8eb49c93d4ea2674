/*
 * Scans external storage for files larger than 10 MB and lists them with BigsAdapter, offering to
 * delete one on tap. Each onStart calls setUpBigFiles. It runs an AsyncTask that lists the files
 * on the primary storage and, when one is found, on a removable volume from pathSdcard. The task
 * keeps the large ones in a new list. On the main thread onPostExecute makes that list fileList,
 * hands it to the adapter, and attaches the adapter. A confirmed delete removes the file through
 * Storage, clears the list and scans again.
 */
package copydata.cloneit.tab;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BigsFragment extends Fragment implements BigsAdapter.OnItemClickListener {

    Storage storage;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Once a scan finishes, this is the same list object the adapter shows. Clearing it empties
     * the adapter's rows too.
     */
    ArrayList<Object> fileList = null;
    BigsAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bigs,container,false);

        storage = new Storage(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.btnRcvList);
        progressBar = (ProgressBar) view.findViewById(R.id.pLoading);
        adapter = new BigsAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        // With this set to true, BigsAdapter shows each row's open button.
        adapter.setHideCheckBox(true);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setUpBigFiles();
    }

    public void setUpBigFiles() {
        // A new list is built for each scan. The adapter and fileList keep the old list until
        // onPostExecute hands the new one over.
        final ArrayList<Object> list = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        // File listing and the size filter both run in the background.
        final String sdcard = pathSdcard();
        // The removable volume is scanned only when its path differs from the storage's primary
        // directory. When pathSdcard falls back to the primary path, the same files are not listed
        // twice.
        final boolean scanSecondary = !storage.getExternalStorageDirectory().equals(sdcard);
        new AsyncTask(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected Object doInBackground(Object[] params) {
                List<File> storageFiles = storage.getNestedFiles(storage.getExternalStorageDirectory());
                List<File> secondaryFiles = scanSecondary ? storage.getNestedFiles(sdcard) : null;
                    for (int i = 0; i < storageFiles.size(); i++) {
                        File file = new File(storageFiles.get(i).getPath());
                        // Only files whose size in MB, as measured by Storage.getSize, is strictly
                        // above 10 are kept. A 15 MB file is listed, and a file of exactly 10.00
                        // MB is not.
                        double fileSize = storage.getSize(file,SizeUnit.MB);
                        if (fileSize > 10.00) {
                            Log.d("TAG", "---onResultCallback: " + file.getName());
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(file.getPath());
                            appFile.setFileName(file.getName());
                            // The size text is stored for the entry, but BigsAdapter shows the
                            // live file.length() instead.
                            appFile.setFileSizeString("" + DeviceUtils.convertByte(file.length()));
                            list.add(appFile);
                        }
                    }
                if (secondaryFiles != null) {
                    for (int i = 0; i < secondaryFiles.size(); i++) {
                        File file = new File(secondaryFiles.get(i).getPath());
                        double fileSize = storage.getSize(file,SizeUnit.MB);
                        if (fileSize > 10.00) {
                            Log.d("TAG", "---onResultCallback: " + file.getName());
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(file.getPath());
                            appFile.setFileName(file.getName());
                            appFile.setFileSizeString("" + DeviceUtils.convertByte(file.length()));
                            list.add(appFile);
                        }
                    }
                }
                // The result is not used. The kept files reach the UI through the list captured
                // from setUpBigFiles.
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute((Void) o);
                progressBar.setVisibility(View.GONE);
                // The handover happens on the main thread, after the background work is done with
                // the list.
                fileList = list;
                adapter.setList(fileList);
                // The adapter is attached only here, after setList, because getItemCount reads the
                // list and would fail with none set.
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);
                adapter.notifyDataSetChanged();
            }
        }.execute(new Void[0]);
    }
    /**
     * Finds the root of a removable storage volume and falls back to the primary external storage
     * path when none is found.
     */
    public String pathSdcard() {
        String external = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            external = System.getenv("SECONDARY_STORAGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The first removable external cache directory gives the volume root by cutting
                // its path at "/Android". For example, "/storage/card/Android/data/app/cache"
                // becomes "/storage/card".
                for (File f : getActivity().getExternalCacheDirs()) {
                    if (f != null && Environment.isExternalStorageRemovable(f)) {
                        external = f.getPath().split("/Android")[0];
                        break;
                    }
                }
            }

            // If neither the environment variable nor the cache directories gave a path, the
            // primary storage path is used.
            if (external == null || external.length() == 0) {
                external = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else {
            // Below Android M only the primary storage path is returned.
            external = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return external;
    }

    /**
     * Same rule as BigsAdapter.getExtension: the text after the last dot, or the whole name if
     * there is no dot.
     */
    public String getExtension(String url) {
        return url.substring(url.lastIndexOf(".")+1,url.length());
    }

    @Override
    public void onItemClick(View v, final int position) {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure to delete the selected item?");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // position was captured when the row was bound and indexes fileList, which is
                // still the list the row came from.
                AppFile fileInfo = (AppFile) fileList.get(position);
                Log.d("TAG", "onClick: " +fileInfo.getFilePath());
                storage.deleteFile(fileInfo.getFilePath());
                if(fileList!=null) {
                    // The list is cleared before the rescan, so the screen is empty until the new
                    // scan's onPostExecute hands over a fresh list.
                    fileList.clear();
                    adapter.notifyDataSetChanged();
                }
                setUpBigFiles();
                dialogInterface.cancel();

            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
             dialogInterface.cancel();
            }
        });
        builder.create().show();
    }
}
