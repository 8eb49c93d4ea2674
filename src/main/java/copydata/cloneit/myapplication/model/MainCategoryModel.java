/*
 * Holds one category tile's title, drawable id, colour and item count, exposes display helpers
 * derived from the count, and is Parcelable so it can be passed between components.
 */
package copydata.cloneit.myapplication.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import android.view.View;

public class MainCategoryModel implements Parcelable {

    private String title;
    private int id;
    @ColorInt
    private int color;
    private int size;

    public MainCategoryModel(String title, @DrawableRes int id, @ColorInt int color, int size) {
        this.title = title;
        this.id = id;
        this.color = color;
        this.size = size;
    }

    /**
     * Reads title, id, colour and size in the same order writeToParcel writes them.
     */
    protected MainCategoryModel(Parcel in) {
        title = in.readString();
        id = in.readInt();
        color = in.readInt();
        size = in.readInt();
    }

    /**
     * Leaves title null and the ints 0, so getVisible reports GONE for such an instance.
     */
    public MainCategoryModel() {

    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public String getSizeDetail() {
        // A count of 3 gives "3 items"; no singular form is chosen, so 1 gives "1 items".
        return size + " items";
    }

    public int getVisible() {
        // An empty category returns View.GONE so a bound view hides it; any other count, negative
        // included, shows it.
        if (size == 0) return View.GONE;
        return View.VISIBLE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(id);
        dest.writeInt(color);
        dest.writeInt(size);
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
