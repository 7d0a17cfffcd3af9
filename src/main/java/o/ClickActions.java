/*
 * Reads the target's package-private action field and runs it on the calling thread.
 */
package o;

/**
 * Runs the action of a clicked target.
 */
public final class ClickActions {
    private ClickActions() {
    }

    public static void handle(ClickTarget target) {
        target.action.run();
    }
}
