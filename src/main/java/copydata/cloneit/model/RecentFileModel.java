/*
 * Holds a date, an id and a list of files, and is Parcelable so it can be passed between Android
 * components. Only id and date cross the Parcel; the file list lives only in the original object
 * and must be set again after unparceling.
 */
package copydata.cloneit.model;

import android.os.Parcel;
import android.os.Parcelable;

import copydata.cloneit.utils.DateTimeUtility;

import java.io.File;
import java.util.ArrayList;

public class RecentFileModel implements Parcelable {
    private int id;
    private long date;
    /**
     * Null until setFiles is called; the getter hands back the same list, so callers that change
     * it change this model's list too.
     */
    private ArrayList<File> files;

    public RecentFileModel() {

    }

    public RecentFileModel(long date) {
        this.date = date;
    }

    /**
     * Reads an int, then a long, which must mirror the write order in writeToParcel.
     */
    protected RecentFileModel(Parcel in) {
        id = in.readInt();
        date = in.readLong();
    }

    public long getDate() {
        return date;
    }

    public String getDateTime() {
        // Returns whatever DateTimeUtility.formatDate produces for the stored timestamp.
        return DateTimeUtility.formatDate(date);
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecentFileModel> CREATOR = new Parcelable.Creator<RecentFileModel>() {
        @Override
        public RecentFileModel createFromParcel(Parcel in) {
            return new RecentFileModel(in);
        }

        @Override
        public RecentFileModel[] newArray(int size) {
            return new RecentFileModel[size];
        }
    };
}
