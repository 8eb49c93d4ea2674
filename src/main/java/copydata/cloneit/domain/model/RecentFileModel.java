/*
 * Groups files under one date for recent-file views and exposes that date both raw and formatted
 * through DateTimeUtility. Only id and date go into a Parcel; the files list is not written, so a
 * rebuilt instance has null files until setFiles is called.
 */
package copydata.cloneit.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import copydata.cloneit.utils.DateTimeUtility;

import java.io.File;
import java.util.ArrayList;

public class RecentFileModel implements Parcelable {
    public static final Parcelable.Creator<RecentFileModel> CREATOR =
            new Parcelable.Creator<RecentFileModel>() {
                @Override
                public RecentFileModel createFromParcel(Parcel source) {
                    return new RecentFileModel(source);
                }

                @Override
                public RecentFileModel[] newArray(int size) {
                    return new RecentFileModel[size];
                }
            };
    private int id;
    private long date;
    /**
     * Held by reference: setFiles stores the caller's list and getFiles returns that same list, so
     * changes on either side are shared.
     */
    private ArrayList<File> files;

    public RecentFileModel() {
    }

    public RecentFileModel(long date) {
        this.date = date;
    }

    /**
     * Must read id and then date, the order writeToParcel uses.
     */
    protected RecentFileModel(Parcel in) {
        this.id = in.readInt();
        this.date = in.readLong();
    }

    public long getDate() {
        return date;
    }


    public String getDateTime() {
        return DateTimeUtility.formatDate(date);
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.date);
    }
}
