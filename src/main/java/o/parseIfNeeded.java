package o;

import com.bumptech.glide.RequestManager;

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
    public Set<RequestManager> getItems();
}
