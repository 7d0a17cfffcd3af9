/*
 * Deep-link DSL builder that also carries a set of deep-link ids, fixed at construction and read
 * through a getter.
 */
package o;

public class DeepLinkArgumentBuilder extends NavDeepLinkDslBuilder {
    private DeepLinkIdSet deepLinkIds;

    public DeepLinkArgumentBuilder(boolean isExact, DeepLinkIdSet deepLinkIds) {
        super(isExact);
        this.deepLinkIds = deepLinkIds;
    }

    public DeepLinkIdSet getDeepLinkIds() {
        return this.deepLinkIds;
    }
}
