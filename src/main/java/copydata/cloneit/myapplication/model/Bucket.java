/*
 * Holds a bucket name and the path of one image inside it, and lets Android pass it between
 * components as a Parcelable by writing and reading both strings in the same order.
 */
package copydata.cloneit.myapplication.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

public class Bucket implements Parcelable {

    private String name;
    private String firstImageContainedPath;

    public Bucket(String name, String firstImageContainedPath) {
        this.name = name;
        this.firstImageContainedPath = firstImageContainedPath;
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one without the other swaps
     * name and path.
     */
    protected Bucket(Parcel in) {
        name = in.readString();
        firstImageContainedPath = in.readString();
    }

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

    public String getName() {
        return name;
    }

    public String getFirstImageContainedPath() {
        // A null path comes back as the text "null", so callers never get null here.
        return firstImageContainedPath == null ? "null" : firstImageContainedPath;
    }

    @NonNull
    @Override
    public String toString() {
        return this.name + "," + this.firstImageContainedPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.firstImageContainedPath);
    }
}
