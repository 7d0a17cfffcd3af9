/*
 * Implementations decide where durations and timeline tags go; the interface fixes only these
 * three calls.
 */
package o;

/**
 * Takes the app's timings: task durations, timeline marks and the clock they are read from.
 */
public interface defineTerminalWidgets {
    void Instrument(String taskName, long timeTaken);

    long asInterface();

    void InstrumentAction(String timeLineTag);
}
