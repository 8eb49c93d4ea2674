/*
 * Lists the files kept under Share_AnyFile in the public Documents directory. onCreate inflates
 * the layout, binds views and starts a background scan. The RecyclerView gets its layout manager
 * and adapter only when the scan finishes on the main thread. The back button and the system back
 * press both finish the activity.
 */
package copydata.cloneit.history;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.app.AppActivityMain;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends AppActivityMain {

    AppCompatImageView btnBack;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before mappingView because findViewById needs the inflated layout.
        setContentView(R.layout.activity_history);

        mappingView();
        // Runs after mappingView because onPostExecute uses recyclerView.
        getFile();

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void mappingView() {
        recyclerView = findViewById(R.id.recvHistory);
        btnBack = findViewById(R.id.btnBack);
    }

    @SuppressLint("StaticFieldLeak")
    private void getFile() {
        new AsyncTask<Void, Void, Void>() {
            // Written only in doInBackground and read in onPostExecute, which AsyncTask runs after
            // it returns.
            List<File> fileList = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/Share_AnyFile");
                addFileToList(root);
                return null;
            }

            // Collects all files below the given directory, recursing into subdirectories
            private void addFileToList(File root) {
                File[] files = root.listFiles();
                // When the folder is missing or cannot be read, listFiles returns null, so nothing
                // is added and the list stays empty.
                if (root.exists()) {
                    if (files != null) {
                        for (File f : files) {
                            // Only regular files are kept; subfolders are walked depth-first in
                            // whatever order listFiles returns.
                            if (f.isFile()) {
                                fileList.add(f);
                            } else if (f.isDirectory()) {
                                addFileToList(f);
                            }
                        }
                    }
                }
            }

            @Override
            protected void onPostExecute(Void unused) {
                // Runs on the main thread, so it can touch views.
                setRecyclerView(fileList);
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void setRecyclerView(List<File> fileList) {
        // The adapter copies fileList, so it does not depend on the task's list after this point.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HistoryAdapter(this, fileList));
    }
}
