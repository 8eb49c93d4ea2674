/*
 * Holds the file actions shared by option sheets: open, share and rename. Subclasses must set the
 * protected fileModel before any handler runs and should register a BaseOptionListener through
 * setShareit_listener. Renaming goes through RenameDialog with this sheet as its callback;
 * onRenamed moves the file, hands the listener both the old and the new FileModel, and then closes
 * the sheet.
 */
package copydata.cloneit.myapplication.view.bottomsheet.option;

import android.net.Uri;
import android.widget.Toast;

import copydata.cloneit.myapplication.model.FileModel;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;
import copydata.cloneit.myapplication.view.bottomsheet.BaseBottomSheet;
import copydata.cloneit.myapplication.view.bottomsheet.ShareBottomSheet;
import copydata.cloneit.myapplication.view.dialog.RenameDialog;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

public abstract class BaseOptionBottomSheet  extends BaseBottomSheet implements RenameDialog.RenameListener {

    /**
     * Must be set before a rename is confirmed, since onRenamed calls it without a null check.
     */
    protected BaseOptionListener listener;
    protected FileModel fileModel;

    public  interface BaseOptionListener{
        void onFileRename(FileModel oldModel, FileModel newModel);
    }
    public  void setShareit_listener(BaseOptionListener listener){
        this.listener = listener;
    }

    /**
     * The file's Uri comes from FileController, and Function.openFileIntent is given only that
     * Uri.
     */
    public void onOpenClicked(){
        File file = new File(fileModel.getPath());
        Uri uri = FileController.getUri(file); /* get Uri*/
        Function.openFileIntent(uri); /*open file intent*/
    }

    public void onShareClicked(){
        // The MIME type is taken from the file's Uri, and the share sheet receives that type
        // together with the raw path.
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.getInstance(FileController.getMimeType(FileController.getUri(new File(fileModel.getPath()))), fileModel.getPath());

        if(!shareBottomSheet.isAdded()){
            shareBottomSheet.showNow(getChildFragmentManager(),shareBottomSheet.getTag());
        }
    }

    public void onRename(){
        // Refuses to rename when the sheet has no host activity for the dialog or the base name is
        // empty, e.g. "/sdcard/.nomedia" has the base name "" because everything from the last dot
        // onward is removed.
        if(getActivity() == null  || FilenameUtils.getBaseName(fileModel.getPath()).isEmpty()){
            Toast.makeText(getContext(), "Can't rename this file",Toast.LENGTH_SHORT).show();
        }else {
            // The dialog is prefilled with the base name only, e.g. "song" for "/music/song.mp3",
            // so the user never edits the extension.
            RenameDialog dialog = new RenameDialog(getActivity(), FilenameUtils.getBaseName(fileModel.getPath()), this);
            dialog.show();
        }
    }

    @Override
    public void onRenamed(String newName) {
        String oldPath = fileModel.getPath();
        // Only the file's base name changes; folder and extension stay.
        String extension = FilenameUtils.getExtension(oldPath);
        // Example: oldPath "/sdcard/Music/song.mp3" and newName "track" give "/sdcard/Music/" +
        // "track" + ".mp3"; a path with no extension gets no trailing dot.
        String newPath = FilenameUtils.getFullPath(oldPath) + newName + (extension.isEmpty() ? "" : "." + extension);
        FileController.renameFile(new File(oldPath), new File(newPath));
        // The new model carries the new path, a size of 0L and the bare new name without its
        // extension.
        FileModel fileModelNew = new FileModel(newPath,0L,newName);
        listener.onFileRename(fileModel,fileModelNew);
        dismiss();
    }


}
