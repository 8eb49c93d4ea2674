/*
 * Callbacks an implementer gets when a spring animation starts and stops.
 */
package copydata.cloneit.ui.anim;

public interface SpringyListener {
    public void onSpringStart();

    public void onSpringStop();

}
