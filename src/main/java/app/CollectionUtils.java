/*
 * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package app;

import java.util.Collections;
import java.util.List;

/** Collection helpers that package app calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
