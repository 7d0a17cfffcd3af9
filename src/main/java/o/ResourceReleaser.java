/*
 * Takes the whole resource as its argument, so one releaser can serve many resources.
 */
package o;

/**
 * Frees what a ReleasableResource holds when it is closed.
 */
public interface ResourceReleaser {
    void release(ReleasableResource resource);
}
