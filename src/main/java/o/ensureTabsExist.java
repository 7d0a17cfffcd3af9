/*
 * Holds one shared showForActionMode instance, created when the class loads.
 */
package o;

/**
 * The app's one event holder.
 */
public final class ensureTabsExist {
    public static final showForActionMode valueOf = new showForActionMode();

    private ensureTabsExist() {
    }
}
