/*
 * Loads all device videos from MediaStore and feeds them to two adapters: a flat list adapter and
 * a folder-grouped expandable adapter. init must run first: it creates the list adapter and the
 * LiveData holders and then loads synchronously, so both adapters are filled when it returns. Both
 * adapters report back through onSelected and onViewMoving. The merged selection and the view to
 * animate are then published as LiveData for the fragments to observe. The folder adapter is also
 * published through LiveData so that the folder page can attach it whenever its view appears.
 */
package copydata.cloneit.ui.home.video;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.ui._base.BaseViewModel;
import copydata.cloneit.ui._listener.ItemSelectListener;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.fileManager.search.SearchEngine;
import copydata.cloneit.ui.home.video.folder.VideoFolderAdapter;
import copydata.cloneit.ui.home.video.list.SendVideoAdapter;
import copydata.cloneit.ui.home.video.model.VideoFolderModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideosViewModel extends BaseViewModel implements ItemSelectListener.ViewMoving<File> {
    /**
     * Holds the latest item image to animate; VideosFragment forwards it to HomeFragment.
     */
    private MutableLiveData<View> viewMoving;
    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<VideoFolderAdapter> videoFolderAdapter;

    /**
     * These fields stay null until init runs, which VideosFragment relies on to detect an
     * uninitialised view model.
     */
    private SendVideoAdapter videoAdapter;
    private VideoFolderAdapter videoFAdapter;//used to get fileSelectedList

    public VideoFolderAdapter getVideoFAdapter() {
        return videoFAdapter;
    }

    public void init() {
        videoAdapter = new SendVideoAdapter(this);
        listFileSelected = new MutableLiveData<>();
        videoFolderAdapter = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        // The load runs on the calling thread, so the MediaStore query and file length checks
        // block until done.
        loadData();
    }

    public void setOpenFileAle(boolean isOpenFile) {
        videoAdapter.setOpenFile(isOpenFile);
    }

    private void loadData() {
        getVideoList(list -> {
            videoAdapter.setData(list);
        }, list -> {
            // Folders sort case-insensitively, and a tie is broken case-sensitively; for example
            // "Movies" sorts before "movies" because 'M' is 77 and 'm' is 109.
            Collections.sort(list, (o1, o2) -> {
                int diff = String.CASE_INSENSITIVE_ORDER.compare(o1.getTitle(), o2.getTitle());
                if (diff == 0) {
                    diff = o1.getTitle().compareTo(o2.getTitle());
                }
                return diff;
            });
            videoFAdapter = new VideoFolderAdapter(list, this);
            // setValue requires the main thread, which holds here because init is called from
            // onCreateView.
            videoFolderAdapter.setValue(videoFAdapter);
        });
    }

    public SendVideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public MutableLiveData<VideoFolderAdapter> getVideoFolderAdapter() {
        return videoFolderAdapter;
    }

    public MutableLiveData<View> getViewMoving() {
        return viewMoving;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    /**
     * The first listener gets the flat file list and the second gets the folder groups; both are
     * called once, even when the cursor is null and both lists are empty.
     */
    private void getVideoList(LoadLargeDataListener<File> loadLargeDataListener, LoadLargeDataListener<VideoFolderModel> listner) {
        Uri uri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {android.provider.MediaStore.Video.VideoColumns.DATA};

        // Newest-modified videos come first, and that order carries into both the flat list and
        // each folder's items.
        final String sortOrder = MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC";

        final Cursor cursor = MyApplication.getInstance().getContentResolver().query(uri, projection, null, null, sortOrder);

        List<File> list = new ArrayList<>();
        List<VideoFolderModel> listFolder = new ArrayList<>();
        int count = 0;

        boolean isAdd = true;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // Files of 200 bytes or less are skipped; File.length returns 0 for a path that no
                // longer exists, so those are dropped as well.
                if (file.length() > 200) {
                    list.add(file);
                    addFolderList(listFolder, file);
                    // a single null placeholder is inserted after the second video
                    if (count < 6) {
                        // count rises only for the first six kept videos; at count 2 the
                        // placeholder is added and isAdd turns false, so counts 4 and 6 add
                        // nothing.
                        count ++;

                        if (count != 0) {
                            if ((count % 2) == 0) {
                                if (isAdd) {
                                    isAdd = false;
                                    list.add(null);
                                }

                            }
                        }
                    }
                }
            }
            cursor.close();
        }
        // The folder list is delivered before the flat list, so videoFAdapter is already set when
        // the list adapter gets its data.
        listner.onLoaded(listFolder);
        loadLargeDataListener.onLoaded(list);

        // The search engine receives the same list, including the null placeholder.
        SearchEngine.setListVideos(list);
    }

    /**
     * Groups videos by parent folder name only, so two folders with the same name in different
     * paths share one group.
     */
    private void addFolderList(List<VideoFolderModel> list, File file) {
        List<File> subList = new ArrayList<>();
        if (list.size() == 0) {
            subList.add(file);
            list.add(new VideoFolderModel(file.getParentFile().getName(), subList));
        } else {
            if (!checkFolderExistInList(list, file)) {
                subList.add(file);
                list.add(new VideoFolderModel(file.getParentFile().getName(), subList));
            }

        }
    }

    /**
     * It returns true when a group with the same name is found, ignoring case, and it also adds
     * the file to that group as a side effect.
     */
    private boolean checkFolderExistInList(List<VideoFolderModel> list, File file) {
        for (ExpandableGroup folderModel : list) {
            if (folderModel.getTitle().equalsIgnoreCase(file.getParentFile().getName())) {
                folderModel.getItems().add(file);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSelected(File file, boolean isSelect) {
        // The parameters are not used; the merged list is rebuilt from both adapters' current
        // selections on every change, list adapter entries first.
        List<File> list = new ArrayList<>();

        if (videoAdapter.getFileSelectedList() != null) {
            if (videoAdapter.getFileSelectedList().size() > 0) {
                list.addAll(videoAdapter.getFileSelectedList());
            }
        }


        if (videoFAdapter != null) {
            if (videoFAdapter.getFileSelectedList() != null) {
                if (videoFAdapter.getFileSelectedList().size() > 0) {
                    list.addAll(videoFAdapter.getFileSelectedList());
                }
            }
        }

        listFileSelected.setValue(list);
    }

    @Override
    public void onViewMoving(View view) {
        viewMoving.setValue(view);
    }

    /**
     * Only the list adapter's selection is cleared here.
     */
    public void removeAllSelectedFile() {
        videoAdapter.removeAllSelectedFile();
    }
}
