/*
 * Declares a message-handler contract. Callers check for, obtain, send, remove and post messages
 * by a what code, optional arguments and an object, and they act on obtained messages through the
 * nested Instrument type. Any implementation can stand behind it, so callers do not depend on a
 * concrete Handler.
 */
package o;

/**
 * A message handler that callers post to and send through, so the looper behind it can be swapped
 * (PooledMessageHandler wraps an android.os.Handler).
 */
public interface applyButtonTint {
    boolean valueOf(int what);

    Instrument values(int what);

    Instrument valueOf(int what, Object obj);

    Instrument Instrument(int what, int arg1, int arg2);

    Instrument valueOf(int what, int arg1, int arg2, Object obj);

    boolean Instrument(Instrument message);

    boolean InstrumentAction(int what);

    boolean values(int what, long uptimeMillis);

    void Instrument(int what);

    void valueOf(Object token);

    boolean valueOf(Runnable runnable);

    /**
     * A message obtained from the handler; Instrument sends it to its target.
     */
    interface Instrument {
        void Instrument();
    }
}
