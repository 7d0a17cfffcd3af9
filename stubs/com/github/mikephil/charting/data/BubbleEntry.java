package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's bubble-chart entry (the chart library is not served): the entry
 * type that the app's bubble data-set contract is typed on. The code calls none of its members.
 */
public class BubbleEntry extends Entry {
}
