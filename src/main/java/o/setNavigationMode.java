package o;

import shared.FeatureRegistry;

/** The login flow's navigation state: the path the login flow is on. */
public final class setNavigationMode {
    private setNavigationMode() {
    }

    /** Forgets the login flow's path, so the next login starts afresh. */
    public static void reset() {
        FeatureRegistry.getInstance().getLoginFeature().updatePath(null);
    }
}
