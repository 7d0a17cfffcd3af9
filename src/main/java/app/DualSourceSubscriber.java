package app;

/**
 * What a two-channel source delivers to.
 */
public interface DualSourceSubscriber<F, S> extends DualSubscriber<F, S> {
}
