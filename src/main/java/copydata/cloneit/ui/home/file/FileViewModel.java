/*
 * Loads and sorts files for the picker and tracks the user's selection across all tabs. init
 * creates the LiveData, three DocAdapter instances and a CustomAdapter, then starts a
 * NavigationHelper whose directory changes arrive in onFileChanged and refill the storage-list
 * adapter. loadDocAndEBook walks the first directory listing recursively and sorts files into
 * document, e-book and presentation lists, plus the shared ZipViewModel.listZipFiles. Any checkbox
 * callback from any adapter rebuilds the combined selection and posts it to listFileSelected. init
 * must run before any other method, since it creates every field they use.
 */
package copydata.cloneit.ui.home.file;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.custom.filebrowser.NavigationHelper;
import copydata.cloneit.fragments.files.adaptes.CustomAdapter;
import copydata.cloneit.custom.filebrowser.listeners.OnFileChangedListener;
import copydata.cloneit.custom.filebrowser.models.FileItem;
import copydata.cloneit.ui._base.BaseViewModel;
import copydata.cloneit.ui.fileManager.zip.ZipViewModel;
import copydata.cloneit.ui.home.file.doc.DocAdapter;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class FileViewModel extends BaseViewModel implements OnFileChangedListener,
        CustomAdapter.OnItemCheckedListener, DocAdapter.DocListener {


    /**
     * Created in loadData with this view model as its directory-change listener, so each directory
     * change comes back through onFileChanged.
     */
    private NavigationHelper mNavigationHelper;
    private MutableLiveData<File> updatedDirectory;
    private MutableLiveData<List<File>> listDocumentData;
    private MutableLiveData<List<File>> listEBookData;
    private MutableLiveData<List<File>> listPPTData;

    private DocAdapter docAdapter;
    private DocAdapter ebookAdapter;
    private DocAdapter pptAdapter;
    private CustomAdapter customAdapter;

    private List<File> eBookList;
    private List<File> docList;
    private List<File> pptList;

    /**
     * Set by the first valid onFileChanged, so fileItems keeps the first directory's listing and
     * ignores later navigation.
     */
    private boolean isLoadedData;
    private ArrayList<FileItem> fileItems;
    /**
     * Once true, loadDocAndEBook returns at once; nothing in this class resets it, so the scan
     * runs once per view model.
     */
    private boolean isLoadedEbookAndDoc;

    private MutableLiveData<List<File>> listFileSelected;
    private MutableLiveData<View> imageMoving;

    @Override
    public void init() {
        updatedDirectory = new MutableLiveData<>();
        listEBookData = new MutableLiveData<>();
        listDocumentData = new MutableLiveData<>();
        listFileSelected = new MutableLiveData<>();
        listPPTData = new MutableLiveData<>();
        imageMoving = new MutableLiveData<>();

        docAdapter = new DocAdapter(this);
        ebookAdapter = new DocAdapter(this);
        pptAdapter = new DocAdapter(this);
        customAdapter = new CustomAdapter(this);

        eBookList = new ArrayList<>();
        docList = new ArrayList<>();
        pptList = new ArrayList<>();

        // Must come last, because onFileChanged uses customAdapter and updatedDirectory, which are
        // created above.
        loadData();
    }

    @Override
    public void setOpenFileAle(boolean isOpenFile) {
        docAdapter.setOpenFile(isOpenFile);
        ebookAdapter.setOpenFile(isOpenFile);
        pptAdapter.setOpenFile(isOpenFile);
        customAdapter.setOpenFile(isOpenFile);
    }

    private void loadData() {
        mNavigationHelper = new NavigationHelper(MyApplication.getInstance());
        mNavigationHelper.setmChangeDirectoryListener(this);
        // The starting directory takes the same path as later changes, which fills the storage
        // list and sets fileItems.
        onFileChanged(mNavigationHelper.getCurrentDirectory());
    }

    public MutableLiveData<File> getUpdatedDirectory() {
        return updatedDirectory;
    }

    public MutableLiveData<List<File>> getListEBookData() {
        return listEBookData;
    }

    public MutableLiveData<List<File>> getListPPTData() {
        return listPPTData;
    }

    public MutableLiveData<List<File>> getListDocumentData() {
        return listDocumentData;
    }


    public DocAdapter getDocAdapter() {
        return docAdapter;
    }

    public DocAdapter getEbookAdapter() {
        return ebookAdapter;
    }

    public DocAdapter getPptAdapter() {
        return pptAdapter;
    }

    public CustomAdapter getCustomAdapter() {
        return customAdapter;
    }

    public MutableLiveData<List<File>> getListFileSelected() {
        return listFileSelected;
    }

    public MutableLiveData<View> getImageMoving() {
        return imageMoving;
    }

    @Override
    public void onFileChanged(File updatedDirectory) {
        // A null, missing or non-directory path is ignored, and the adapter and LiveData keep
        // their previous contents.
        if (updatedDirectory == null || !updatedDirectory.exists() || !updatedDirectory.isDirectory()) {
            return;
        }
        ArrayList<FileItem> filesItemsInCurrentDirectory = mNavigationHelper.getFilesItemsInCurrentDirectory();
        customAdapter.setData(filesItemsInCurrentDirectory);


        // LiveData.setValue must be called on the main thread, so onFileChanged and the scan
        // methods have to run there.
        this.updatedDirectory.setValue(updatedDirectory);

        if (!isLoadedData) {
            isLoadedData = true;
            this.fileItems = filesItemsInCurrentDirectory;
        }
    }

    public void loadDocAndEBook() {
        if (isLoadedEbookAndDoc) {
            return;
        }
        isLoadedEbookAndDoc = true;
        // The shared static zip list is replaced before scanning, so only zips found by this scan
        // end up in it.
        ZipViewModel.listZipFiles = new ArrayList<>();
        // Requires an earlier valid onFileChanged, which is the only place fileItems is set.
        for (FileItem fileItem : fileItems) {
            File file = fileItem.getFile();
            if (file.isFile()) {
                checkAndAddToList(file);
            } else if (file.isDirectory() && isNameAllowed(FilenameUtils.getName(file.getAbsolutePath()))) {
                File[] children = file.listFiles();
                // listFiles returns null when a directory cannot be read, so unreadable and empty
                // directories are both skipped.
                if (children != null && children.length > 0) {
                    loadDocAndEBook(children);
                }
            }
        }
    }

    private void checkAndAddToList(File file) {
        // Files of 100 bytes or fewer are skipped. Type checks run in order: Word, then PDF or
        // text, then presentation, then zip, so each file lands in one list at most.
        if (isFileNameAllowed(file.getAbsolutePath()) && file.length() > 100) {
            Uri uri = FileController.Companion.getUri(file);
            if (FileController.Companion.isWord(uri)) {
                docList.add(file);
                // The same list object is posted after every add. Finding three documents makes
                // three setValue calls, holding one, two and then three files.
                listDocumentData.setValue(docList);
            } else if (FileController.Companion.isPdf(uri) || FileController.Companion.isTxt(uri)) {
                eBookList.add(file);
                listEBookData.setValue(eBookList);
            } else if (FileController.Companion.isPpt(uri)) {
                pptList.add(file);
                listPPTData.setValue(pptList);
            } else if (FileController.Companion.isZip(uri)) {
                if (ZipViewModel.listZipFiles != null) {
                    ZipViewModel.listZipFiles.add(file);
                }
            }
        }
    }

    /**
     * Applies the same rules as the public loadDocAndEBook to one directory's children, going
     * depth-first through allowed subdirectories.
     */
    private void loadDocAndEBook(File[] files) {
        for (File file : files) {
            if (file.isFile()) {
                checkAndAddToList(file);
            } else if (file.isDirectory() && isNameAllowed(FilenameUtils.getName(file.getAbsolutePath()))) {
                File[] children = file.listFiles();
                if (children != null && children.length > 0) {
                    loadDocAndEBook(children);
                }
            }
        }
    }


    /*True if not contain special keyword*/
    private boolean isNameAllowed(String fileNameInput) {
        // The input is a single name, not a path, and the checks are case-sensitive, so "Cache"
        // passes while "cache" does not.
        return !fileNameInput.startsWith(".")
                && !fileNameInput.startsWith("_")
                && !fileNameInput.startsWith("$")
                && !fileNameInput.equals("cache");
    }

    /**
     * The leading-dot check runs against the file name, the others against the absolute path. A
     * file under ".../cache" is rejected, and so is any name containing "log", for example
     * "catalog.pdf".
     */
    private boolean isFileNameAllowed(String fileNameInput) {
        return !FilenameUtils.getName(fileNameInput).startsWith(".")
                && !fileNameInput.startsWith("_")
                && !fileNameInput.startsWith("$")
                && !fileNameInput.contains("/cache/")
                && !fileNameInput.contains("/cache")
                && !FilenameUtils.getName(fileNameInput).contains("log");
    }

    /**
     * Only directories change the folder, and tapping a file does nothing here; the new listing
     * arrives through onFileChanged.
     */
    public void onFolderClicked(int position) {
        FileItem item = customAdapter.getItemAt(position);
        File selectedFile = item.getFile();
        if (selectedFile.isDirectory()) {
            mNavigationHelper.changeDirectory(selectedFile);
        }
    }


    public void changeDirectory(File folderSelected) {
        mNavigationHelper.changeDirectory(folderSelected);
    }


    @Override
    public void onDocSelected(File file, boolean isChecked) {
        // The file and its flag are ignored; the whole selection is rebuilt from every adapter
        // instead.
        countSelectedItem();
    }

    @Override
    public void onViewMoving(View viewMoving) {
        // Hands the moved view to the fragment, which passes it to HomeFragment for the fly
        // animation.
        imageMoving.setValue(viewMoving);
    }

    @Override
    public void onItemChecked(FileItem fileItem, boolean isChecked) {
        countSelectedItem();
    }

    private void countSelectedItem() {
        // The order is storage items, then documents, e-books and presentations. Duplicates are
        // not removed, so a file checked in both the storage tab and the Document tab appears
        // twice.
        List<File> listFileSelectedItem = new ArrayList<>();
        if (customAdapter.getSelectedItems() != null && customAdapter.getSelectedItems().size() > 0) {
            listFileSelectedItem.addAll(getListFileFromFileItem(customAdapter.getSelectedItems()));
        }
        if (docAdapter.getFileSelectedList() != null && docAdapter.getFileSelectedList().size() > 0) {
            listFileSelectedItem.addAll(docAdapter.getFileSelectedList());
        }
        if (ebookAdapter.getFileSelectedList() != null && ebookAdapter.getFileSelectedList().size() > 0) {
            listFileSelectedItem.addAll(ebookAdapter.getFileSelectedList());
        }
        if (pptAdapter.getFileSelectedList() != null && pptAdapter.getFileSelectedList().size() > 0) {
            listFileSelectedItem.addAll(pptAdapter.getFileSelectedList());
        }

        // A new list is posted every time, even an empty one, so unchecking the last item sends an
        // empty list to the fragment's listener.
        listFileSelected.setValue(listFileSelectedItem);
    }

    private Collection<? extends File> getListFileFromFileItem(List<FileItem> selectedItems) {
        List<File> files = new ArrayList<>();
        for (FileItem fileItem : selectedItems) {
            files.add(fileItem.getFile());
        }
        return files;
    }


    /**
     * Clears the selection inside each adapter; this method itself posts nothing to
     * listFileSelected.
     */
    public void removeAllSelectedFile() {
        docAdapter.removeAllSelectedFile();
        ebookAdapter.removeAllSelectedFile();
        pptAdapter.removeAllSelectedFile();
        customAdapter.removeAllSelectedFile();
    }
}
