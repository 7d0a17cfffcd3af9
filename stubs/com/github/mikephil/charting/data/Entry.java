package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for MPAndroidChart's chart entry (the chart library is not served): the entry type
 * that the app's data-set contracts are typed on. It keeps the x position that bar grouping sets,
 * the entry's y value and the icon drawn at it.
 */
public class Entry {
    private float x;
    private float y;
    private Drawable icon;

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

    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }

    public float getY() {
        return y;
    }

    public void InstrumentAction(float x) {
        this.x = x;
    }
}
