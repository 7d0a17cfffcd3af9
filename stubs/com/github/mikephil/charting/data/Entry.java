package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's chart entry (the chart library is not served): the entry type
 * that the app's data-set contracts are typed on. It keeps the x position that bar grouping sets.
 */
public class Entry {
    private float x;

    public float getX() {
        return x;
    }

    public void InstrumentAction(float x) {
        this.x = x;
    }
}
