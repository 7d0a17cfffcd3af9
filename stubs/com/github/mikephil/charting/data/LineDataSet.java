package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's line data set (the chart library is not served): only its drawing
 * mode type, which the app's line data-set contract returns.
 */
public class LineDataSet {
    /**
     * Mode has no constants here, unlike the library's LINEAR, STEPPED, CUBIC_BEZIER and
     * HORIZONTAL_BEZIER.
     */
    public enum Mode {
    }
}
