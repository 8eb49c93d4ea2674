/*
 * Lets an item report and change its own selected flag.
 */
package copydata.cloneit.fragments.files.listeners;

public interface ITrackSelection {

    boolean isSelected();

    void setSelected(boolean isSelected);
}
