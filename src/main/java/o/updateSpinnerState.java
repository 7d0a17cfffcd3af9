package o;

import java.util.List;

/**
 * A subtitle: the times at which its cues change, and the cues shown at a time.
 */
public interface updateSpinnerState {
    /** The index of the first event time after timeUs, or -1 when there is none. */
    int Instrument(long timeUs);

    /** The event time at index. */
    long InstrumentAction(int index);

    /** The cues shown at timeUs. */
    List<onSetBackgroundDrawable> values(long timeUs);

    /** The number of event times. */
    int f_();
}
