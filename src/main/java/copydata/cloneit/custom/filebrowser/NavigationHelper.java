package copydata.cloneit.custom.filebrowser;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import copydata.cloneit.custom.filebrowser.listeners.OnFileChangedListener;
import copydata.cloneit.custom.filebrowser.models.FileItem;

/**
 * The folder the file browser shows, starting at the external storage root. Changing it tells the
 * listener; the entries are listed folders first, then by name ignoring case.
 */
public class NavigationHelper {
    private final Context mContext;
    private File mCurrentDirectory;
    private OnFileChangedListener mChangeDirectoryListener;

    public NavigationHelper(Context context) {
        this.mContext = context;
        this.mCurrentDirectory = Environment.getExternalStorageDirectory();
    }

    public void setmChangeDirectoryListener(OnFileChangedListener changeDirectoryListener) {
        this.mChangeDirectoryListener = changeDirectoryListener;
    }

    public File getCurrentDirectory() {
        return mCurrentDirectory;
    }

    /** Moves to the folder; a file or a missing folder is ignored. */
    public boolean changeDirectory(File newDirectory) {
        if (newDirectory == null || !newDirectory.isDirectory()) {
            return false;
        }
        mCurrentDirectory = newDirectory;
        if (mChangeDirectoryListener != null) {
            mChangeDirectoryListener.onFileChanged(mCurrentDirectory);
        }
        return true;
    }

    public ArrayList<FileItem> getFilesItemsInCurrentDirectory() {
        ArrayList<FileItem> items = new ArrayList<>();
        File[] files = mCurrentDirectory == null ? null : mCurrentDirectory.listFiles();
        if (files == null) {
            return items;
        }
        Arrays.sort(files, (first, second) -> {
            if (first.isDirectory() != second.isDirectory()) {
                return first.isDirectory() ? -1 : 1;
            }
            return first.getName().compareToIgnoreCase(second.getName());
        });
        for (File file : files) {
            items.add(new FileItem(file, false, file.length()));
        }
        return items;
    }
}
