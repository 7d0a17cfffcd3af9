package com.github.mikephil.charting.data;

import o.getCachedFont;

/**
 * Stand-in for MPAndroidChart's bar entry (the chart library is not served): an Entry of a bar
 * data set. A stacked entry keeps its segment values, its y is their sum, and each segment covers
 * a span of values: positive ones stack up from zero, negative ones down from it.
 */
public class BarEntry extends Entry {
    private float[] yVals;
    private getCachedFont[] ranges;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
        ranges = new getCachedFont[yVals.length];
        float negative = 0f;
        float positive = 0f;
        for (int i = 0; i < yVals.length; i++) {
            if (yVals[i] < 0) {
                ranges[i] = new getCachedFont(negative + yVals[i], negative);
                negative += yVals[i];
            } else {
                ranges[i] = new getCachedFont(positive, positive + yVals[i]);
                positive += yVals[i];
            }
        }
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }

    /** The x position. */
    public float HaptikSDK$d() {
        return getX();
    }

    /** The stacked segment values, or null for a plain bar. */
    public float[] ah$a() {
        return yVals;
    }

    /** The value span of each stacked segment. */
    public getCachedFont[] values() {
        return ranges;
    }
}
