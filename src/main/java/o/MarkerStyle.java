/*
 * Read-only accessors for a marker's look; implementations supply all three values.
 */
package o;

/** How a marker looks: its size in pixels, its hole radius in dp and the hole's colour. */
public interface MarkerStyle {
    float getSize();

    float getHoleRadius();

    int getHoleColor();
}
