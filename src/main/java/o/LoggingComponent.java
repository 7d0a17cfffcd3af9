package o;

/**
 * A component that takes a Logger when it is built (TransitionCompleted); it declares no members.
 */
public interface LoggingComponent {
}
