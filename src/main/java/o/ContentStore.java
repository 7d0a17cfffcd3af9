package o;

/**
 * A store of content. Its one user, ComponentCallbacksCompat, only extends it, so it declares no
 * members of its own.
 */
public interface ContentStore {
}
