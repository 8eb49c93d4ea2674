/*
 * Finds audio files through the device media store on an IO thread, fills the SendAudioAdapter
 * with them on the main thread, and republishes the adapter's selected files as LiveData each time
 * the selection changes. init creates the adapter and both LiveData holders and then starts the
 * load, so it must run before any other method. The load's result handler also stores the list in
 * SearchEngine and then calls doneLoadData without a null check, so setDoneLoadData must be called
 * before the query finishes.
 */
package copydata.cloneit.feature.fragments.musics.models;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.feature.fragments.musics.adaptes.SendAudioAdapter;
import copydata.cloneit.interfacePack.DoneLoadData;
import copydata.cloneit.ui.BaseViewModel;
import copydata.cloneit.ui.fileManager.search.SearchEngine;
import copydata.cloneit.ui.listeners.ItemSelectListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicViewModel extends BaseViewModel implements SendAudioAdapter.AudioListener {
    private SendAudioAdapter sendAudioAdapter;
    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<View> viewMoving;
    /**
     * Notified once the audio list has been handed to the adapter and to SearchEngine.
     */
    private DoneLoadData doneLoadData;

    public void setDoneLoadData(DoneLoadData doneLoadData) {
        this.doneLoadData = doneLoadData;
    }

    @Override
    public void init() {
        this.sendAudioAdapter = new SendAudioAdapter(this);
        this.listFileSelected = new MutableLiveData<>();
        this.viewMoving = new MutableLiveData<>();
        // Runs last because the load's callback writes into sendAudioAdapter, which must already
        // exist by then.
        this.loadData();
    }

    @Override
    public void setOpenFileAle(boolean isOpenFile) {
        sendAudioAdapter.setOpenFile(isOpenFile);
    }

    private void loadData() {
        this.getAudioList(listFile -> {
            sendAudioAdapter.setData(listFile);
        });
    }

    //<editor-fold desc="GETTER AND SETTER">
    public SendAudioAdapter getSendAudioAdapter() {
        return sendAudioAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }
    //</editor-fold>

    @Override
    public void onReloadFileSelected() {
        // Builds a fresh list rather than passing the adapter's own, so observers get a separate
        // snapshot; with a null or empty selection they receive an empty list, never null.
        List<File> temp = new ArrayList<>();
        if (sendAudioAdapter != null && sendAudioAdapter.getFileSelectedList() != null && sendAudioAdapter.getFileSelectedList().size() > 0) {
            temp.addAll(sendAudioAdapter.getFileSelectedList());
        }
        // setValue is the LiveData call for the main thread, so this method must be invoked from
        // it.
        listFileSelected.setValue(temp);
    }

    private void getAudioList(ItemSelectListener<List<File>> itemSelectListener) {
        // Filled inside the callable on the IO thread and reaches the subscriber only after the
        // cursor loop has finished.
        List<File> listFile = new ArrayList<>();
        io.reactivex.rxjava3.core.Observable.fromCallable(() -> {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Video.Media.DATA};
            // Newest modified first, so recent files come first in the adapter.
            String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";
            Cursor cursor = MyApplication.getInstance().getContentResolver().query(uri, projection, null, null, sortOrder);
            if (cursor != null) {

                /*------ existing audio files larger than 100 bytes are collected ------*/
                while (cursor.moveToNext()) {
                    // A null path becomes an empty path, which fails the exists check below and is
                    // skipped.
                    String absolutePathOfImage = cursor.getString(0) != null ? cursor.getString(0) : "";
                    File file = new File(absolutePathOfImage);
                    // Keeps only existing files above 100 bytes: a 100-byte file is dropped, a
                    // 101-byte file is kept.
                    if (file.exists() && file.length() > 100) {
                        listFile.add(file);
                    }
                }
                cursor.close();

            }
            return listFile;

        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    itemSelectListener.onSelected(data);
                    SearchEngine.setListAudio(data);
                    doneLoadData.doneLoadData();
                }, Throwable::printStackTrace);
    }

    @Override
    public void onAudioSelected(File file, boolean isAdd) {
        // The file and isAdd arguments are not used; the published list is rebuilt from the
        // adapter's selection, the same way as in onReloadFileSelected.
        List<File> temp = new ArrayList<>();
        if (sendAudioAdapter != null && sendAudioAdapter.getFileSelectedList() != null && sendAudioAdapter.getFileSelectedList().size() > 0) {
            temp.addAll(sendAudioAdapter.getFileSelectedList());
        }
        listFileSelected.setValue(temp);
    }

    @Override
    public void onViewMoving(View view) {
        // Hands the view to the viewMoving LiveData created in init.
        viewMoving.setValue(view);
    }
}
