/*
 * Gives access to the feature config object through a single getter.
 */
package o;

/** Hands out the feature config: the remote experiments and their fields. */
public interface FeatureConfigProvider {
    api getFeatureConfig();
}
