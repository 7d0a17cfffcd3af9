/*
 * A single accessor for the React-to-native update stream, typed as unregisterObserver over
 * FeatureUpdate.
 */
package o;

import com.app.dream11.model.FeatureUpdate;

/**
 * The React bridge's feature: the stream of updates that React screens post to the native side.
 */
public interface ReactBridgeFeature {
    unregisterObserver<FeatureUpdate> subscribeFeatureUpdate();
}
