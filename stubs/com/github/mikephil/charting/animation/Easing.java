// Stand-in for MPAndroidChart 3.0's Easing, not the real library: the easing option names.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { Linear, EaseInOutQuad }
}
