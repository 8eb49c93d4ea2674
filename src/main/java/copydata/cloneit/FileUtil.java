package copydata.cloneit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** File helpers of the duplicate-photo scan. */
public class FileUtil {

    /** The existing files whose size another one of the list shares (the only possible duplicates), in list order. */
    public static List<File> GetFilesWithSameSize(List<File> files) {
        Map<Long, Integer> count = new HashMap<>();
        for (File f : files) {
            if (f.isFile()) count.merge(f.length(), 1, Integer::sum);
        }
        List<File> rs = new ArrayList<>();
        for (File f : files) {
            if (f.isFile() && count.get(f.length()) > 1) rs.add(f);
        }
        return rs;
    }
}
