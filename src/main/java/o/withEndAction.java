package o;

import com.hivemq.client.internal.mqtt.MqttClientTransportConfigImpl;
import com.hivemq.client.mqtt.MqttClientTransportConfig;
import com.hivemq.client.mqtt.MqttClientTransportConfigBuilder;

/**
 * The transport part of the MQTT client builders (ViewPropertyAnimatorCompat$AbstractRequestBuilder):
 * server host, port and TLS, gathered on HiveMQ's own transport config builder; Instrument()
 * builds the transport config from them.
 */
public abstract class withEndAction {
    private final MqttClientTransportConfigBuilder transport = MqttClientTransportConfig.builder();

    /** The server's host. */
    public withEndAction $values(String host) {
        transport.serverHost(host);
        return valueOf();
    }

    /** The server's port. */
    public withEndAction Instrument(int port) {
        transport.serverPort(port);
        return valueOf();
    }

    /** Connects over TLS with the default TLS settings. */
    public withEndAction InstrumentAction() {
        transport.sslWithDefaultConfig();
        return valueOf();
    }

    /** The concrete builder, for chained calls. */
    protected abstract withEndAction valueOf();

    MqttClientTransportConfigImpl Instrument() {
        return (MqttClientTransportConfigImpl) transport.build();
    }
}
