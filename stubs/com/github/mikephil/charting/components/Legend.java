// Stand-in for MPAndroidChart's Legend, not the real library: keeps the legend's placement.
package com.github.mikephil.charting.components;

/**
 * Only keeps the placement: the stub PieChart never draws a legend, so these settings change
 * nothing on screen, unlike MPAndroidChart, which lays the legend out from them.
 */
public class Legend {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float xEntrySpace = 6f;
    private float yEntrySpace;
    private float yOffset = 3f;

    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setOrientation(LegendOrientation value) { orientation = value; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setDrawInside(boolean value) { drawInside = value; }

    public boolean isDrawInsideEnabled() { return drawInside; }

    public void setXEntrySpace(float value) { xEntrySpace = value; }

    public float getXEntrySpace() { return xEntrySpace; }

    public void setYEntrySpace(float value) { yEntrySpace = value; }

    public float getYEntrySpace() { return yEntrySpace; }

    public void setYOffset(float value) { yOffset = value; }

    public float getYOffset() { return yOffset; }
}
