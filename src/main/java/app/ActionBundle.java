/*
 * Holds the actions that ActionBundleClicks.onBundleClicked runs, in array order.
 */
package app;

/**
 * Actions run together, in the order given, when the bundle is clicked.
 */
public final class ActionBundle {
    final Action[] actions;

    public ActionBundle(Action... actions) {
        this.actions = actions;
    }
}
