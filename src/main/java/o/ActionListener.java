/*
 * Adapts a pending action to a result listener; each result, whatever its value, just runs
 * perform.
 */
package o;

public final class ActionListener implements ResultListener {
    public final PendingAction action;

    public ActionListener(PendingAction action) {
        this.action = action;
    }

    @Override
    public final void onResult(Object result) {
        this.action.perform();
    }
}
