/*
 * Plain holder pairing a total and a free amount as public longs.
 */
package copydata.cloneit;

public class SDCardInfo {
    public long total;
    public long free;
}
