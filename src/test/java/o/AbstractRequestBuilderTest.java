/*
 * Checks the MQTT client request builder. Fluent setters fill the client identifier, server host
 * and port, and listeners. buildRequest turns them, with a protocol version, advanced config and
 * connect defaults, into a MqttClientConfig. A builder with nothing set falls back to a
 * server-assigned identifier and the default transport.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.MqttClientTransportConfigImpl;
import com.hivemq.client.internal.mqtt.advanced.MqttClientAdvancedConfig;
import com.hivemq.client.internal.mqtt.datatypes.MqttClientIdentifierImpl;
import com.hivemq.client.mqtt.MqttVersion;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;

import java.util.Collections;

import org.junit.Test;

public class AbstractRequestBuilderTest {
    /**
     * self returns this subclass so that the chained setters keep the Builder type.
     */
    static final class Builder extends ViewPropertyAnimatorCompat$AbstractRequestBuilder<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }

    private static MqttClientConfig build(Builder builder) {
        // Every test uses MQTT 5, the default advanced config, and connect defaults with all parts
        // null.
        return builder.buildRequest(MqttVersion.MQTT_5_0, MqttClientAdvancedConfig.DEFAULT, MqttClientConfig.ConnectDefaults.of(null, null, null));
    }

    @Test
    public void theClientConfigCarriesTheIdentifierServerAndListeners() {
        MqttClientConnectedListener listener = context -> { };
        // setValue sets the client identifier, setStringValue the host and setIntValue the port,
        // as the assertions below show.
        MqttClientConfig config = build(new Builder().setValue("client-1").setStringValue("broker.local").setIntValue(1884).addConnectedListener(listener));
        assertEquals("client-1", config.getRawClientIdentifier().toString());
        assertEquals("broker.local", config.getTransportConfig().getServerAddress().getHostString());
        assertEquals(1884, config.getTransportConfig().getServerAddress().getPort());
        assertEquals(Collections.singletonList(listener), config.getConnectedListeners());
        // Only the listener kinds that were added are filled; the others stay empty.
        assertTrue(config.getDisconnectedListeners().isEmpty());
    }

    @Test
    public void anUntouchedBuilderAsksTheServerForAnIdentifierOnTheDefaultTransport() {
        MqttClientConfig config = build(new Builder());
        assertSame(MqttClientIdentifierImpl.REQUEST_CLIENT_IDENTIFIER_FROM_SERVER, config.getRawClientIdentifier());
        assertSame(MqttClientTransportConfigImpl.DEFAULT, config.getTransportConfig());
        assertThrows(NullPointerException.class, () -> new Builder().addDisconnectedListener(null));
    }
}
