/*
 * Describes one file by path, modification time, display name and an optional duration, and
 * carries it between Android components as a Parcelable. Size and creation text are not stored:
 * each call reads them from the file on disk through its path. The string constants are plain
 * category labels.
 */
package copydata.cloneit.myapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import copydata.cloneit.utils.DateTimeUtility;
import copydata.cloneit.utils.FileController;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class FileModel implements Parcelable {

    public static final String AUDIO = "audio";
    public static final String VIDEO = "video";
    public static final String TEXT = "text";
    public static final String APK = "apk";
    public static final String PDF = "pdf";
    public static final String WORD = "word";
    public static final String IMAGE = "image";
    public static final String FILE = "file";
    public static final String CLIPBOARD = "clipboard";

    private long time;

    private String path;
    private String displayName;

    private long duration;

    public FileModel(String path, long time, String displayName) {
        this.path = path;
        this.time = time;
        this.displayName = displayName;
    }

    public FileModel(String path, long time, String displayName, long duration) {
        this.path = path;
        this.time = time;
        this.displayName = displayName;
        this.duration = duration;
    }

    /**
     * Takes time and absolute path from the file itself; duration stays 0 because no length is
     * known here.
     */
    public FileModel(File file) {
        this.time = file.lastModified();
        this.path = file.getAbsolutePath();
        this.displayName = FileController.getFileName(FileController.getUri(file));
    }

    /**
     * Sets only the path; time and duration stay 0 and displayName null until the setters fill
     * them.
     */
    public FileModel(String path) {
        this.path = path;
    }

    public FileModel(long time) {
        this.time = time;
    }

    /**
     * Field order must match writeToParcel: path, time, displayName, duration.
     */
    protected FileModel(Parcel in) {
        path = in.readString();
        time = in.readLong();
        displayName = in.readString();
        duration = in.readLong();
    }

    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(displayName);
        dest.writeLong(duration);
    }


    public long getTime() {
        return time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getSize() {
        File file = new File(path);
        // File.length gives 0 for a missing file, shown as "0 bytes"; the library rounds down to
        // whole units, so 1536 bytes shows as "1 KB".
        return FileUtils.byteCountToDisplaySize(file.length());
    }

    public String getTimeCreated() {
        File file = new File(path);
        // Uses the last-modified time, not a true creation time; a missing file yields 0, the
        // epoch.
        return DateTimeUtility.formatFull(file.lastModified());
    }

}
