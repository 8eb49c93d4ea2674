/*
 * Loads the device's audio files from the media store on a background thread and gives them to a
 * send adapter, while mirroring the adapter's selection into LiveData. init builds the adapter and
 * LiveData objects and starts the load at once, so every other method that touches the adapter
 * assumes init has already run. When the query finishes, the list goes to the adapter and to
 * SearchEngine, and the DoneLoadData callback fires on the main thread.
 */
package copydata.cloneit.fragments.musics.models;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.fragments.musics.adaptes.SendAudioAdapter;
import copydata.cloneit.interfacePack.DoneLoadData;
import copydata.cloneit.ui.BaseViewModel;
import copydata.cloneit.ui.fileManager.search.SearchEngine;
import copydata.cloneit.ui.listeners.ItemSelectListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicViewModel extends BaseViewModel implements SendAudioAdapter.AudioListener {
    private SendAudioAdapter sendAudioAdapter;
    /**
     * Called once the audio load ends, whether it succeeded or failed; it must be set before the
     * query completes because both result paths call it without a null check.
     */
    private DoneLoadData doneLoadData;
    /**
     * Holds a fresh copy of the adapter's selection, replaced on each selection change or reload,
     * so observers never share the adapter's own list.
     */
    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<View> viewMoving;

    public void setDoneLoadData(DoneLoadData doneLoadData) {
        this.doneLoadData = doneLoadData;
    }

    @Override
    public void init() {
        sendAudioAdapter = new SendAudioAdapter(this);
        listFileSelected = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        // Loading starts only after the adapter exists, because the result callback hands the
        // files to it.
        loadData();
    }

    @Override
    public void setOpenFileAle(boolean isOpenFile) {
        // Requires init to have run first, since the adapter is created there.
        sendAudioAdapter.setOpenFile(isOpenFile);
    }

    private void loadData() {
        getAudioList(files -> sendAudioAdapter.setData(files));
    }

    public SendAudioAdapter getSendAudioAdapter() {
        return sendAudioAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    @Override
    public void onReloadFileSelected() {
        // An absent or empty adapter selection yields an empty list rather than null, so observers
        // always receive a list.
        List<File> files = new ArrayList<>();
        if (sendAudioAdapter != null && sendAudioAdapter.getFileSelectedList() != null && sendAudioAdapter.getFileSelectedList().size() > 0) {
            files.addAll(sendAudioAdapter.getFileSelectedList());
        }
        listFileSelected.setValue(files);
    }

    private void getAudioList(ItemSelectListener<List<File>> listener) {
        List<File> files = new ArrayList<>();
        // The callable runs on an IO thread and fills the list declared above; the subscriber then
        // runs on the main thread, where LiveData and adapter updates are allowed.
        Observable.fromCallable(() -> {
            Uri MEDIA_EXTERNAL_CONTENT_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] project = {MediaStore.Audio.Media.DATA};
            // Only the file path column is requested, newest modified first, so index 0 in the
            // loop below is that path.
            Cursor cursor = MyApplication.getInstance().getContentResolver().query(MEDIA_EXTERNAL_CONTENT_URI, project, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // A missing path becomes an empty one, which names no existing file and is
                    // therefore dropped by the check below.
                    if (path == null) {
                        path = "";
                    }
                    File file = new File(path);
                    // Keeps only files present on disk and larger than 100 bytes; for example, a
                    // 64-byte entry or one whose file was deleted is skipped.
                    if (file.exists() && file.length() > 100) {
                        files.add(file);
                    }
                }
                cursor.close();
            }
            return files;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            listener.onSelected(data);
            SearchEngine.setListAudio(data);
            doneLoadData.doneLoadData();
        }, throwable -> {
            listener.onSelected(new ArrayList<>());
            doneLoadData.doneLoadData();
        });

    }

    @Override
    public void onAudioSelected(File file, boolean isCheck) {
        // Rebuilds the whole selection from the adapter instead of applying the single file and
        // flag, so the LiveData always matches the adapter's list.
        List<File> files = new ArrayList<>();
        if (sendAudioAdapter != null && sendAudioAdapter.getFileSelectedList() != null && sendAudioAdapter.getFileSelectedList().size() > 0) {
            files.addAll(sendAudioAdapter.getFileSelectedList());
        }
        listFileSelected.setValue(files);
    }

    @Override
    public void onViewMoving(View view) {
        // Publishes the view the adapter reports as moving; setValue means this must be called on
        // the main thread.
        viewMoving.setValue(view);
    }
}
