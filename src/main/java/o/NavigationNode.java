/*
 * Deep-link builder subclass that stores a DestinationConfig next to the current-state flag it
 * passes to its superclass.
 */
package o;

public class NavigationNode extends NavDeepLinkDslBuilder {
    private DestinationConfig config;

    public NavigationNode(boolean isCurrentState, DestinationConfig config) {
        super(isCurrentState);
        this.config = config;
    }

    public DestinationConfig getConfig() {
        return this.config;
    }
}
