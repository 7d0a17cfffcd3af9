package o;

import android.graphics.Paint;

/**
 * Chart description label; text may be null or empty, alignment defaults to right, and a custom
 * position stays null until set.
 */
public class Description extends ChartComponent {

    /**
     * the description text
     */
    private String description = "Description Label";

    /**
     * the custom position of the description text
     */
    private ChartPoint position;

    /**
     * the alignment of the description text
     */
    private Paint.Align alignment = Paint.Align.RIGHT;

    public Description() {
        super();
        // Text size is given in dp and converted to pixels.
        this.textSize = DisplayUnits.dpToPx(8f);
    }

    /**
     * Sets the description text. Can be null or empty.
     */
    public void setDescription(String desc) {
        this.description = desc;
    }

    /**
     * Returns the description text that is currently set.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets a custom position for the description text, reusing the existing point if there is one.
     *
     * @param x - xcoordinate
     * @param y - ycoordinate
     */
    public void setPosition(float x, float y) {
        // Later calls update the existing point in place, so a point returned by getPosition sees
        // the new coordinates.
        if (position == null)
            position = ChartPoint.getInstance(x, y);
        else {
            position.x = x;
            position.y = y;
        }
    }

    /**
     * Returns the custom position, or null if none was set.
     */
    public ChartPoint getPosition() {
        return position;
    }

    /**
     * Returns the alignment of the description text.
     */
    public Paint.Align getAlignment() {
        return alignment;
    }
}
