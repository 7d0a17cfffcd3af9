/*
 * Abstract supplier of an id string for subclasses to fill in.
 */
package o;

/**
 * Hands out an id string; ProviderId gives a fixed one.
 */
public abstract class IdProvider {
    public abstract String getId();
}
