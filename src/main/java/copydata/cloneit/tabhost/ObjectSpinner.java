package copydata.cloneit.tabhost;

/**
 * One entry of a row's "more" menu: the action name handed to onItemSpinner and its icon. The empty
 * entry stands first, so that the spinner's initial selection runs no action.
 */
public class ObjectSpinner {
    private String name;
    private int icon;

    public ObjectSpinner() {
        this("", 0);
    }

    public ObjectSpinner(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
