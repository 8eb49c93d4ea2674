/*
 * Carries one app's lock state between screens as a Parcelable. The package and system flag are
 * fixed at creation; only the locked flag can change.
 */
package copydata.cloneit.applocker.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** An app the app locker can lock: its package, whether it is a system app, and whether it is locked. */
public class CommLockInfo implements Parcelable {
    private final String packageName;
    private final boolean isSysApp;
    private boolean isLocked;

    public CommLockInfo(String packageName, boolean isSysApp, boolean isLocked) {
        this.packageName = packageName;
        this.isSysApp = isSysApp;
        this.isLocked = isLocked;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them: the name, then one byte for
     * each flag, 1 for true and 0 for false. Changing one side without the other would mix up the
     * fields.
     */
    protected CommLockInfo(Parcel in) {
        packageName = in.readString();
        isSysApp = in.readByte() != 0;
        isLocked = in.readByte() != 0;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSysApp() {
        return isSysApp;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeByte((byte) (isSysApp ? 1 : 0));
        dest.writeByte((byte) (isLocked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0, because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this field by its name to rebuild the object from a Parcel.
     */
    public static final Creator<CommLockInfo> CREATOR = new Creator<CommLockInfo>() {
        @Override
        public CommLockInfo createFromParcel(Parcel in) {
            return new CommLockInfo(in);
        }

        @Override
        public CommLockInfo[] newArray(int size) {
            return new CommLockInfo[size];
        }
    };
}
