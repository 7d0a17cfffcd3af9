/*
 * Holds a name for logging, taken from the runtime class of the feature passed in.
 */
package o;

/**
 * A feature's logger, named after the feature it logs for.
 */
public class FeatureLogger {
    private final String name;

    public FeatureLogger(Object feature) {
        this.name = feature.getClass().getSimpleName();
    }
}
