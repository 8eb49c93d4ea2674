/*
 * Lists files with the extensions named below that are larger than 10 MB and lets the user delete
 * one. A background query supplies all matching files, the callback filters them by size into
 * apkFiles, and that list is handed to BigsAdapter for display. A tap on an item opens a
 * confirmation dialog, and OK passes that file to DeviceUtils.deleteFileFromMediaStore. apkFiles
 * is then emptied and the query runs again.
 */
package copydata.cloneit.tab;

import android.content.DialogInterface;
import android.os.Bundle;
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
import copydata.cloneit.query_file.QueryFileAsync;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.utils.DeviceUtils;

import droidninja.filepicker.cursors.loadercallbacks.FileResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter so taps arrive in onItemClick with the tapped row's position.
 */
public class ApkPackage extends Fragment implements BigsAdapter.OnItemClickListener {
    private BigsAdapter adapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    Storage storage;
    /**
     * Shared by the query callback, which appends to it, and the delete handler, which reads from
     * it by position.
     */
    ArrayList<AppFile> apkFiles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_apk_package, container, false);
        storage = new Storage(getActivity());
        recyclerView = (RecyclerView) v.findViewById(R.id.lvItem);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        progressBar = (ProgressBar) v.findViewById(R.id.pLoading);
        //set adapter
        adapter = new BigsAdapter(getActivity());
        adapter.setOnItemClickListener(this);

        // The callback only appends, so any entries from an earlier view of this fragment instance
        // would otherwise appear twice.
        apkFiles.clear();
        setUpBigFiles();
        return v;
    }

    public void setUpBigFiles() {
        // The query is started with execute() and its results arrive in onResultCallback.
        new QueryFileAsync(new FileResultCallback<BaseFile>() {
            @Override
            public void onResultCallback(List<BaseFile> files) {
                for (int i = 0; i < files.size(); i++) {
                    Log.d("TAG", "onResultCallback: " + files.get(i).getFileName());
                    File file = new File(files.get(i).getFilePath());
                    double fileSize = storage.getSize(file, SizeUnit.MB);
                    // The size is read in megabytes and the test is strict: a 12.5 MB file is
                    // kept, while a file of exactly 10.0 MB is dropped.
                    if (fileSize > 10) {
                        Log.d("TAG", "---onResultCallback: " + file.getName());
                        AppFile appFile = new AppFile();
                        appFile.setFilePath(files.get(i).getFilePath());
                        appFile.setFileName(files.get(i).getFileName());
                        // The shown size comes from BaseFile.getFileSize as a string, not from the
                        // megabyte value used in the filter.
                        appFile.setFileSizeString(files.get(i).getFileSize() + "");
                        apkFiles.add(appFile);
                    }
                }
                // The adapter is attached only after results arrive, so the list stays empty while
                // the progress bar shows.
                adapter.setList((ArrayList) apkFiles);
                recyclerView.setAdapter(adapter);
                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(manager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }
        }, getActivity(), new String[]{"mp4", "doc", "pdf", "txt", "zip", "png", "jpg", "apk", "mp3"}).execute();
    }

    @Override
    public void onItemClick(View view, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure to delete the selected item?");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Position indexes apkFiles directly because the adapter was given that same list.
                File file = new File(apkFiles.get(position).getFilePath());
                DeviceUtils.deleteFileFromMediaStore(getActivity().getContentResolver(), file);
                // The list is emptied and the adapter notified before the re-query, so the view is
                // blank until the new results arrive.
                apkFiles.clear();
                adapter.notifyDataSetChanged();
                setUpBigFiles();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
}
