/*
 * A one-method contract that takes a filled EventRecorder and an int kind.
 */
package o;

/**
 * Takes a recorded event with its kind.
 */
public interface EventSink {
    void record(EventRecorder recorder, int kind);
}
