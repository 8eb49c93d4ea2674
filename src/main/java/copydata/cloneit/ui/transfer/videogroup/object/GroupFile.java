/*
 * Holds one group of transfer entries: a count, a File, and a set of file infos that the
 * constructor starts empty.
 */
package copydata.cloneit.ui.transfer.videogroup.object;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class GroupFile {
    public int count;
    public File name;
    public Set<P2PFileInfo> files;

    public GroupFile() {
        files = new HashSet<>();
    }
}
