/*
 * Lists the device's gallery images, newest first, in a two-column grid with sticky headers, and
 * lets a header tap select or clear every image under it. onCreateView calls setupWordsList, which
 * starts the background scan in setData and then builds the sticky header decoration. Both the
 * header adapter and, once loaded, the item adapter get the single lvTabFilesAudio list: the scan
 * fills it off the main thread, and onPostExecute hands it to ItemsImageAdapter and attaches that
 * adapter. onHeaderClick matches images to a header by passing each file's ddMMyyyy day number
 * through the header adapter's getHeaderId.
 */
package copydata.cloneit.sendfile.images;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import com.eowise.recyclerview.stickyheaders.OnHeaderClickListener;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import copydata.cloneit.R;
import copydata.cloneit.utils.RecyclerViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ImagesFragment extends Fragment implements OnHeaderClickListener {
    private View v;
    /**
     * Filtered image files, newest first. setData creates the list, and it is passed to both the
     * header adapter and the item adapter.
     */
    private ArrayList<Object> lvTabFilesAudio = null;


    private RecyclerView mRecyclerView;
    private ProgressBar mProgress;
    private ItemsImageAdapter mItemsAdapter;

    private List<String> mStringList = new ArrayList<>();
    private StickyHeadersItemDecoration mStickyHeadersItemDecoration;
    private StickyHeadersAdapter mStickyHeadersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_images, container, false);
        // Keeps this fragment instance across configuration changes, so its fields survive when
        // the activity is recreated.
        setRetainInstance(true);
        mRecyclerView = v.findViewById(R.id.mRecyclerView);
        mProgress = v.findViewById(R.id.mProgress);

        setupWordsList();
        return v;
    }

    private void setupWordsList() {
        RecyclerViewUtils.Create().setUpGrid(getContext(), mRecyclerView, 2);
        mItemsAdapter = new ItemsImageAdapter(getContext());

        // setData returns at once. setupHeaders therefore runs while the background scan may still
        // be filling the list.
        setData();
        setupHeaders();
    }

    //Add StickyHeader
    private void setupHeaders() {

        mStickyHeadersAdapter = new HeadersImageAdapter(getContext());
        ((HeadersImageAdapter) mStickyHeadersAdapter).replaceItems(lvTabFilesAudio);
        mStickyHeadersItemDecoration = new StickyHeadersBuilder()
                .setAdapter(mItemsAdapter)
                .setRecyclerView(mRecyclerView)
                .setStickyHeadersAdapter(mStickyHeadersAdapter)
                .setOnHeaderClickListener(this)
                .build();

        mRecyclerView.addItemDecoration(mStickyHeadersItemDecoration);
    }

    @Override
    public void onHeaderClick(View header, long headerId) {
        if (!(mStickyHeadersAdapter instanceof HeadersImageAdapter)) {
            return;
        }
        HeadersImageAdapter adapter = (HeadersImageAdapter) mStickyHeadersAdapter;

        CheckBox checkBox = header.findViewById(R.id.header_checkbox);
        // The header state is updated first, so the isHeaderSelected call below reads the new
        // state.
        adapter.updateSelectedHeaders(headerId);

        boolean isSelected = adapter.isHeaderSelected(headerId);
        // The loop is bounded by the item adapter's list but reads lvTabFilesAudio. onPostExecute
        // passes the same list to setFiles, so the indexes line up.
        for (int i = 0; i < mItemsAdapter.getItems().size(); i++) {

            File files = (File) lvTabFilesAudio.get(i);
            Date date = new Date(files.lastModified());

            // The day as the number ddMMyyyy, the id HeadersImageAdapter gives its header.
            String day = DateFormat.format("ddMMyyyy", date).toString();
            // Long.valueOf drops a leading zero, so a day before the 10th gives a seven-digit
            // number.
            Long aLong = Long.valueOf(day);

            long headId = adapter.getHeaderId(aLong);
            if (headId == headerId) {
                Object item = mItemsAdapter.getItems().get(i);
                // item.toString() is the file's path, which the item adapter hashes into the same
                // id it checks when binding the checkbox.
                mItemsAdapter.updateSelectedItem(item.toString(), isSelected);
            }
        }
        // A full redraw makes every visible checkbox follow the new selection.
        mItemsAdapter.notifyDataSetChanged();
    }

    @SuppressLint("StaticFieldLeak")
    private void setData() {
        lvTabFilesAudio = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the main thread before the scan starts, so the spinner shows while files
                // load.
                mProgress.setVisibility(View.VISIBLE);
            }

            @SuppressLint("NewApi")
            @Override
            protected Void doInBackground(Void... voids) {

                List<File> listALy = getPhotoFromGallery();
                // The parameters are taken as (o2, o1), which sorts newest first. Traced:
                // compare(a modified at 200, b modified at 100) checks 100 < 200 and returns -1,
                // so a comes first.
                Collections.sort(listALy, new Comparator<File>() {
                    @Override
                    public int compare(File o2, File o1) {
                        if (o1.lastModified() < o2.lastModified()) {
                            return -1;
                        } else if (o1.lastModified() == o2.lastModified()) {
                            return 0;
                        }
                        return 1;
                    }
                });

                File beforFiles = null;
                for (int i = 0; i < listALy.size(); i++) {

                    File files = new File(listALy.get(i).getPath());

                    // Keeps only eight extensions, and the match is exact and case-sensitive. A
                    // name ending in "JPG", or a "jpeg" file, is left out.
                    if (getExtension(files.getAbsolutePath()).equals("png") || getExtension(files.getAbsolutePath()).equals("jpg")
                            || getExtension(files.getAbsolutePath()).equals("bmp") || getExtension(files.getAbsolutePath()).equals("gif")
                            || getExtension(files.getAbsolutePath()).equals("tiff") || getExtension(files.getAbsolutePath()).equals("tga")
                            || getExtension(files.getAbsolutePath()).equals("ico") || getExtension(files.getAbsolutePath()).equals("jp2")) {

                        Date befores = new Date(beforFiles == null ? 0 : beforFiles.lastModified());
                        Date dtOne = new Date(files.lastModified());

                        if (i != 0) {
                            int day = befores.getDate();   //date
                            int daytow = dtOne.getDate();   //date
                        }

                        lvTabFilesAudio.add(new File(files.getPath()));
                        beforFiles = files;
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread after the scan. The adapter gets its files before it is
                // attached, since ItemsImageAdapter.getItemCount reads them directly.
                mProgress.setVisibility(View.GONE);
                mItemsAdapter.setFiles(lvTabFilesAudio);
                mRecyclerView.setAdapter(mItemsAdapter);
            }
        }.execute();

    }

    private List<File> getPhotoFromGallery() {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Read through the page's view, whose activity stays set when the page is left mid-scan.
        ContentResolver cr = v.getContext().getContentResolver();
        // DATA, the file path column, is index 1, which the loop reads with getString(1).
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};

        List<File> files = new ArrayList<>();
        // Rows come back ordered by date_modified, newest first. A null cursor leaves the list
        // empty.
        Cursor cur = cr.query(uri, projection, null, null, "date_modified desc");
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    File file = new File(cur.getString(1));
                    files.add(new File(file.getPath()));
                } while (cur.moveToNext());
            }
            // The cursor is closed once every row has been read.
            cur.close();
        }
        return files;
    }

    public String getExtension(String url) {
        String extension = url.substring(url.lastIndexOf(".") + 1, url.length());
        return extension;
    }
}
