// Stand-in for MPAndroidChart 3.0's IValueFormatter, not the real library: turns a slice value into its label.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    String getFormattedValue(float value);
}
