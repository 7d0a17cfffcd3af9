/*
 * Runs every action of a clicked bundle in turn, on the caller's thread.
 */
package app;

/**
 * Handles clicks on an ActionBundle.
 */
public final class ActionBundleClicks {
    private ActionBundleClicks() {
    }

    public static void onBundleClicked(ActionBundle bundle) {
        // An action that throws stops the actions after it from running.
        for (Action action : bundle.actions) {
            action.run();
        }
    }
}
