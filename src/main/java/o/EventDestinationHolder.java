package o;

/**
 * Gives read access to one destination; no setter is present in this class.
 */
public final class EventDestinationHolder {
    @getPaddingEnd
    @getPivotY(valueOf = "eventDestination")
    private EventDestination eventDestination;

    public final EventDestination getEventDestination() {
        return this.eventDestination;
    }
}
