package o;

import java.util.Set;

/**
 * Implementations hand back their items as a set, so a caller never sees duplicates.
 */
public interface parseIfNeeded {
    /**
     * Returns all items
     *
     * @return set of items
     */
    public Set<R$xml> getItems();
}
