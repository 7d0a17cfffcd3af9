/*
 * Immutable pair of an availability code and an enabled flag, both fixed at construction.
 */
package o;

import com.alralin.commons.AvailabilityCode;

public final class AvailabilityResult {
    private final AvailabilityCode availability;
    private final boolean enabled;

    public AvailabilityResult(boolean z, AvailabilityCode availabilityCode) {
        // Only the object argument is handed to addFragmentOnAttachListener.Instrument with its
        // name; the boolean is stored directly.
        addFragmentOnAttachListener.Instrument(availabilityCode, "availability");
        this.enabled = z;
        this.availability = availabilityCode;
    }

    public final AvailabilityCode getAvailability() {
        return this.availability;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
