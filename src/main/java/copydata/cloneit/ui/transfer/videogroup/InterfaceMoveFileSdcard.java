/*
 * Callback contract for reacting when a single File is clicked.
 */
package copydata.cloneit.ui.transfer.videogroup;

import java.io.File;

public interface InterfaceMoveFileSdcard {

    void onItemClicked(File f);
}
