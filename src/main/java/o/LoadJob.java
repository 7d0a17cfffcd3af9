/*
 * Holds one flag fixed at construction; R only types the job, and no resource is stored here.
 */
package o;

/**
 * A running load of a resource of type R. A job that only its requests retain is kept apart from
 * the others in the job registry.
 */
public class LoadJob<R> {
    private final boolean onlyRetainedByRequests;

    public LoadJob(boolean onlyRetainedByRequests) {
        this.onlyRetainedByRequests = onlyRetainedByRequests;
    }

    public boolean isOnlyRetainedByRequests() {
        return onlyRetainedByRequests;
    }
}
