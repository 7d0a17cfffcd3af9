package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's radar entry (the chart library is not served): an Entry of a radar
 * data set.
 */
public class RadarEntry extends Entry {
}
