package o;

/** What a CheckedAction is applied to. */
public interface ActionInput {
}
