/*
 * Room entity pairing a local file Uri with a remote link string, also Parcelable so a row can be
 * handed between components; the file name is worked out from the Uri on request rather than
 * stored.
 */
package copydata.cloneit.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import copydata.cloneit.utils.FileController;

@Entity
public class MyLinkModel implements Parcelable {


    /**
     * With autoGenerate, Room assigns the key on insert when id is 0, so new rows should leave it
     * unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private Uri uriFile;
    private String linkFirebase;

    protected MyLinkModel(Parcel in) {
        id = in.readInt();
        // Uri is itself Parcelable, so its class loader is passed to rebuild it; the order matches
        // writeToParcel.
        uriFile = in.readParcelable(Uri.class.getClassLoader());
        linkFirebase = in.readString();
    }

    public MyLinkModel() {

    }

    public static final Creator<MyLinkModel> CREATOR = new Creator<MyLinkModel>() {
        @Override
        public MyLinkModel createFromParcel(Parcel in) {
            return new MyLinkModel(in);
        }

        @Override
        public MyLinkModel[] newArray(int size) {
            return new MyLinkModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Uri getUriFile() {
        return uriFile;
    }

    public String getFileName(){
        // Computed from uriFile on each call, not cached, so it follows setUriFile.
        return FileController.getFileName(uriFile);
    }

    public void setUriFile(Uri uriFile) {
        this.uriFile = uriFile;
    }

    public String getLinkFirebase() {
        return linkFirebase;
    }

    public void setLinkFirebase(String linkFirebase) {
        this.linkFirebase = linkFirebase;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(uriFile, flags);
        dest.writeString(linkFirebase);
    }
}
