package o;

/**
 * Stand-in for the experiments plugin of the plugger SDK (outside code): tells whether a fetch or
 * refresh of experiments finished.
 */
public interface ExperimentsCallback {
    void onSuccess();

    void onFailure(Throwable throwable);
}
