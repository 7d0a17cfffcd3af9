/*
 * Holds one boolean read from the config object: ag$a fills it from config.$values for the key
 * "animated_layouts", and isAnimatedLayouts returns what was stored.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.DataHolderFactory;

/**
 * Decides, once it is started, whether screens show their animated layouts: the remote flag
 * "animated_layouts" turns them off.
 */
public final class LayoutIncludeDetector {
    private final api config;
    private final ServiceFactory serviceFactory;
    private final DataHolderFactory dataHolderFactory;
    private boolean animatedLayouts;

    public LayoutIncludeDetector(api config, ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        this.config = config;
        this.serviceFactory = serviceFactory;
        this.dataHolderFactory = dataHolderFactory;
    }

    /**
     * Reads the flag; until then no layout is animated.
     */
    public void ag$a() {
        // Each call overwrites the stored value with what config.$values gives at that moment,
        // passing true as its second argument.
        animatedLayouts = config.$values("animated_layouts", true);
    }

    public boolean isAnimatedLayouts() {
        return animatedLayouts;
    }
}
