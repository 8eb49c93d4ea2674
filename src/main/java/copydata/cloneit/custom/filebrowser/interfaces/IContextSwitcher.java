package copydata.cloneit.custom.filebrowser.interfaces;

import copydata.cloneit.utils.Constants;

/**
 * Lets file browser code change the selection mode and refresh the list without depending on the
 * implementing class.
 */
public interface IContextSwitcher {
    void switchMode(Constants.CHOICE_MODE mode);

    void reDrawFileList();

    void setNullToActionMode();

    /**
     * Updates the bottom navigation menu for the given selection mode.
     *
     * @param choiceMode the selection mode being entered
     */
    void changeBottomNavMenu(Constants.CHOICE_MODE choiceMode);
}
