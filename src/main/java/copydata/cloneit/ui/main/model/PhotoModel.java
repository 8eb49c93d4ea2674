package copydata.cloneit.ui.main.model;

/**
 * One image of the device, by path and file name. Two entries are equal when their paths are.
 */
public class PhotoModel {
    public String name;
    public String path;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoModel && path != null && path.equals(((PhotoModel) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
