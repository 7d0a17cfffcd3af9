/*
 * A transport wrapper gets its TransportFactory lazily from a supplier and logs performance
 * metrics through it. A metric logged while the supplier still returns null is dropped, not kept
 * for later. Once a factory appears, the next metric is sent under the given name. The fake
 * factory records the name, encoding and payload length of every event it sends.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MenuItemCompat$1Test {

    @Test
    public void metricsGoOutOnceATransportFactoryIsThereAndAreDroppedBefore() {
        List<String> sent = new ArrayList<>();
        TransportFactory[] available = new TransportFactory[1];
        // The one-element array lets the supplier lambda see a factory that is assigned later.
        MenuItemCompat$1 transport = new MenuItemCompat$1(() -> available[0], "FIREPERF");

        transport.log(new PerfMetric());
        available[0] = new TransportFactory() {
            @Override
            public <T> Transport<T> getTransport(String name, Class<T> type, Transformer<T, byte[]> t) {
                return getTransport(name, type, Encoding.of("json"), t);
            }

            @Override
            public <T> Transport<T> getTransport(String name, Class<T> type, Encoding encoding, Transformer<T, byte[]> t) {
                return new Transport<T>() {
                    @Override
                    public void send(Event<T> event) {
                        sent.add(name + "/" + encoding.getName() + "/" + t.apply(event.getPayload()).length);
                    }

                    @Override
                    public void schedule(Event<T> event, TransportScheduleCallback callback) {
                        send(event);
                    }
                };
            }
        };
        transport.log(new PerfMetric());

        assertEquals(1, sent.size());
        // proto in the record shows the wrapper used the overload that takes an encoding, since
        // the other overload here falls back to json; an empty PerfMetric serializes to zero
        // bytes.
        assertEquals("FIREPERF/proto/0", sent.get(0));
    }
}
