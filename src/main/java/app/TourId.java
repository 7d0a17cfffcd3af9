/*
 * Passes an int value unchanged to o.TourId's constructor, under package app's name.
 */
package app;

/**
 * The TourId event property under the name that package app's users read; the value class is o.TourId.
 */
public class TourId extends o.TourId {
    public TourId(int value) {
        super(value);
    }
}
