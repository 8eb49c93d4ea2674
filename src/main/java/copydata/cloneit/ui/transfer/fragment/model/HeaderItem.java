package copydata.cloneit.ui.transfer.fragment.model;

/**
 * A header row, e.g. the date above the files of that day.
 */
public class HeaderItem extends ListItem {
    private String text;

    public HeaderItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }

    @Override
    public String getTypeTime() {
        return text;
    }
}
