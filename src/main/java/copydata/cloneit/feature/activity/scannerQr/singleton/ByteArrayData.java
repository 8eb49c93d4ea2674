package copydata.cloneit.feature.activity.scannerQr.singleton;

/**
 * Holds the picture taken at the moment a QR code was read, for the screen that shows the result.
 */
public class ByteArrayData {
    private static final ByteArrayData INSTANCE = new ByteArrayData();

    private byte[] data;

    private ByteArrayData() {
    }

    public static ByteArrayData getInstance() {
        return INSTANCE;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
