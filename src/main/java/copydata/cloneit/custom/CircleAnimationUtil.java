package copydata.cloneit.custom;

import android.app.Activity;
import android.view.View;

/**
 * Moves a target view towards a destination view (the "fly to basket" effect of a chosen file):
 * the target slides by the distance between the two views' screen positions, then returns.
 */
public class CircleAnimationUtil {
    private Activity activity;
    private View targetView;
    private View destView;
    private long moveDuration = 1000;

    public CircleAnimationUtil attachActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public CircleAnimationUtil setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public CircleAnimationUtil setDestView(View destView) {
        this.destView = destView;
        return this;
    }

    public CircleAnimationUtil setMoveDuration(long moveDuration) {
        this.moveDuration = moveDuration;
        return this;
    }

    public void startAnimation() {
        if (activity == null || targetView == null || destView == null) {
            return;
        }
        int[] from = new int[2];
        int[] to = new int[2];
        targetView.getLocationOnScreen(from);
        destView.getLocationOnScreen(to);
        final View view = targetView;
        view.animate().translationX(to[0] - from[0]).translationY(to[1] - from[1])
                .setDuration(moveDuration)
                .withEndAction(() -> {
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                })
                .start();
    }
}
