/*
 * Backed by a concurrent key set, so threads may add or test ids without locking; the set starts
 * empty.
 */
package o;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The group ids that the main process serves; the main-process binder allows only these.
 */
public final class ServerRegistry {
    public static final Set<String> Lookup = ConcurrentHashMap.newKeySet();

    private ServerRegistry() {
    }
}
