/*
 * Disposable wrapper that cancels a scheduled task, interrupting it if running, and reports true
 * whatever cancel returned.
 */
package o;

import java.util.concurrent.ScheduledFuture;

public class ResolvableFuture implements AbstractResolvableFuture$SynchronizedHelper {

    private ScheduledFuture<?> future;

    public ResolvableFuture(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public boolean dispose() {
        future.cancel(true);
        return true;
    }

}
