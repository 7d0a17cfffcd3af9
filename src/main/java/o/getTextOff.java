/*
 * Immutable holder of a region's layout values, all fixed at construction. Several field names
 * differ from the constructor parameters they store: position goes into toString, lineType into
 * values, lineAnchor into InstrumentAction and height into valueOf.
 */
package o;

/**
 * A region of a timed text document: where its cues stand on the screen. Fields left at
 * Float.MIN_VALUE or Integer.MIN_VALUE are unset, as ExoPlayer's Cue takes them.
 */
public final class getTextOff {
    /** The horizontal position, as a fraction of the viewport. */
    public final float toString;
    /**
     * The line position, read as a fraction or as a line number according to the line type.
     */
    public final float line;
    /** The line type (fraction or number). */
    public final int values;
    /** The line anchor. */
    public final int InstrumentAction;
    public final float width;
    /** The height, as a fraction of the viewport. */
    public final float valueOf;
    public final int textSizeType;
    public final float textSize;
    public final int verticalType;

    /**
     * Arguments follow the parameter names, not the field names, so read each assignment below to
     * find where a value ends up.
     */
    public getTextOff(float position, float line, int lineType, int lineAnchor, float width,
            float height, int textSizeType, float textSize, int verticalType) {
        this.toString = position;
        this.line = line;
        this.values = lineType;
        this.InstrumentAction = lineAnchor;
        this.width = width;
        this.valueOf = height;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
    }
}
