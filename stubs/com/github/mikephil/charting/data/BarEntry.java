package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's bar entry (the chart library is not served): an Entry of a bar
 * data set.
 */
public class BarEntry extends Entry {
}
