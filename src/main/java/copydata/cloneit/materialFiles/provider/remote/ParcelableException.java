package copydata.cloneit.materialFiles.provider.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an exception thrown on the callee's side of a remote call back to the caller: the
 * callee fills it and writes it into the reply, the caller reads it back.
 */
public class ParcelableException implements Parcelable {
    private Exception exception;

    public ParcelableException() {
    }

    public Exception get() {
        return exception;
    }

    public void set(Exception exception) {
        this.exception = exception;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(exception);
    }

    public void readFromParcel(Parcel in) {
        exception = (Exception) in.readSerializable();
    }

    public static final Creator<ParcelableException> CREATOR = new Creator<ParcelableException>() {
        @Override
        public ParcelableException createFromParcel(Parcel in) {
            ParcelableException parcelableException = new ParcelableException();
            parcelableException.readFromParcel(in);
            return parcelableException;
        }

        @Override
        public ParcelableException[] newArray(int size) {
            return new ParcelableException[size];
        }
    };
}
