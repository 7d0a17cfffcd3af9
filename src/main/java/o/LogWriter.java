/*
 * Declares a writer whose four methods each record a value under a toHalf descriptor, may throw
 * IOException, and return a LogWriter so calls can be chained.
 */
package o;

import java.io.IOException;

public interface LogWriter {
    LogWriter InstrumentAction(toHalf descriptor, long value) throws IOException;

    LogWriter InstrumentAction(toHalf descriptor, Object value) throws IOException;

    LogWriter valueOf(toHalf descriptor, boolean value) throws IOException;

    LogWriter values(toHalf descriptor, int value) throws IOException;
}
