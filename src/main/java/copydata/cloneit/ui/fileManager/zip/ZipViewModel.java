/*
 * Holds the zip list screen's adapter and its LiveData streams: the last toggled file, the current
 * selection, the zip list itself and the view being dragged. init() creates all of them, and each
 * getter returns null before that, which ZipFragment uses to tell whether init() has run. The
 * adapter reports changes back through the DocListener callbacks, and each change republishes the
 * selection.
 */
package copydata.cloneit.ui.fileManager.zip;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.ui._base.BaseViewModel;
import copydata.cloneit.ui.home.file.doc.DocAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZipViewModel extends BaseViewModel implements DocAdapter.DocListener {
    private DocAdapter docAdapter;
    private MutableLiveData<File> fileSelected;
    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<List<File>> listZipFilesData;
    private MutableLiveData<View> viewMoving;
    /**
     * This static list is filled outside this class and read only when init() runs, so later
     * changes to it reach the adapter only after a new init().
     */
    public static List<File> listZipFiles;
    @Override
    public void init() {
        docAdapter = new DocAdapter(this);
        listFileSelected = new MutableLiveData<>();
        fileSelected = new MutableLiveData<>();
        viewMoving = new MutableLiveData<>();
        listZipFilesData = new MutableLiveData<>();
        getData();
    }

    private void getData() {
        // A null list leaves listZipFilesData without a value, so observers of the count are never
        // called.
        if(listZipFiles==null){
            return;
        }else{
            docAdapter.setData(listZipFiles);
            docAdapter.setOpenFile(true);
            listZipFilesData.setValue(listZipFiles);
        }
    }


    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    public DocAdapter getDocAdapter() {
        return docAdapter;
    }

    public MutableLiveData<File> getFileSelected() {
        return fileSelected;
    }

    public MutableLiveData<List<File>> getListZipFilesData() {
        return listZipFilesData;
    }

    @Override
    public void setOpenFileAle(boolean openFileAle) {
        docAdapter.setOpenFile(openFileAle);
    }

    @Override
    public void onDocSelected(File file, boolean selected) {
        // The selected flag is not used, because the full selection is recounted from the adapter.
        // setValue has to be called on the main thread.
        fileSelected.setValue(file);
        countItemSelected();
    }

    @Override
    public void onViewMoving(View view) {
        viewMoving.setValue(view);
    }

    private void countItemSelected(){
        // A new list is built on every change, so observers get a copy separate from the adapter's
        // own list. Removing the last selection publishes an empty list, not null.
        List<File> files = new ArrayList<>();
        if(docAdapter.getFileSelectedList()!=null && docAdapter.getFileSelectedList().size()>0){
            files.addAll(docAdapter.getFileSelectedList());
        }
        listFileSelected.setValue(files);
    }

    public void removeAllSelectedFile(){
        docAdapter.removeAllSelectedFile();
    }
}
