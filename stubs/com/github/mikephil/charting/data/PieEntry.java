package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's pie entry (the chart library is not served): an Entry of a pie
 * data set.
 */
public class PieEntry extends Entry {
}
