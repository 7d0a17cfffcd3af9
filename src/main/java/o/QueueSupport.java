/*
 * A holder that can't be instantiated, whose only member is the empty QueueView interface.
 */
package o;

/**
 * Holds the queue view contract that SpringQueue implements; its users call no members of it.
 */
public final class QueueSupport {
    private QueueSupport() {
    }

    public interface QueueView {
    }
}
