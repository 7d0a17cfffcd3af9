/*
 * An empty marker type; Handle is a nested marker with no members.
 */
package app;

/**
 * A host of requests; its callers only name its handle as a type (EmptyValueListener).
 */
public interface RequestHost {

    interface Handle {
    }
}
