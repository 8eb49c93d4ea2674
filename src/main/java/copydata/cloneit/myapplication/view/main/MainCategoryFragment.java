/*
 * Builds six category tiles on an AsyncTask and shows them in a four-column grid: installed
 * non-system apps, image, audio and video items from MediaStore, every file under the public
 * Downloads folder, and a Clean tile with count 0. While counting, the task gathers the media and
 * download files into allFileCouldLoad; when it finishes it sorts them, keeps up to 75 and passes
 * them to categoryListener.onLoadAllFile. The finished tile list is saved in the instance state,
 * and a recreated view rebuilds the grid from it without running the task, so onLoadAllFile is not
 * called again in that case.
 */
package copydata.cloneit.myapplication.view.main;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.myapplication.model.MainCategoryModel;
import copydata.cloneit.ui._base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainCategoryFragment extends BaseFragment implements MainCategoryAdapter.CategoryListener {

    private RecyclerView recyclerView;
    private ProgressBar progress;


    /**
     * Null until the task finishes, then a copy of the tile list, saved under "PUT_ARRAY_OBJ".
     */
    private ArrayList<MainCategoryModel> mainCategoryModels;

    public void setShareit_categoryListener(CategoryListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    /**
     * Must be set before the task finishes, since onPostExecute calls it without a null check.
     */
    private CategoryListener categoryListener;
    /**
     * Created anew in onPreExecute, filled on the background thread, then sorted and handed out on
     * the main thread.
     */
    private List<File> allFileCouldLoad;

    public interface CategoryListener {

        void onLoadAllFile(List<File> files);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // If the task has not finished yet this stores null, and onCreateView then loads the data
        // again.
        outState.putParcelableArrayList("PUT_ARRAY_OBJ", mainCategoryModels);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(getViewStubLayoutResource(), container, false);

        recyclerView = view.findViewById(R.id.sharecloud_recyclerView);
        progress = view.findViewById(R.id.progress);

        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("PUT_ARRAY_OBJ") != null) {

            mainCategoryModels = savedInstanceState.getParcelableArrayList("PUT_ARRAY_OBJ");
            setupRecyclerView(mainCategoryModels);
        } else {
            loadData();
        }
        return view;
    }

    void loadData() {
        new LoadData().execute();
    }

    private void setupRecyclerView(List<MainCategoryModel> data) {
        // Four columns put the six tiles in rows of four and two.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(new MainCategoryAdapter(data, this, getContext()));
    }

    private int getViewStubLayoutResource() {

        return R.layout.fragment_main_category;
    }

    @Override
    public void onCategoryClicked(MainCategoryModel categoryModel, int pos) {

    }

    @SuppressLint("StaticFieldLeak")
    class LoadData extends AsyncTask<Void, Void, List<MainCategoryModel>> {

        /**
         * Counts every regular file under Downloads, subfolders included, even ones already
         * present in allFileCouldLoad.
         */
        private int downloadSize = 0;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the list exists before the
            // background code adds to it.
            allFileCouldLoad = new ArrayList<>();

            progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        @Override
        protected List<MainCategoryModel> doInBackground(Void... voids) {

            List<MainCategoryModel> data = new ArrayList<>();

            // With no context the grid ends up empty, and onPostExecute still sorts and sends an
            // empty list to the listener.
            if (getContext() == null || isDetached()) {
                return data;
            }

            // This order fixes each tile's position, which MainCategoryAdapter.onClickCategory
            // maps to a screen.
            data.add(getApp());
            data.add(getPhotos());
            data.add(getMusic());
            data.add(getVideo());
            data.add(getDownload());
            data.add(getDevices());
            return data;
        }

        @Override
        protected void onPostExecute(List<MainCategoryModel> categoryModels) {
            mainCategoryModels = new ArrayList<>(categoryModels);

            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            setupRecyclerView(categoryModels);

            sortAllFileCouldLoad();
        }

        // Newest files first, limited to the 75 most recent
        private void sortAllFileCouldLoad() {

            // Only the sign of the long difference is used, so large timestamp gaps cannot
            // overflow an int: lastModified 2000 against 1000 gives diff 1000, returns -1, and the
            // 2000 file comes first.
            Collections.sort(allFileCouldLoad, (file, t1) -> {

                long diff = file.lastModified() - t1.lastModified();

                if (diff > 0) {
                    return -1;
                }

                if (diff == 0) {
                    return 0;
                }
                return 1;
            });

            if (allFileCouldLoad.size() > 75) {
                // subList is a view backed by the sorted list, and that view is what the listener
                // receives.
                allFileCouldLoad = allFileCouldLoad.subList(0, 75);
            }
            categoryListener.onLoadAllFile(allFileCouldLoad);


        }

        private MainCategoryModel getApp() {
            // Counts apps without FLAG_SYSTEM; no app files go into allFileCouldLoad.
            List<ApplicationInfo> packages = MyApplication.getInstance().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

            int count = 0;
            for (int i = 0; i < packages.size(); i++) {
                if ((packages.get(i).flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    count++;
                }
            }
            return new MainCategoryModel("APK", R.drawable.android, getResources().getColor(R.color.colorPrimary), count);
        }

        private MainCategoryModel getPhotos() {
            int count = getFileSize(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return new MainCategoryModel("Photos", R.drawable.photo, getResources().getColor(R.color.colorPrimary), count);
        }

        private MainCategoryModel getMusic() {
            int count = getFileSize(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            return new MainCategoryModel("Musics", R.drawable.music, getResources().getColor(R.color.colorPrimary), count);
        }

        private MainCategoryModel getVideo() {
            int count = getFileSize(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            return new MainCategoryModel("Videos", R.drawable.video, getResources().getColor(R.color.colorPrimary), count);
        }

        /**
         * Returns a count of rows whose file is over 100 bytes, not a size: rows for files of 50,
         * 200 and 4096 bytes give 2. A missing file has length 0 and is skipped. Matching files
         * are added without a duplicate check.
         */
        private int getFileSize(Uri uri) {
            int result = 0;

            // Only the DATA column is requested, so each row's path is at index 0.
            Cursor cursor = mBaseActivity.getContentResolver().query(uri, new String[]{MediaStore.Files.FileColumns.DATA}, null, null, null);

            if (cursor != null) {

                while (cursor.moveToNext()) {

                    File file = new File(cursor.getString(0));

                    if (file.length() > 100) {
                        result++;

                        allFileCouldLoad.add(file);
                    }
                }
                cursor.close();
            }
            return result;
        }

        private MainCategoryModel getDownload() {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

            File file = new File(path);
            // A missing Downloads folder leaves downloadSize at 0.
            if (file.exists()) {
                addFileToList(file);
            }
            return new MainCategoryModel("Download", R.drawable.download, getResources().getColor(R.color.colorPrimary), downloadSize);
        }

        private MainCategoryModel getDevices() {
            return new MainCategoryModel("Clean", R.drawable.device, getResources().getColor(R.color.colorPrimary), 0);
        }

        // Walks the directory tree, counting and collecting every regular file
        private void addFileToList(File file) {

            // listFiles returns null when the path is not a readable directory, which ends that
            // branch of the walk.
            File[] files = file.listFiles();

            if (files == null) return;

            for (File child : files) {
                if (child.isFile()) {
                    downloadSize++;
                    // File.equals compares paths, so a download already added from MediaStore is
                    // not added twice; contains scans the whole list on each call.
                    if (!allFileCouldLoad.contains(child)) {
                        allFileCouldLoad.add(child);
                    }
                } else if (child.isDirectory()) {
                    addFileToList(child);
                }
            }
        }
    }
}
