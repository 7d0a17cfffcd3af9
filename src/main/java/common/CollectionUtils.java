/*
 * Gets a list's first element without throwing: an empty list gives null.
 */
package common;

import java.util.List;

/** Reads from lists that may be empty. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
