package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's chart entry (the chart library is not served): the entry type
 * that the app's data-set contracts are typed on. The code calls none of its members.
 */
public class Entry {
}
