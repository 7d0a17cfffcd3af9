/*
 * Callback that ignores its argument and calls startProxy on the stored application object. Any
 * exception from startProxy propagates out of accept.
 */
package o;

import com.app.dream11.dream11.DreamApplication;

public final class ProxyStartConsumer implements getMetadataList {
    public final DreamApplication application;

    public ProxyStartConsumer(DreamApplication dreamApplication) {
        this.application = dreamApplication;
    }

    @Override // o.getMetadataList
    public final void accept(Object obj) throws Exception {
        this.application.startProxy();
    }
}
