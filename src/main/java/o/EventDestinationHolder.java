/*
 * Holds one annotated EventDestinations field, readable through a getter, with no setter.
 */
package o;

import com.dream.sports.events.filters.EventDestinations;

public final class EventDestinationHolder {
    @getPaddingEnd
    @getPivotY(valueOf = "eventDestination")
    private EventDestinations eventDestination;

    public final EventDestinations getEventDestination() {
        return this.eventDestination;
    }
}
