package o;

import java.util.concurrent.Future;

final class FutureBinder {
    /**
     * Registers a wrapper around the future as a callback on the given object.
     */
    public static final void bindFuture(activityCreated<?> activitycreated, Future<?> future) {
        activitycreated.$values((registerFragmentLifecycleCallbacks) new addViewToContainer(future));
    }
}
