/*
 * Loads audio files from the MediaStore into a SendAudioAdapter and turns the adapter's callbacks
 * into LiveData for the fragment. init must run before any getter or setOpenFileAle, since it
 * creates the adapter and both LiveData objects. Each check change publishes a fresh copy of the
 * whole selection, and each animation request publishes the view to animate.
 */
package copydata.cloneit.ui.home.music;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.ui._base.BaseViewModel;
import copydata.cloneit.ui._listener.ItemSelectListener;
import copydata.cloneit.ui.fileManager.search.SearchEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicViewModel extends BaseViewModel implements SendAudioAdapter.AudioListener {
    private SendAudioAdapter sendAudioAdapter;
    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<View> viewMoving;

    @Override
    public void init() {
        sendAudioAdapter = new SendAudioAdapter(this);
        listFileSelected = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        loadData();
    }

    @Override
    public void setOpenFileAle(boolean openFileAle) {
        sendAudioAdapter.setOpenFile(openFileAle);
    }

    private void loadData() {
        getAudioList(list -> sendAudioAdapter.setData(list));
    }

    public SendAudioAdapter getSendAudioAdapter() {
        return sendAudioAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    public MutableLiveData<View> getViewMoving() {
        return viewMoving;
    }

    /**
     * Queries synchronously on the calling thread, newest modification first, and keeps only files
     * larger than 100 bytes; a file that no longer exists reports length 0 and is dropped. A null
     * cursor gives an empty list. The result is handed to the adapter and also to SearchEngine.
     */
    private void getAudioList(ItemSelectListener<List<File>> listener) {
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.Media.DATA};
        String orderSource = MediaStore.Audio.Media.DATE_MODIFIED;
        String sort = orderSource + " DESC";

        Cursor cursor = MyApplication.getInstance().getContentResolver().query(uri,
                projection, null, null, sort);

        List<File> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                if (file.length() > 100) {
                    list.add(file);
                }
            }
            cursor.close();
        }
        listener.onSelected(list);
        SearchEngine.setListAudio(list);
    }

    @Override
    public void onAudioSelected(File file, boolean isChecked) {
        List<File> files = new ArrayList<>();
        if (sendAudioAdapter != null && sendAudioAdapter.getFileSelectedList() != null
                && sendAudioAdapter.getFileSelectedList().size() > 0) {
            files.addAll(sendAudioAdapter.getFileSelectedList());
        }
        // setValue has to run on the main thread, which holds here because this call comes from a
        // checkbox listener.
        listFileSelected.setValue(files);
    }

    @Override
    public void onViewMoving(View view) {
        viewMoving.setValue(view);
    }

    /**
     * Requires init to have run, or sendAudioAdapter is still null.
     */
    public void removeAllSelectedFile() {
        sendAudioAdapter.removeAllSelectedFile();
    }
}
