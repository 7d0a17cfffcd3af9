/*
 * Not a view here, unlike MPAndroidChart's Chart.
 */
package com.github.mikephil.charting.charts;

/**
 * Stand-in for MPAndroidChart's chart base class (the chart library is not served): holds the
 * chart's data.
 */
public abstract class Chart<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
