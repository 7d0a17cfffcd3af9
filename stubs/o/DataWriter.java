package o;

/**
 * Stand-in for the logging SDK's data writer (the SDK is not served): it persists each value
 * given to it.
 */
public interface DataWriter<T> {
    void write(T element);
}
