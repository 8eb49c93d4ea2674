/*
 * Names the view properties a spring animation can drive.
 */
package copydata.cloneit.ui.anim;

public enum  SpringAnimationType {
    TRANSLATEX,TRANSLATEY,ROTATEX,ROTATEY,SCALEXY,SCALEX,SCALEY,ALPHA,ROTATION
}
