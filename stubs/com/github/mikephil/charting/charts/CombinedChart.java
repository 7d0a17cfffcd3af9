package com.github.mikephil.charting.charts;

import o.ChartData;
import o.CombinedSeriesData;

/**
 * Stand-in for MPAndroidChart's combined chart (the chart library is not served): the order in
 * which its kinds of data are drawn, and the data of each kind that its combined data holds.
 */
public class CombinedChart extends Chart<CombinedSeriesData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private final DrawOrder[] drawOrder = DrawOrder.values();

    public DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    public ChartData<?> getBarData() {
        return getData() == null ? null : getData().getBarData();
    }

    public ChartData<?> getLineData() {
        return getData() == null ? null : getData().getLineData();
    }

    public ChartData<?> getCandleData() {
        return getData() == null ? null : getData().getCandleData();
    }

    public ChartData<?> getScatterData() {
        return getData() == null ? null : getData().getScatterData();
    }

    public ChartData<?> getBubbleData() {
        return getData() == null ? null : getData().getBubbleData();
    }
}
