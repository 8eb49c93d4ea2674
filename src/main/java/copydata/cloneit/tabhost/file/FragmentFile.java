/*
 * Lists files of one kind (Doc, Txt, Pdf, Xml or Zip, set by the constructor argument) found under
 * primary external storage and, when it differs, a removable card, and acts on the menu choice
 * made for a row. A scan starts once the fragment is both started and visible. It clears the shown
 * list, walks both trees on a background task matching each file's extension, then copies the
 * results into the list the adapter holds. Adapter callbacks send, describe, share or delete a
 * file, and a confirmed delete triggers a fresh scan.
 */
package copydata.cloneit.tabhost.file;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.DialogFile;
import copydata.cloneit.tabhost.ShareFile;
import copydata.cloneit.feature.activity.RadarScanActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentFile extends Fragment implements adapterFiles.OnItemClickListenerCheckBox {

    /**
     * Shared with the adapter by reference: detectFile clears and refills this same list instead
     * of replacing it, so the adapter shows the new rows.
     */
    List<AppFile> appFiles = null;
    adapterFiles adapter = null;
    RecyclerView recyclerView;
    Storage storage;
    ProgressBar progressBar;
    /**
     * A scan needs both flags true, and they are set from two lifecycle callbacks whose order can
     * vary.
     */
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    /**
     * Capitalised kind name such as "Pdf"; detectFile pairs each lowercase extension with exactly
     * one of these names.
     */
    String fileType;

    public FragmentFile() {

    }

    @SuppressLint("ValidFragment")
    public FragmentFile(String type) {
        this.fileType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_doc, container, false);
        storage = new Storage(getActivity());
        progressBar = view.findViewById(R.id.pLoading);
        recyclerView = view.findViewById(R.id.rcvItem);
        appFiles = new ArrayList<>();
        adapter = new adapterFiles(getActivity(), appFiles, fileType);
        adapter.setOnItemClickListenerCheckBox(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // Whichever of onStart and setUserVisibleHint(true) comes second starts the scan; this
        // check covers a tab that was already visible before the fragment started.
        if (isVisible && isStarted) {
            detectFile(fileType);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Each time the tab becomes visible again after starting, the list is scanned afresh.
        if (isStarted && isVisible) {
            detectFile(fileType);
        }
    }


    public void detectFile(final String type) {
        // Emptying the list first removes the old rows while the progress bar shows.
        if (appFiles != null) {
            appFiles.clear();
            adapter.notifyDataSetChanged();
        }
        // Worked out before the task starts, on the calling thread, because pathSdcard reads
        // getActivity.
        final String sdcardPath = pathSdcard();
        new AsyncTask() {
            // Results are gathered here off the UI thread and handed to the adapter's list in
            // onPostExecute.
            final List<AppFile> appFiles = new ArrayList<>();
            List<File> externalFiles = null;
            List<File> sdcardFiles = null;

            @Override
            protected Void doInBackground(Object[] objects) {
                externalFiles = storage.getNestedFiles(storage.getExternalStorageDirectory());
                // The card path is compared as text with the Storage root; when they match, the
                // card is not walked a second time, so each file is listed once.
                if (!(storage.getExternalStorageDirectory().equals(sdcardPath))) {
                    sdcardFiles = storage.getNestedFiles(sdcardPath);
                }
                for (int i = 0; i < externalFiles.size(); i++) {
                    File file = new File(externalFiles.get(i).getPath());
                    // For a given file and kind at most one of these checks passes; matching is
                    // exact and case-sensitive, so "report.PDF" yields "PDF" and is not listed.
                    if (getExtension(file.getPath()).equals("pdf") && type.equals("Pdf")) {
                        AppFile appFile = new AppFile();
                        appFile.setFilePath(file.getPath());
                        appFile.setFileName(file.getName());
                        appFiles.add(appFile);

                    }
                    if (getExtension(file.getPath()).equals("doc") && type.equals("Doc")) {
                        AppFile appFile = new AppFile();
                        appFile.setFilePath(file.getPath());
                        appFile.setFileName(file.getName());
                        appFiles.add(appFile);
                    }
                    if (getExtension(file.getPath()).equals("xml") && type.equals("Xml")) {
                        AppFile appFile = new AppFile();
                        appFile.setFilePath(file.getPath());
                        appFile.setFileName(file.getName());
                        appFiles.add(appFile);
                    }
                    if (getExtension(file.getPath()).equals("zip") && type.equals("Zip")) {
                        AppFile appFile = new AppFile();
                        appFile.setFilePath(file.getPath());
                        appFile.setFileName(file.getName());
                        appFiles.add(appFile);
                    }
                    if (getExtension(file.getPath()).equals("txt") && type.equals("Txt")) {
                        AppFile appFile = new AppFile();
                        appFile.setFilePath(file.getPath());
                        appFile.setFileName(file.getName());
                        appFiles.add(appFile);
                    }
                }
                // Still null when the card path equals the primary root, so only the first walk
                // counts.
                if (sdcardFiles != null) {
                    for (int i = 0; i < sdcardFiles.size(); i++) {
                        File file = new File(sdcardFiles.get(i).getPath());
                        if (getExtension(file.getPath()).equals("pdf") && type.equals("Pdf")) {
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(file.getPath());
                            appFile.setFileName(file.getName());
                            appFiles.add(appFile);

                        }
                        if (getExtension(file.getPath()).equals("zip") && type.equals("Zip")) {
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(file.getPath());
                            appFile.setFileName(file.getName());
                            appFiles.add(appFile);
                        }
                        if (getExtension(file.getPath()).equals("txt") && type.equals("Txt")) {
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(file.getPath());
                            appFile.setFileName(file.getName());
                            appFiles.add(appFile);
                        }
                        if (getExtension(file.getPath()).equals("xml") && type.equals("Xml")) {
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(file.getPath());
                            appFile.setFileName(file.getName());
                            appFiles.add(appFile);
                        }
                        if (getExtension(file.getPath()).equals("doc") && type.equals("Doc")) {
                            AppFile appFile = new AppFile();
                            appFile.setFilePath(file.getPath());
                            appFile.setFileName(file.getName());
                            appFiles.add(appFile);
                        }
                    }

                }
                return null;
            }


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
            }


            @Override
            protected void onPostExecute(Object aVoid) {
                super.onPostExecute((Void) aVoid);
                progressBar.setVisibility(View.GONE);
                // Runs on the UI thread, so the shared list is changed here and not in
                // doInBackground; clear followed by addAll keeps the reference the adapter holds.
                FragmentFile.this.appFiles.clear();
                FragmentFile.this.appFiles.addAll(appFiles);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        }.execute();


    }


    /**
     * Returns the text after the last dot of the whole path, e.g. "/docs/report.pdf" gives "pdf";
     * with no dot, lastIndexOf is -1 and the full path comes back.
     */
    public String getExtension(String url) {
        int dotIndex = url.lastIndexOf(".");
        return url.substring(dotIndex + 1, url.length());
    }


    /**
     * Looks for a removable card's root and falls back to the primary external storage root.
     */
    public String pathSdcard() {
        String s = null;
        String CardPath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            s = System.getenv("SECONDARY_STORAGE");
            if ((getActivity() != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                // The first removable external cache dir overrides SECONDARY_STORAGE; its path is
                // cut before "/Android", so "/storage/ABCD-1234/Android/data/app/cache" gives
                // "/storage/ABCD-1234".
                for (File file : getActivity().getExternalCacheDirs()) {
                    if (file != null && Environment.isExternalStorageRemovable(file)) {
                        s = file.getPath().split("/Android")[0];
                        break;
                    }
                }
            }
            // Neither source gave a path, so the primary root is used and detectFile then walks
            // only that tree.
            if (s == null || (s.length() == 0)) {
                s = Environment.getExternalStorageDirectory().getAbsolutePath();

            }
            CardPath = s;
        } else {
            CardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return CardPath;
    }

    /**
     * Dispatches on the action label chosen for a row; a label matching none of the four branches
     * does nothing.
     */
    @Override
    public void onItemClickCheckBox(final String path, int poistion, String type) {
        if (type.equals("Send")) {
            File f = new File(path);
            P2PFileInfo p2PFileInfo = new P2PFileInfo();
            p2PFileInfo.name = f.getName();
            p2PFileInfo.type = 1;
            p2PFileInfo.size = new File(f.getPath()).length();
            p2PFileInfo.path = f.getPath();
            // Choosing Send again for a file that contains reports as present removes it from the
            // shared selection instead of adding it; the radar screen opens either way.
            if (Cache.selectedList.contains(p2PFileInfo)) {
                Cache.selectedList.remove(p2PFileInfo);
            } else {
                Cache.selectedList.add(p2PFileInfo);
            }
            startActivity(new Intent(getActivity(), RadarScanActivity.class));
        } else if (type.equals("File info")) {
            DialogFile dialogFile = new DialogFile(getActivity(), path);
            dialogFile.showDialog();
        } else if (type.equals("Share")) {
            ShareFile shareFile = new ShareFile(getActivity(), path);
            shareFile.ShareFile();
        } else if (type.equals("Delete")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Confirm Delete");
            builder.setMessage("Are you sure to delete the selected item?");
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // After deleting, the whole list is scanned again instead of dropping a single
                    // row, so the position argument is not needed.
                    storage.deleteFile(path);
                    detectFile(fileType);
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

}
