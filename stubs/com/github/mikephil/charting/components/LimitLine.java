// Stand-in for MPAndroidChart's LimitLine (not served): a line drawn at one value of an axis,
// which the chart axis keeps in its list.
package com.github.mikephil.charting.components;

public class LimitLine {
    private final float limit;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }
}
