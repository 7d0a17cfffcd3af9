/*
 * Implements Sink by ignoring every object passed to accept.
 */
package o;

public final class NoOpSink
implements Sink {
    @Override
    public final void accept(Object object) {
    }
}
