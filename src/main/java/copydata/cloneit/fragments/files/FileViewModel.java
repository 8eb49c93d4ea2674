/*
 * Backs the file screens: a browser list of the current directory plus category lists (documents,
 * ebooks, presentations, APKs, archives, large files). init must run first; it builds the adapters
 * and LiveData, then registers with a NavigationHelper and pushes the current directory through
 * onFileChanged. The first listing is kept as the root for loadDataFile, which walks it
 * recursively on an IO thread, sorts files into category lists and publishes them on the main
 * thread before calling the DoneLoadData callback. Checks in any adapter trigger
 * countSelectedItem, which rebuilds one combined selection list.
 */
package copydata.cloneit.fragments.files;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.custom.filebrowser.NavigationHelper;
import copydata.cloneit.fragments.files.adaptes.CustomAdapter;
import copydata.cloneit.fragments.files.adaptes.DocAdapter;
import copydata.cloneit.custom.filebrowser.listeners.OnFileChangedListener;
import copydata.cloneit.custom.filebrowser.models.FileItem;
import copydata.cloneit.interfacePack.DoneLoadData;
import copydata.cloneit.ui.BaseViewModel;
import copydata.cloneit.utils.FileController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class FileViewModel extends BaseViewModel implements OnFileChangedListener, CustomAdapter.OnItemCheckedListener, DocAdapter.DocListener {
    private DoneLoadData doneLoadData;
    private MutableLiveData<List<File>> listEBookData = new MutableLiveData<>();
    private MutableLiveData<List<File>> listDocumentData = new MutableLiveData<>();
    private MutableLiveData<List<File>> listPPTData = new MutableLiveData<>();
    private MutableLiveData<List<File>> listApkData = new MutableLiveData<>();
    private MutableLiveData<List<File>> listZipData = new MutableLiveData<>();
    private MutableLiveData<List<File>> listLargeFileData = new MutableLiveData<>();
    private MutableLiveData<List<File>> listFileSelected = new MutableLiveData<>();
    /**
     * Created in init rather than here, so this and imageMoving stay null until init runs.
     */
    private MutableLiveData<File> updatedDirectory;
    private MutableLiveData<View> imageMoving;
    private DocAdapter docAdapter;
    private DocAdapter ebookAdapter;
    private DocAdapter zipAdapter;
    private DocAdapter apkAdapter;
    private DocAdapter largeFileAdapter;
    private DocAdapter pptAdapter;
    private CustomAdapter customAdapter;
    private List<File> eBookList = new ArrayList<>();
    private List<File> pptList = new ArrayList<>();
    private List<File> docList = new ArrayList<>();
    private List<File> apkList = new ArrayList<>();
    private List<File> zipList = new ArrayList<>();
    private List<File> largeFileList = new ArrayList<>();
    /**
     * Latched by the first valid directory change so that fileItems keeps the first listing, not
     * later navigation.
     */
    private boolean isLoadedData;
    private ArrayList<FileItem> fileItems = new ArrayList<>();
    /**
     * Makes the category scan run at most once per view model; the lists it fills are never
     * cleared.
     */
    private boolean isLoadedEbookAndDoc;
    private List<File> listAllFileSelected = new ArrayList<>();
    private NavigationHelper mNavigationHelper;

    /**
     * Returns the live list that countSelectedItem clears and refills, not a snapshot.
     */
    public List<File> getListAllFileSelected() {
        return listAllFileSelected;
    }

    public FileViewModel() {
    }


    /**
     * Must be set before a loadDataFile result is delivered, because the subscriber calls it
     * unconditionally.
     */
    public DoneLoadData getDoneLoadData() {
        return doneLoadData;
    }

    public void setDoneLoadData(DoneLoadData doneLoadData) {
        this.doneLoadData = doneLoadData;
    }

    @Override
    public void init() {
        imageMoving = new MutableLiveData<>();
        updatedDirectory = new MutableLiveData<>();
        docAdapter = new DocAdapter(this);
        ebookAdapter = new DocAdapter(this);
        pptAdapter = new DocAdapter(this);
        apkAdapter = new DocAdapter(this);
        zipAdapter = new DocAdapter(this);
        largeFileAdapter = new DocAdapter(this);
        customAdapter = new CustomAdapter(this);
        loadData();
    }


    @Override
    public void reloadAllFileSelected() {
        countSelectedItem();
    }

    @Override
    public void setOpenFileAle(boolean isOpenFile) {
        docAdapter.setOpenFile(isOpenFile);
        ebookAdapter.setOpenFile(isOpenFile);
        pptAdapter.setOpenFile(isOpenFile);
        apkAdapter.setOpenFile(isOpenFile);
        zipAdapter.setOpenFile(isOpenFile);
        largeFileAdapter.setOpenFile(isOpenFile);
        customAdapter.setOpenFile(isOpenFile);
    }

    private void loadData() {
        mNavigationHelper = new NavigationHelper(MyApplication.getInstance());
        mNavigationHelper.setmChangeDirectoryListener(this);
        // Feeds the starting directory through the listener path so the browser adapter is filled
        // and fileItems captured before any navigation.
        onFileChanged(mNavigationHelper.getCurrentDirectory());

    }

    public MutableLiveData<List<File>> getListEBookData() {
        return listEBookData;
    }

    public MutableLiveData<List<File>> getListDocumentData() {
        return listDocumentData;
    }

    public MutableLiveData<List<File>> getListApkData() {
        return listApkData;
    }

    public MutableLiveData<List<File>> getListZipData() {
        return listZipData;
    }

    public MutableLiveData<List<File>> getListLargeFileData() {
        return listLargeFileData;
    }

    public DocAdapter getDocAdapter() {
        return docAdapter;
    }

    public DocAdapter getEbookAdapter() {
        return ebookAdapter;
    }

    public DocAdapter getZipAdapter() {
        return zipAdapter;
    }

    public DocAdapter getApkAdapter() {
        return apkAdapter;
    }

    public DocAdapter getLargeFileAdapter() {
        return largeFileAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    @Override
    public void onFileChanged(File updatedDirectory) {
        // check if current file is directory and set the adapter

        if (updatedDirectory != null && updatedDirectory.exists() && updatedDirectory.isDirectory()) {
            // get all files and folder in current directory
            ArrayList<FileItem> filesItemsInCurrentDirectory = mNavigationHelper.getFilesItemsInCurrentDirectory();
            // The listing comes from the helper's own current directory, not from the argument.
            customAdapter.setData(filesItemsInCurrentDirectory);
            this.updatedDirectory.setValue(updatedDirectory);
            if (!isLoadedData) {
                isLoadedData = true;
                fileItems = filesItemsInCurrentDirectory;
            }


        }
    }

    public void loadDataFile() {
        // The callable returns an empty list whose value is ignored; the subscriber publishes the
        // field lists that the scan filled.
        Observable.fromCallable(() -> {
            // A repeated call skips the scan, yet the subscriber still republishes the existing
            // lists and calls doneLoadData again.
            if (isLoadedEbookAndDoc) {
                return new ArrayList<File>();
            }
            // The flag is set inside the callable, so it is written on the IO thread before
            // scanning starts.
            isLoadedEbookAndDoc = true;
            for (FileItem fileItem : fileItems) {
                File file = fileItem.getFile();
                if (file.isFile()) {
                    checkAndAddToList(file);
                } else if (file.exists() && file.isDirectory() && isNameAllowed(FilenameUtils.getName(file.getAbsolutePath()))) {
                    if (file.listFiles() != null && file.listFiles().length > 0)
                        loadDataFile(file.listFiles());
                }

            }
            return new ArrayList<File>();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    // LiveData.setValue must be called on the main thread, hence
                    // observeOn(mainThread) above.
                    listDocumentData.setValue(docList);
                    listEBookData.setValue(eBookList);
                    listZipData.setValue(zipList);
                    listApkData.setValue(apkList);
                    listLargeFileData.setValue(largeFileList);
                    listPPTData.setValue(pptList);
                    doneLoadData.doneLoadData();
                });
    }

    private void checkAndAddToList(File file) {
        if (isFileNameAllowed(file.getAbsolutePath())) {
            // Files of 100 bytes or less are never categorised, not even as large files.
            if (file.length() > 100) {
                final Uri uri = FileController.Companion.getUri(file);
                // The else-if chain puts a file in at most one type list; the large-file test
                // below is separate, so a 60,000,000-byte zip lands in both zipList and
                // largeFileList.
                if (FileController.Companion.isWord(uri)) {
                    docList.add(file);
                } else if (FileController.Companion.isPdf(uri) || FileController.Companion.isTxt(uri)) {
                    eBookList.add(file);
                } else if (FileController.Companion.isPpt(uri)) {
                    pptList.add(file);
                } else if (FileController.Companion.isZip(uri)) {
                    zipList.add(file);
                } else if (FileController.Companion.isApk(uri)) {
                    apkList.add(file);
                }
                // 50,000,000 bytes is the threshold passed to FileController for the large-file
                // list.
                if (FileController.Companion.isLargeFile(file, 50000000L)) {
                    largeFileList.add(file);
                }
            }
        }
    }

    /**
     * Depth-first walk; listFiles returns null for unreadable directories, which the guards below
     * skip.
     */
    private void loadDataFile(File[] files) {
        if (files == null || files.length == 0) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                checkAndAddToList(file);
            } else if (file.exists() && file.isDirectory() && isNameAllowed(FilenameUtils.getName(file.getAbsolutePath()))) {
                // listFiles is called again for each check and for the recursion, so each
                // directory is listed up to three times.
                if (file.listFiles() != null && file.listFiles().length > 0)
                    loadDataFile(file.listFiles());
            }

        }
    }

    private boolean isNameAllowed(String name) {
        // Only the exact lowercase name "cache" is excluded; "Cache" or "cache2" pass.
        return name != null && !name.startsWith(".") && !name.startsWith("_") && !name.startsWith("$") && !name.equals("cache");

    }

    /**
     * The leading-dot check and the "log" test see only the name, the other prefix checks the whole
     * path: "/a/catalog.pdf" is rejected because "catalog" contains "log".
     */
    private boolean isFileNameAllowed(String name) {
        // The "/cache" test already covers "/cache/" and also rejects paths such as
        // "/cachedFiles/a.pdf".
        return !FilenameUtils.getName(name).startsWith(".") && !name.startsWith("_") && !name.startsWith("$") && !name.contains("/cache/") && !name.contains("/cache") && !FilenameUtils.getName(name).contains("log");

    }


    @Override
    public void onDocSelected(File file, boolean isChecked) {
        // Any single check in a category list triggers a full recount across all adapters.
        countSelectedItem();

    }

    @Override
    public void onViewMoving(View viewMoving) {
        // Forwards the view so the UI layer can observe it through imageMoving.
        imageMoving.setValue(viewMoving);
    }

    @Override
    public void onItemChecked(FileItem fileItem, boolean isChecked) {
        countSelectedItem();
    }


    /**
     * Rebuilds the combined selection in a fixed order: browser items first, then documents,
     * ebooks, presentations, APKs, archives and large files. Nothing is deduplicated, so a large
     * zip checked in both its lists appears twice.
     */
    private void countSelectedItem() {
        listAllFileSelected.clear();
        if (customAdapter.getSelectedItems() != null && customAdapter.getSelectedItems().size() > 0) {
            listAllFileSelected.addAll(getListFileFromFileItem(customAdapter.getSelectedItems()));
        }
        if (docAdapter.getFileSelectedList() != null && docAdapter.getFileSelectedList().size() > 0) {
            listAllFileSelected.addAll(docAdapter.getFileSelectedList());
        }
        if (ebookAdapter.getFileSelectedList() != null && ebookAdapter.getFileSelectedList().size() > 0) {
            listAllFileSelected.addAll(ebookAdapter.getFileSelectedList());
        }

        if (pptAdapter.getFileSelectedList() != null && pptAdapter.getFileSelectedList().size() > 0) {
            listAllFileSelected.addAll(pptAdapter.getFileSelectedList());
        }
        if (apkAdapter.getFileSelectedList() != null && apkAdapter.getFileSelectedList().size() > 0) {
            listAllFileSelected.addAll(apkAdapter.getFileSelectedList());
        }
        if (zipAdapter.getFileSelectedList() != null && zipAdapter.getFileSelectedList().size() > 0) {
            listAllFileSelected.addAll(zipAdapter.getFileSelectedList());
        }
        if (largeFileAdapter.getFileSelectedList() != null && largeFileAdapter.getFileSelectedList().size() > 0) {
            listAllFileSelected.addAll(largeFileAdapter.getFileSelectedList());
        }
        // Observers receive the same mutable list instance every time; it changes in place on the
        // next recount.
        listFileSelected.setValue(listAllFileSelected);
    }

    /**
     * Unwraps browser items to their File objects so they can join the category selections.
     */
    private Collection<? extends File> getListFileFromFileItem(List<FileItem> selectedItems) {
        List<File> listResult = new ArrayList<>();
        for (FileItem fileItem : selectedItems) {
            listResult.add(fileItem.getFile());
        }
        return listResult;
    }


}
