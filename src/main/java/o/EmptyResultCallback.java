package o;

/**
 * A no-op callback used where a result must be accepted but not acted on.
 */
public final class EmptyResultCallback implements Callbacks.ResultCallback {

    // Ignores all of its arguments.
    public EmptyResultCallback(ActionSource.Action action, String text, long first, long second) {
    }

    // Results are ignored.
    @Override
    public final void onResult(Object result) {
    }
}
