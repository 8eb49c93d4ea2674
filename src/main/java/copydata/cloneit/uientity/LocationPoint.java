/*
 * Holds an integer x,y point in public, mutable fields.
 */
package copydata.cloneit.uientity;

public class LocationPoint {
    // 横坐标X值
    public int x;
    // 纵坐标Y值
    public int y;

    public LocationPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
