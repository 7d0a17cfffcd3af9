/*
 * Maps a touch position on a chart to its highlight, or to null when none applies.
 */
package o;

/**
 * Finds the highlight for a touch position on a chart, or null.
 */
public interface Highlighter {
    ChartHighlight getHighlight(float x, float y);
}
