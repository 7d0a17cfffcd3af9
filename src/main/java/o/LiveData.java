/*
 * Subclasses reach the private constructor only through the public byte constructor, so every kind
 * is built by a subclass.
 */
package o;

/**
 * Base of the closed sets of kinds (NotifyState, ObserverState): each kind is a singleton of its
 * own subclass, so kinds compare by identity. The byte argument is unused; it only gives the
 * subclasses a constructor to call.
 */
public abstract class LiveData {
    private LiveData() {
    }

    public LiveData(byte b) {
        this();
    }
}
