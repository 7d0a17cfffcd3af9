/*
 * The emitted tick is ignored; each arrival refreshes the manager once, and anything refresh
 * throws propagates out of accept to the calling RxJava code.
 */
package o;

import io.reactivex.functions.Consumer;

/** Refreshes the API cache's categories when its timer fires. */
public final class CacheInitializer implements Consumer<Object> {
    private final ApiCacheManager manager;

    public CacheInitializer(ApiCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object tick) throws Exception {
        manager.refresh();
    }
}
