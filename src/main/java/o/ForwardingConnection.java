/*
 * An okio Source that forwards read, timeout and close unchanged to the Source given at
 * construction, so a subclass overrides only the calls it needs to change.
 */
package o;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingConnection
implements Source {
    private final Source delegate;

    public ForwardingConnection(Source delegate) {
        this.delegate = delegate;
    }

    public final Source delegate() {
        return this.delegate;
    }

    public long read(Buffer sink, long byteCount) throws IOException {
        return this.delegate.read(sink, byteCount);
    }

    public Timeout timeout() {
        return this.delegate.timeout();
    }

    public void close() throws IOException {
        this.delegate.close();
    }

    public String toString() {
        // Uses the runtime class name, so a subclass named Tee wrapping source s prints as "Tee("
        // + s + ")".
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    public final Source _deprecated_delegate() {
        return this.delegate;
    }
}
