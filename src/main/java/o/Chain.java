/*
 * Adds no state or behaviour; the constructor passes the value straight to app.SnapshotId.
 */
package o;

/**
 * The team snapshot id property of an analytics event under the name that package o's events give
 * it (a subclass of app.SnapshotId).
 */
public class Chain extends app.SnapshotId {
    public Chain(String value) {
        super(value);
    }
}
