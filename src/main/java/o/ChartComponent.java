/*
 * Base that each chart part extends for its text size and its x and y offsets.
 */
package o;

/**
 * Base of a chart's parts (description, axes): the text size, in pixels, that each part sets.
 */
public abstract class ChartComponent {
    protected float textSize;
    protected float xOffset;
    protected float yOffset;
}
