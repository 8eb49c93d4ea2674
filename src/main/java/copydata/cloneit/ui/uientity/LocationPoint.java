/*
 * Mutable integer pair holding an x and y position.
 */
package copydata.cloneit.ui.uientity;

public class LocationPoint {

    public int x;

    public int y;

    public LocationPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
