package copydata.cloneit.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the sorted storage lists: its heading (alpha) and its items.
 */
public class FileObject {
    private String alpha;
    private List<Item> items = new ArrayList<>();

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public List<Item> getItems() {
        return items;
    }
}
