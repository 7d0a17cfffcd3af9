package o;

/**
 * The callbacks that a playback event collector is started with, beside a Looper.
 */
public interface ActivityChooserView$Callbacks {
    /** The listener side that o.PlaybackEventCollector takes on. */
    interface InstrumentAction {
    }
}
