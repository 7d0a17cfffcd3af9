/*
 * Sends performance metrics through a data transport created for a named log source, encoded as
 * protobuf bytes. log does nothing until the provider yields a transport factory. The transport is
 * then built once and reused for every later metric.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.v1.PerfMetric;

final class MenuItemCompat$1 {
    private Transport<PerfMetric> delegate;
    private final String logSourceName;
    private final Provider<TransportFactory> transportFactoryProvider;

    static {
        getFactory.getInstance();
    }

    MenuItemCompat$1(Provider<TransportFactory> transportFactoryProvider, String logSourceName) {
        this.logSourceName = logSourceName;
        this.transportFactoryProvider = transportFactoryProvider;
    }

    public void log(PerfMetric transportContext) {
        if (!isInitialized()) {
            // Metrics logged while no factory is available are dropped, not queued.
            return;
        }
        delegate.send(Event.ofData(transportContext));
    }

    // Creates the transport lazily, once the factory is available.
    private boolean isInitialized() {
        if (this.delegate == null) {
            TransportFactory transportFactory = transportFactoryProvider.get();
            if (transportFactory != null) {
                // Each metric is serialized with PerfMetric.toByteArray under the proto encoding.
                this.delegate = transportFactory.getTransport(logSourceName, PerfMetric.class, Encoding.of("proto"), PerfMetric::toByteArray);
            }
        }
        // A provider that returns null leaves delegate unset, so the lookup is retried on the next
        // log call.
        return this.delegate != null;
    }
}
