package o;

/**
 * The adapter that o.PlaybackEventCollector is told of, and the source type of
 * o.updateTypefaceAndStyle's handler.
 */
public interface AppCompatSpinner$DropDownAdapter {
    /** A source that o.updateTypefaceAndStyle is made from. */
    interface InstrumentAction {
    }
}
