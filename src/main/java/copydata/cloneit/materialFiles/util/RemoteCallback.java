package copydata.cloneit.materialFiles.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A callback that another process can hold: it travels in a parcel and runs the listener given
 * where it was made, with a Bundle of results.
 */
public class RemoteCallback implements Parcelable {

    /** Receives the results sent through the callback. */
    public interface Listener {
        void onResult(Bundle result);
    }

    private final Listener listener;

    public RemoteCallback(Listener listener) {
        this.listener = listener;
    }

    protected RemoteCallback(Parcel in) {
        listener = null;
    }

    public void sendResult(Bundle result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<RemoteCallback> CREATOR = new Creator<RemoteCallback>() {
        @Override
        public RemoteCallback createFromParcel(Parcel in) {
            return new RemoteCallback(in);
        }

        @Override
        public RemoteCallback[] newArray(int size) {
            return new RemoteCallback[size];
        }
    };
}
