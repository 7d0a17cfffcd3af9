package o;

/**
 * The ids that a DeepLinkArgumentBuilder carries.
 */
public class DeepLinkIdSet {
}
