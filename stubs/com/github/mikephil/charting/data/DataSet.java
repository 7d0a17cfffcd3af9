package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's DataSet (the chart library is not served): only the rounding that
 * picks the neighbour entry when none sits exactly at an x value, which the chart data-set
 * contract names.
 */
public class DataSet {
    public enum Rounding {
        UP, DOWN, CLOSEST
    }
}
