// Stand-in for MPAndroidChart's PieDataSet, not the real library: keeps the entries and their look.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawIcons = true;
    private float sliceSpace;
    private float selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0, 0);

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<PieEntry> getValues() { return entries; }

    public String getLabel() { return label; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public boolean isDrawIconsEnabled() { return drawIcons; }

    /**
     * Kept as given: MPAndroidChart clamps the space to 0–20 dp and converts it to pixels, and the
     * stub PieChart draws no gaps.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }

    public float getSliceSpace() { return sliceSpace; }

    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }

    public MPPointF getIconsOffset() { return iconsOffset; }

    public void setSelectionShift(float shift) { selectionShift = shift; }

    public float getSelectionShift() { return selectionShift; }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public List<Integer> getColors() { return colors; }
}
