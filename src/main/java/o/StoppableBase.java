package o;

/**
 * Base of Stoppable; it declares no members.
 */
public interface StoppableBase {
}
