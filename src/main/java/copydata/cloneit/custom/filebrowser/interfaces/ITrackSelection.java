/*
 * Contract for an item whose selected flag callers can read and set.
 */
package copydata.cloneit.custom.filebrowser.interfaces;

public interface ITrackSelection {
    boolean isSelected();
    void setSelected(boolean selected);
}
