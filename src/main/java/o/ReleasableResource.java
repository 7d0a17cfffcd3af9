/*
 * Closes at most once under a lock: the first call marks it closed, passes it to its releaser and
 * drops that reference, and later calls do nothing.
 */
package o;

import java.io.Closeable;

public class ReleasableResource implements Closeable {

    private final Object lock = new Object();
    private boolean closed;
    private ResourceReleaser releaser;

    @Override
    public void close() {
        synchronized (lock) {
            if (!closed) {
                closed = true;
                releaser.release(this);
                releaser = null;
            }
        }
    }
}
