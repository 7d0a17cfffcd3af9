package app;

/** Told of an error on the hub that a listener was registered with. */
public interface ErrorCallback {
}
