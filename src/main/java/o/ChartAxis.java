package o;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Axis settings plus the computed entries and the start, end and range span they are placed in.
 */
public abstract class ChartAxis extends ChartComponent {

    /**
     * custom formatter; a default one is created from digits when none is usable
     */
    protected LabelFormatter formatter;

    public int entryCount;

    /**
     * the digits passed to the default formatter
     */
    public int digits;

    private int valueColor = Color.GRAY;

    private float circleRadius = 1f;

    private int axisColor = Color.GRAY;

    private float strokeWidth = 1f;

    protected boolean enabled = true;

    public float[] entries = new float[]{};

    public float[] centeredEntries = new float[]{};

    /**
     * set to true whenever the line width is changed
     */
    protected boolean customMinimumSet = false;

    /**
     * reset to false by setLabelCount(int)
     */
    protected boolean forceLabels = false;

    protected boolean drawGridLines = true;

    protected boolean drawValues = true;
    protected boolean drawable = false;

    protected float lineWidth = 1f;

    /**
     * the number of labels, kept between 2 and 25
     */
    private int labelCount = 6;

    private DashPathEffect gridDashPathEffect = null;

    private DashPathEffect limitDashPathEffect = null;

    protected boolean clipValues = false;

    protected List<LimitLine> limitLines;

    protected boolean drawLimitLines = true;

    /**
     * subtracted from the data minimum unless a start is set
     */
    protected float minOffset = 0f;

    /**
     * added to the data maximum unless an end is set
     */
    protected float maxOffset = 0f;
    /**
     * flag that indicates if the start value has been set explicitly
     */
    protected boolean hasStart = false;
    /**
     * flag that indicates if the end value has been set explicitly
     */
    protected boolean maxSet = false;
    public float start = 0f;
    public float end = 0f;

    /**
     * The absolute difference of end and start.
     */
    public float range = 0f;

