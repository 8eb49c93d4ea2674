/*
 * Room entity for a recent-files entry: a timestamp plus a list of files, keyed by a generated id.
 * As a Parcelable it carries only id and date, so a parcelled copy has files null.
 */
package copydata.cloneit.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import copydata.cloneit.utils.DateTimeUtility;

import java.io.File;
import java.util.ArrayList;

@Entity
public class RecentFileModel implements Parcelable {

    private long date;
    private ArrayList<File> files;

    /**
     * Room fills this on insert when it is 0, as it is after each public constructor.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public RecentFileModel() {

    }

    public RecentFileModel(long date) {
        this.date = date;
    }

    public RecentFileModel(long date, ArrayList<File> files) {
        this.date = date;
        this.files = files;
    }

    /**
     * Reads id then date, matching writeToParcel; files is not read, so it stays null.
     */
    protected RecentFileModel(Parcel in) {
        id = in.readInt();
        date = in.readLong();
    }

    public static final Creator<RecentFileModel> CREATOR = new Creator<RecentFileModel>() {
        @Override
        public RecentFileModel createFromParcel(Parcel in) {
            return new RecentFileModel(in);
        }

        @Override
        public RecentFileModel[] newArray(int size) {
            return new RecentFileModel[size];
        }
    };

    public long getDate() {
        return date;
    }


    public String getDateTime() {
        // Formatting is left to DateTimeUtility.formatDate; a date of 0 from the no-argument
        // constructor is passed on as is.
        return DateTimeUtility.formatDate(date);
    }

    public void setDate(long date) {
        this.date = date;
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(date);
    }
}
