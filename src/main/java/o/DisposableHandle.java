package o;

import app.DisposableResource;

/**
 * The handle an observer gets on subscribing, to dispose of its subscription.
 */
public interface DisposableHandle extends DisposableResource {
}
