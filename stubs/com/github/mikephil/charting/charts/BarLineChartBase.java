package com.github.mikephil.charting.charts;

/**
 * Stand-in for MPAndroidChart's bar/line chart base class (the chart library is not served). The
 * code only holds such a chart by weak reference, so the type has no members.
 */
public abstract class BarLineChartBase {
}
