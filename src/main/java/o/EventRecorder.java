package o;

/**
 * Records the fields of an event.
 */
public interface EventRecorder {
    void writeInt(int value);

    void writeString(String value);
}
