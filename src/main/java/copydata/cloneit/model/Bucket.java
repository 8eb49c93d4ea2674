/*
 * Holds a bucket name and the path of the first image it contains, and can travel through a
 * Parcel; CREATOR rebuilds an instance by reading the two strings back in the order writeToParcel
 * writes them.
 */
package copydata.cloneit.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Bucket implements Parcelable {
    private String name;
    private String firstImageContainedPath;

    public static final Creator<Bucket> CREATOR = new Creator<Bucket>() {
        @Override
        public Bucket createFromParcel(Parcel in) {
            return new Bucket(in);
        }

        @Override
        public Bucket[] newArray(int size) {
            return new Bucket[size];
        }
    };

    public Bucket(String name, String firstImageContainedPath) {
        this.name = name;
        this.firstImageContainedPath = firstImageContainedPath;
    }

    protected Bucket(Parcel in) {
        name = in.readString();
        firstImageContainedPath = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getFirstImageContainedPath() {
        // A missing path comes back as the four-letter text "null", not a null reference, so
        // callers get a String in every case.
        if (firstImageContainedPath == null) return "null";
        return firstImageContainedPath;
    }

    @NonNull
    @Override
    public String toString() {
        return name + "," + firstImageContainedPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name first, then path: the Parcel constructor reads in this same order, and a change on
        // one side only would swap the fields.
        dest.writeString(name);
        dest.writeString(firstImageContainedPath);
    }
}
