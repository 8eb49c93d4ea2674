/*
 * Contract for objects that expose and accept a boolean selected flag.
 */
package copydata.cloneit.feature.fragments.files.listeners;

public interface ITrackSelection {
    boolean isSelected();

    void setSelected(boolean selected);
}
