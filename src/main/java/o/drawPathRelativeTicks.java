/*
 * A sink for batches of events; callers pass lists of getAnchorDpDt to values.
 */
package o;

import java.util.List;

/**
 * Takes batches of events; close() ends the writer.
 */
public interface drawPathRelativeTicks {
    void values(List<getAnchorDpDt> events);

    void close();
}
