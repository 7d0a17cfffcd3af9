package o;

import java.io.IOException;

/**
 * Passes every call to the wrapped connection; a subclass overrides single methods to change one
 * behaviour.
 */
public abstract class ForwardingConnection
implements BrowserConnection {
    private final BrowserConnection delegate;

    public ForwardingConnection(BrowserConnection delegate) {
        this.delegate = delegate;
    }

    public final BrowserConnection delegate() {
        return this.delegate;
    }

    public long read(getStreamMinVolume sink, long byteCount) throws IOException {
        return this.delegate.read(sink, byteCount);
    }

    public onResultSent timeout() {
        return this.delegate.timeout();
    }

    public void close() throws IOException {
        this.delegate.close();
    }

    public String toString() {
        // Gives the subclass's simple name, then the delegate in parentheses.
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    /**
     * Returns the same object as delegate().
     */
    public final BrowserConnection _deprecated_delegate() {
        return this.delegate;
    }
}
