/*
 * A getter and a setter that share one name and differ only in their number of arguments.
 */
package o;

/**
 * A string state: read as InstrumentAction(), written as InstrumentAction(value).
 */
public interface getEndState {
    String InstrumentAction();

    void InstrumentAction(String value);
}
