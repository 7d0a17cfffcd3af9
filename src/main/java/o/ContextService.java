package o;

/**
 * A service bound to a context (MaxUpdatesFactory.create).
 */
public interface ContextService {
}
