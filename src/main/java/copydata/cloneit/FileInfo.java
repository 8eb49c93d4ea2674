package copydata.cloneit;

/** One image of a duplicate set: its path, whether it is picked for deletion, and the set it belongs to. */
public class FileInfo {
    public String Path;
    public boolean Checked;
    public SectionModel Group;

    public FileInfo(String path, boolean checked, SectionModel group) {
        Path = path;
        Checked = checked;
        Group = group;
    }
}
