/*
 * Wraps one file, or a date-header row when isHeader is set, as an Android Parcelable so it can
 * travel in Intents and Bundles. Constructors fill different subsets of fields: a File gives its
 * timestamp, absolute path and a name resolved through FileController, while the header
 * constructors set only time. Only path, time, displayName and duration go through the Parcel, and
 * getSize reads the file on disk each time it is called.
 */
package copydata.cloneit.model;

import android.os.Parcel;
import android.os.Parcelable;

import copydata.cloneit.utils.FileController;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class FileModel implements Parcelable {

    /**
     * Type tags for media categories; nothing in this class reads them.
     */
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    public static final String AUDIO = "audio";
    public static final String APK = "apk";
    public static final String PDF = "pdf";
    public static final String CLIPBOARD = "clipboard";
    public static final String WORD = "word";
    public static final String TEXT = "text";

    private String path;
    private long time;
    private String displayName;
    private long duration;
    /**
     * Not written to the Parcel, so a copy rebuilt by CREATOR always has isHeader false.
     */
    private boolean isHeader;

    public FileModel(long time, boolean isHeader) {
        this.time = time;
        this.isHeader = isHeader;
    }

    public FileModel(long time) {
        this.time = time;
    }

    public FileModel(File file) {
        this.time = file.lastModified();
        this.path = file.getAbsolutePath();
        this.displayName = FileController.Companion.getFileName(FileController.Companion.getUri(file));
    }

    public FileModel(String path, long time, String displayName, long duration) {
        this.path = path;
        this.time = time;
        this.displayName = displayName;
        this.duration = duration;
    }

    public FileModel(String path, long time, String displayName) {
        this.path = path;
        this.time = time;
        this.displayName = displayName;
    }

    public FileModel(String path) {
        this.path = path;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (string, long, string, long);
     * changing either side alone shifts every later value.
     */
    protected FileModel(Parcel in) {
        path = in.readString();
        time = in.readLong();
        displayName = in.readString();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(displayName);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FileModel> CREATOR = new Parcelable.Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    public long getTime() {
        return this.time;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        // Concatenation turns a null name into the text "null" instead of returning null.
        return displayName + "";
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getSize() {
        // File.length() gives 0 for a missing file; sizes round down by whole units, so 1500 bytes
        // shows as "1 KB". A null path, as in the time-only constructors, makes new File throw
        // NullPointerException.
        return FileUtils.byteCountToDisplaySize(new File(path).length());
    }
}
