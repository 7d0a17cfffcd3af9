package o;

/** Base type of the callbacks; ContextAvailableCallback and TripleHandler are ones. */
public interface BaseCallback {
}
