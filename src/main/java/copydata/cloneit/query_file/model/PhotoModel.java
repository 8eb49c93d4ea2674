package copydata.cloneit.query_file.model;

/**
 * An image found by QueryPhotoAsync.
 */
public class PhotoModel extends BaseFile {
    private boolean header;

    public PhotoModel() {
    }

    public boolean isHeader() {
        return header;
    }
}
