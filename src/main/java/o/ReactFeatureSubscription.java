/*
 * Subscribes to the feature-update stream of reactBridgeFeature at construction and calls
 * onHideProgress when an update's event type is HIDE_PROGRESS_REACT_FRAGMENT. The subscription is
 * handed to the disposables field, and dispose passes its call on to that field.
 */
package o;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;

public final class ReactFeatureSubscription {
    private final MetadataListReader$ByteBufferReader disposables;

    public ReactFeatureSubscription(ReactBridgeFeature reactBridgeFeature, ProgressCallback callback) {
        Preconditions.checkParameter(reactBridgeFeature, "reactBridgeFeature");
        Preconditions.checkParameter(callback, "callback");
        disposables = new MetadataListReader$ByteBufferReader();
        // toUnsignedShort and BackStackRecord each supply an argument to the chained calls before
        // the final $values registers handleUpdate.
        disposables.valueOf(
                reactBridgeFeature.subscribeFeatureUpdate()
                        .Instrument(toUnsignedShort.valueOf())
                        .$values(BackStackRecord.valueOf())
                        .$values(update -> handleUpdate(callback, update)));
    }

    public final void dispose() {
        disposables.dispose();
    }

    /**
     * Updates of any other event type are ignored without further action.
     */
    private static final void handleUpdate(ProgressCallback $callback, FeatureUpdate update) {
        Preconditions.checkParameter($callback, "$callback");
        if (update.getEventType() == EventType.HIDE_PROGRESS_REACT_FRAGMENT) {
            $callback.onHideProgress();
        }
    }
}
