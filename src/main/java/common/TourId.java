/*
 * Re-exports app.TourId in package common and adds no behaviour.
 */
package common;

/**
 * The TourId event property under the name that package common's users import (a subclass of app.TourId).
 */
public class TourId extends app.TourId {
    /**
     * Hands the value straight to app.TourId.
     */
    public TourId(int value) {
        super(value);
    }
}
