/*
 * emptySet returns Java's shared immutable empty set, so adding to the result throws.
 */
package o;

import java.util.Collections;
import java.util.Set;

/**
 * Collection helpers for the default arguments of AttributeValidator.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> Set<T> emptySet() {
        return Collections.emptySet();
    }
}
