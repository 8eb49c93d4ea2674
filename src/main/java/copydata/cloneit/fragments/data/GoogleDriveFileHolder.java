/*
 * Carries one Drive file's metadata. The class has setters only, so the values are written here
 * and nothing in it reads them back.
 */
package copydata.cloneit.fragments.data;

import com.google.api.client.util.DateTime;

/**
 * The metadata of one Drive file, as DriveServiceHelper copies it from a request's result.
 */
public class GoogleDriveFileHolder {
    private String id;
    private String name;
    private String mimeType;
    /**
     * The boxed types allow null, so a value the result did not provide stays null instead of
     * becoming 0 or false.
     */
    private Long size;
    private DateTime modifiedTime;
    private DateTime createdTime;
    private Boolean starred;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setModifiedTime(DateTime modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setCreatedTime(DateTime createdTime) {
        this.createdTime = createdTime;
    }

    public void setStarred(Boolean starred) {
        this.starred = starred;
    }
}
