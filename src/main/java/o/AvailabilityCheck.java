/*
 * Declares a single yes-or-no query for whether something is available.
 */
package o;

public interface AvailabilityCheck {
    boolean isAvailable();
}