    public ChartAxis() {
        // Sizes are given in dp and converted to pixels here, so the fields hold pixel values.
        this.textSize = ChartUtils.convertDpToPixel(10f);
        this.xOffset = ChartUtils.convertDpToPixel(5f);
        this.yOffset = ChartUtils.convertDpToPixel(5f);

        this.limitLines = new ArrayList<LimitLine>();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public void setDrawable(boolean enabled) {
        this.drawable = enabled;
    }

    /**
     * @return true if drawable is set and there is at least one entry
     */
    public boolean hasDrawableEntries() {
        return drawable && entryCount > 0;
    }

    public int getValueColor() {
        return valueColor;
    }

    public void setValueColor(int color) {
        valueColor = color;
    }

    /**
     * Sets the stroke width; the value is converted from dp to pixels.
     */
    public void setStrokeWidth(float width) {
        // Converted once when set; the getter returns pixels, not the dp value passed in.
        strokeWidth = ChartUtils.convertDpToPixel(width);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Sets the circle radius; the value is converted from dp to pixels.
     */
    public void setCircleRadius(float radius) {
        circleRadius = ChartUtils.convertDpToPixel(radius);
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setAxisColor(int color) {
        axisColor = color;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValues() {
        return drawValues;
    }


    /**
     * Sets the label count (clamped to 2..25) and whether it is forced.
     */
    public void setLabelCount(int count, boolean force) {
        // This call resets forceLabels to false, so the flag must be assigned after it or it would
        // be lost.
        setLabelCount(count);
        this.forceLabels = force;
    }

    /**
     * Sets the label count, clamped to 2..25, and turns forcing off.
     */
    public void setLabelCount(int count) {
        // Clamped to 2..25, so a request of 30 stores 25 and a request of 0 stores 2.
        if (count > 25)
            count = 25;
        if (count < 2)
            count = 2;

        labelCount = count;
        forceLabels = false;
    }

    public boolean isForceLabels() {
        return forceLabels;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isCustomMinimumSet() {
        return customMinimumSet;
    }

    public void setCustomMinimumSet(boolean enabled) {
        this.customMinimumSet = enabled;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * sets the line width and marks customMinimumSet
     *
     * @param width the line width
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
        // Setting a line width also sets customMinimumSet, and nothing here clears it except
        // setCustomMinimumSet.
        this.customMinimumSet = true;
    }

    /**
     * Adds a new LimitLine to the list of limit lines.
     *
     * @param line the LimitLine to add
     */
    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
        limitLines.size();
    }

    /**
     * Removes all LimitLines.
     */
    public void clearLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public void setClipValues(boolean enabled) {
        this.clipValues = enabled;
    }

    public boolean isClipValues() {
        return this.clipValues;
    }

    public boolean isDrawLimitLines() {
        return drawLimitLines;
    }

    /**
     * Returns the longest formatted label (in terms of characters) of all entries.
     */
    public String getLongestLabel() {

        // With no entries the result is the empty string; on equal lengths the earlier label is
        // kept because the comparison is strict.
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);

            if (text != null && longest.length() < text.length())
                longest = text;
        }

        return longest;
    }

    /**
     * Returns the formatted label of the entry at the given index, or an empty string if the
     * index is out of range.
     *
     * @param index
     */
    public String getFormattedLabel(int index) {
        // An index outside entries yields an empty label instead of an exception.
        if (index < 0 || index >= entries.length)
            return "";
        else
            return getValueFormatter().format(entries[index]);
    }

    /**
     * Sets the formatter for the entry values. Use null to use the default formatter.
     *
     * @param formatter
     */
    public void setValueFormatter(LabelFormatter formatter) {
        // The default formatter takes the digits value current at this moment.
        if (formatter == null)
            this.formatter = new DecimalLabelFormatter(digits);
        else
            this.formatter = formatter;
    }

    /**
     * Returns the formatter for the entry values; the default formatter is recreated when
     * missing or when its digits differ.
     */
    public LabelFormatter getValueFormatter() {
        // A DecimalLabelFormatter whose digits no longer match is rebuilt on read, so changing
        // digits takes effect; formatters of other types are kept as they are.
        if (formatter == null || (formatter instanceof DecimalLabelFormatter &&
                ((DecimalLabelFormatter) formatter).getDigits() != digits))
            formatter = new DecimalLabelFormatter(digits);

        return formatter;
    }

    /**
     * Sets a dashed path effect for the grid lines.
     *
     * @param lineLength  the length of the line pieces
     * @param spaceLength the length of space inbetween the pieces
     * @param phase       offset into the dash pattern
     */
    public void setGridDashPathEffect(float lineLength, float spaceLength, float phase) {
        // The pattern alternates one drawn piece and one gap of the given lengths, starting phase
        // into the pattern.
        float dashes[] = {lineLength, spaceLength};
        gridDashPathEffect = new DashPathEffect(dashes, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public DashPathEffect getLimitDashPathEffect() {
        return limitDashPathEffect;
    }

    /**
     * Sets the start value explicitly and updates the range.
     *
     * @param start
     */
    public void setStart(float start) {
        hasStart = true;
        this.start = start;

        // Uses whatever end holds now; the range is only consistent after both ends are set or
        // calculate runs.
        this.range = Math.abs(end - start);
    }

    /**
     * Sets the end value explicitly and updates the range.
     *
     * @param end
     */
    public void setEnd(float end) {
        maxSet = true;
        this.end = end;

        this.range = Math.abs(end - start);
    }

    /**
     * Sets start, end and range from the data bounds, with explicit start or end values taking
     * precedence.
     */
    public void calculate(float dataMin, float dataMax) {

        // Explicit values ignore the offsets. Example: dataMin 3, minOffset 1, dataMax 10,
        // maxOffset 2 gives start 2, end 12, range 10.
        float min = hasStart ? start : dataMin - minOffset;
        float max = maxSet ? end : dataMax + maxOffset;

        // widen an empty range
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        // Overwrites start and end even when set explicitly, but with the same values, and
        // hasStart and maxSet stay true.
        this.start = min;
        this.end = max;

        // Calculate the range
        this.range = Math.abs(max - min);
    }

    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(float maxOffset) {
        this.maxOffset = maxOffset;
    }
}
