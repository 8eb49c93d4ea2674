/*
 * Pairs a File with a count and a hash set of P2PFileInfo entries; the count is kept separately
 * from the set's size.
 */
package copydata.cloneit.sendfile.video.object;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class GroupFile {
    public File name;
    public int count;
    public Set<P2PFileInfo> files = new HashSet<P2PFileInfo>();

}
