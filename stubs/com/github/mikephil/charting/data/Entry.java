package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's chart entry (the chart library is not served): the entry type
 * that the app's data-set contracts are typed on. It keeps the x position that bar grouping sets
 * and the entry's y value.
 */
public class Entry {
    private float x;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /** The entry's y value. */
    public float Instrument() {
        return y;
    }

    public void InstrumentAction(float x) {
        this.x = x;
    }
}
