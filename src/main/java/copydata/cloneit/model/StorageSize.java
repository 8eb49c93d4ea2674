/*
 * Plain holder pairing a float value with a suffix string.
 */
package copydata.cloneit.model;

public class StorageSize {
  public String suffix;
  public float value;
}
