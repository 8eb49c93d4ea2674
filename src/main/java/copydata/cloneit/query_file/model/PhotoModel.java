package copydata.cloneit.query_file.model;

/**
 * An image found by QueryPhotoAsync.
 */
public class PhotoModel extends BaseFile {
    public PhotoModel() {
    }
}
