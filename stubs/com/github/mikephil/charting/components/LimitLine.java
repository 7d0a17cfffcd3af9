// Stand-in for MPAndroidChart's LimitLine (not served): a line drawn at one value of an axis,
// which the chart axis keeps in its list, with its look and label under the names the app's
// renderer calls them by.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class LimitLine {
    public enum LimitLabelPosition {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    private final float limit;
    private final String label;
    /**
     * Fixed true here; the library's limit line can be switched off with setEnabled.
     */
    private final boolean enabled = true;
    private float lineWidth = 2f;
    private int lineColor = Color.RED;
    private DashPathEffect dashPathEffect;
    private Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
    private int textColor = Color.BLACK;
    /**
     * Raw pixels here; the library converts its default from 10 dp.
     */
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit) {
        this(limit, "");
    }

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public float values() {
        return limit;
    }

    public String InstrumentAction() {
        return label;
    }

    public boolean onMessageChannelReady() {
        return enabled;
    }

    public float ag$a() {
        return lineWidth;
    }

    public int $values() {
        return lineColor;
    }

    public DashPathEffect valueOf() {
        return dashPathEffect;
    }

    public Paint.Style ah$b() {
        return textStyle;
    }

    public int ak$b() {
        return textColor;
    }

    public float a() {
        return textSize;
    }

    public float ak() {
        return xOffset;
    }

    public float onNavigationEvent() {
        return yOffset;
    }

    public LimitLabelPosition Instrument() {
        return labelPosition;
    }

    public void setLabelPosition(LimitLabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }
}
