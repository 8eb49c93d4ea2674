/*
 * Plain holder of a total and a free amount, both longs.
 */
package copydata.cloneit.model;

public class SDCardInfo {
  public long total;
  public long free;
}
