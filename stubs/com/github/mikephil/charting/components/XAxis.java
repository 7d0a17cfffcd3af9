// Stand-in for MPAndroidChart's XAxis (the chart library is not served): the settings and the
// computed label values of a chart's x axis, under the names the app's renderer calls them by.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class XAxis {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    /** The values labels are drawn for, and their count. */
    public float[] HaptikSDK$c = new float[0];
    /** The same values moved to the middle of their interval. */
    public float[] ag$a = new float[0];
    public int onXdkEvent;
    /** Decimals the label values need, set with them. */
    public int digits;
    /** Room the rotated labels take, in pixels: width and height. */
    public int onMessageChannelReady;
    public int onNavigationEvent;

    /**
     * Enabled, label drawing and axis-line drawing are fixed true with no setter here, unlike
     * MPAndroidChart, where setEnabled, setDrawLabels and setDrawAxisLine can turn each off.
     */
    private final boolean enabled = true;
    private final boolean drawLabels = true;
    private final boolean drawAxisLine = true;
    private boolean centerLabels;
    private XAxisPosition position = XAxisPosition.TOP;
    private Typeface typeface;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private float xOffset = 5f;
    private float labelRotationAngle;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private float gridLineWidth = 1f;
    private int labelCount = 6;
    private ValueFormatter formatter;
    private int formatterDigits;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public boolean onMessageChannelReady() {
        return enabled;
    }

    public boolean getSignupData() {
        return drawLabels;
    }

    public boolean HaptikSDK$e() {
        return drawAxisLine;
    }

    public boolean HaptikSDK$c() {
        return centerLabels;
    }

    public void setCenterAxisLabels(boolean centerLabels) {
        this.centerLabels = centerLabels;
    }

    public XAxisPosition ICustomTabsCallback() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public Typeface aj$a() {
        return typeface;
    }

    public float a() {
        return textSize;
    }

    public int ak$b() {
        return textColor;
    }

    public float ak() {
        return xOffset;
    }

    public float extraCallback() {
        return labelRotationAngle;
    }

    public int values() {
        return axisLineColor;
    }

    public float InstrumentAction() {
        return axisLineWidth;
    }

    public float HaptikSDK$a() {
        return gridLineWidth;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public List<LimitLine> ah$b() {
        return limitLines;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    /** The formatter of the label values, with as many decimals as they need. */
    public ValueFormatter invoke() {
        if (formatter == null || formatterDigits != digits) {
            formatter = new ValueFormatter(digits);
            formatterDigits = digits;
        }
        return formatter;
    }

    /** The longest label text, which the renderer measures to reserve room. */
    public String HaptikSDK$b() {
        String longest = "";
        for (int i = 0; i < onXdkEvent; i++) {
            String label = invoke().Instrument(HaptikSDK$c[i]);
            if (label.length() > longest.length()) {
                longest = label;
            }
        }
        return longest;
    }
}
