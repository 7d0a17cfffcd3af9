/*
 * Keeps one final backend reference, set once in the constructor, and declares no further members.
 */
package o;

/**
 * The ContextService that MaxUpdatesFactory makes, working through its backend.
 */
public class ContextServiceImpl implements ContextService {
    private final ContextServiceBackend backend;

    public ContextServiceImpl(ContextServiceBackend backend) {
        this.backend = backend;
    }
}
