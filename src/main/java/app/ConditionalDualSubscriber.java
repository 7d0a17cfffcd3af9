/*
 * A false from tryOnNext lets the source send the next item without a new request.
 */
package app;

/**
 * A two-channel subscriber that may reject a first-channel item; a rejected item used no demand.
 */
public interface ConditionalDualSubscriber<F, S> extends DualSubscriber<F, S> {
    boolean tryOnNext(F f);
}
