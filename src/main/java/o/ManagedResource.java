package o;

import java.io.Closeable;

/**
 * A resource that the component owns until it is closed.
 */
public interface ManagedResource extends Closeable {
}
