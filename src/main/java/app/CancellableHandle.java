/*
 * Extends TaskElement with an accessor that returns a CancellationException.
 */
package app;

import java.util.concurrent.CancellationException;

public interface CancellableHandle extends TaskElement
{
    CancellationException getCancellationException();
}
