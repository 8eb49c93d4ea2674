package copydata.cloneit.sendfile;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders rows (maps) by the value under one key, as numbers when both are numbers (timestamps),
 * else as text: ascending, or descending when the order is "dsc". Missing values sort first.
 */
public class MapComparator implements Comparator<Map<String, String>> {
    private final String key;
    private final String order;

    public MapComparator(String key, String order) {
        this.key = key;
        this.order = order;
    }

    @Override
    public int compare(Map<String, String> first, Map<String, String> second) {
        String a = first.get(key) == null ? "" : first.get(key);
        String b = second.get(key) == null ? "" : second.get(key);
        int result;
        try {
            result = Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            result = a.compareTo(b);
        }
        return "dsc".equals(order) ? -result : result;
    }
}
