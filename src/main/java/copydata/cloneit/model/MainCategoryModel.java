package copydata.cloneit.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

/**
 * A category tile of the file manager: its type, which also gives its title, and its icon.
 * Passed to the category detail screen as the "put_object" extra.
 */
public class MainCategoryModel implements Parcelable {

    /** The categories; the title shown is the name. */
    public enum Type {
        Images, Videos, Audios, Apps, Zip, Device, Downloads, Clean
    }

    private final Type type;
    @DrawableRes
    private final int id;

    public MainCategoryModel(Type type, @DrawableRes int id) {
        this.type = type;
        this.id = id;
    }

    protected MainCategoryModel(Parcel in) {
        type = Type.values()[in.readInt()];
        id = in.readInt();
    }

    public Type getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return type.name();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeInt(id);
    }

    public static final Creator<MainCategoryModel> CREATOR = new Creator<MainCategoryModel>() {
        @Override
        public MainCategoryModel createFromParcel(Parcel in) {
            return new MainCategoryModel(in);
        }

        @Override
        public MainCategoryModel[] newArray(int size) {
            return new MainCategoryModel[size];
        }
    };
}
