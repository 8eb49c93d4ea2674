/*
 * Holds one entry for file lists: a path, modification time, display name and optional duration,
 * or a time-only header row. It implements Parcelable so instances can pass between Android
 * components. Writing and reading a Parcel must list path, time, displayName and duration in the
 * same order. isHeader is not written, so a copy rebuilt from a Parcel always has it false.
 */
package copydata.cloneit.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import copydata.cloneit.common.utils.FileController;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class FileModel implements Parcelable {
    public static final String VIDEO = "video";
    public static final String IMAGE = "image";
    public static final String AUDIO = "audio";
    public static final String PDF = "pdf";
    public static final String CLIPBOARD = "clipboard";
    public static final String TEXT = "text";
    public static final String APK = "apk";
    public static final String WORD = "word";

    /**
     * The platform uses this to rebuild instances; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FileModel> CREATOR = new Parcelable.Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel source) {
            return new FileModel(source);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };
    private String path;
    private long time;
    private String displayName;
    private long duration;
    private boolean isHeader;

    public FileModel(long time, boolean isHeader) {
        this.time = time;
        this.isHeader = isHeader;
    }

    public FileModel(long time) {
        this.time = time;
    }

    /**
     * File.lastModified gives 0 when the file is missing; the name is resolved through
     * FileController from the file's Uri.
     */
    public FileModel(File f) {
        time = f.lastModified();
        path = f.getAbsolutePath();

        displayName = FileController.Companion.getFileName(FileController.Companion.getUri(f));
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

    protected FileModel(Parcel in) {
        this.path = in.readString();
        this.time = in.readLong();
        this.displayName = in.readString();
        this.duration = in.readLong();
    }

    public long getTime() {
        return time;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        // Concatenating with an empty string turns a null displayName into the text "null" instead
        // of returning null.
        return "" + displayName;
    }

    /**
     * Reads the length from disk on each call and formats it with commons-io, which truncates to
     * whole units, e.g. 1536 bytes gives "1 KB". A missing file reports 0 bytes. A null path, as
     * the time-only constructors leave it, makes new File throw NullPointerException.
     */
    public String getSize() {
        File file = new File(path);
        long size = file.length();

        return FileUtils.byteCountToDisplaySize(size);
    }

    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeLong(this.time);
        dest.writeString(this.displayName);
        dest.writeLong(this.duration);
    }
}
