/*
 * Adds only a constructor that hands the string to app.SnapshotId.
 */
package common;

/**
 * The SnapshotId event property under the name that package common's users import (a subclass of app.SnapshotId).
 */
public class SnapshotId extends app.SnapshotId {
    public SnapshotId(String value) {
        super(value);
    }
}
