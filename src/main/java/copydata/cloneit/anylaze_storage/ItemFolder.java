package copydata.cloneit.anylaze_storage;

/**
 * One row of the storage scan: a file or folder by name and path.
 */
public class ItemFolder {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
