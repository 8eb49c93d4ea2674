package copydata.cloneit.sendfile;

/**
 * An album's name and the text shown beside it in its header.
 */
public class CoutInfo {
    private String name;
    private String count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
