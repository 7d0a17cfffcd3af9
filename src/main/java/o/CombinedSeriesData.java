/*
 * Immutable holder of five optional chart data, fixed at construction, with getters and one
 * collected view.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A combined chart's data: one data of each kind, or null where the chart shows none of it.
 */
public class CombinedSeriesData {
    private final ChartData<?> bar;
    private final ChartData<?> line;
    private final ChartData<?> candle;
    private final ChartData<?> scatter;
    private final ChartData<?> bubble;

    public CombinedSeriesData(ChartData<?> bar, ChartData<?> line, ChartData<?> candle, ChartData<?> scatter, ChartData<?> bubble) {
        this.bar = bar;
        this.line = line;
        this.candle = candle;
        this.scatter = scatter;
        this.bubble = bubble;
    }

    public ChartData<?> getBarData() {
        return bar;
    }

    public ChartData<?> getLineData() {
        return line;
    }

    public ChartData<?> getCandleData() {
        return candle;
    }

    public ChartData<?> getScatterData() {
        return scatter;
    }

    public ChartData<?> getBubbleData() {
        return bubble;
    }

    /** The data present, in one fixed order; highlights number their data by it. */
    public List<ChartData<?>> getAllData() {
        // Builds a new list on each call, so callers may change it without affecting this object.
        // With only line and scatter set the result is [line, scatter]: line has index 0 and
        // scatter index 1. A data's index therefore depends on which of the earlier kinds are
        // present.
        List<ChartData<?>> all = new ArrayList<>();
        for (ChartData<?> data : Arrays.asList(bar, line, candle, scatter, bubble)) {
            if (data != null) {
                all.add(data);
            }
        }
        return all;
    }
}
