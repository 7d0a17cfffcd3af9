package o;

/**
 * An action that may throw any exception to its caller.
 */
public interface CheckedAction {

    /**
     * Carries out this action.
     *
     * @throws Exception any error
     */
    void apply(ActionInput any) throws Exception;
}
