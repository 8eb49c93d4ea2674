/*
 * Single-method callback that passes an int position to onItemClickedHide.
 */
package copydata.cloneit.tabhost;

public interface OnItemHideNavigation {
    public void onItemClickedHide(int position);
}
