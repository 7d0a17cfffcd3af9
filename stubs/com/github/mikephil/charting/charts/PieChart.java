package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

import app.SingleDataSetChartData;

/**
 * Stand-in for MPAndroidChart's pie chart view (the chart library is not served): it holds the
 * app's one-set chart data and the geometry of its circle (centred in the view, as wide as the
 * view's shorter side), with slices laid clockwise from twelve o'clock in proportion to their
 * values. It draws nothing.
 */
public class PieChart extends View {
    private SingleDataSetChartData data;

    public PieChart(Context context) {
        super(context);
    }

    public SingleDataSetChartData getData() {
        return data;
    }

    public void setData(SingleDataSetChartData data) {
        this.data = data;
    }

    public float getRadius() {
        // This uses the whole view, where the library's uses its offset content area.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    public float distanceToCenter(float x, float y) {
        return (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    /** The point's angle around the centre in degrees, clockwise from twelve o'clock. */
    public float getAngleForPoint(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
        return (float) (angle < 0 ? angle + 360 : angle);
    }

    /** The index of the slice that holds the angle, or -1. */
    public int getIndexForAngle(float angle) {
        // No chart rotation is subtracted first, as the library's does.
        float total = data.sumValues();
        float end = 0f;
        for (int i = 0; i < data.getFirst().entryCount(); i++) {
            end += data.getFirst().entryAt(i).getY() / total * 360f;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }
}
