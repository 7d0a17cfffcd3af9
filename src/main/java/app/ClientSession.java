/*
 * Wraps one common.MqttClient by its client id. The constructor creates the client with a callback
 * that forwards each event name and payload to the emitter, and every later call names the same
 * id. Options may be set at any time before start, which falls back to an empty option map. Status
 * and subscriptions go through MqttClient's static calls.
 */
package app;

import com.facebook.react.bridge.WritableMap;

import common.MqttClient;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;

/**
 * One MQTT client that SessionManager keeps under its client id, on common.MqttClient: events go
 * to the emitter under the client id (status) or under the subscription's event id (messages).
 */
final class ClientSession {
    private final String clientId;
    private ClientOptions options;

    ClientSession(String clientId, String host, int port, EventEmitter<? super String, ? super WritableMap, ?> emitter) {
        this.clientId = clientId;
        MqttClient.create(clientId, host, port, (name, payload) -> {
            emitter.invoke(name, payload);
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /** The client's state in lower case: "connected", "connecting", "disconnected"... */
    String getStatus() {
        // Locale.ROOT keeps the lower-casing the same whatever the device's locale.
        return MqttClient.connectionStatus(clientId).toLowerCase(Locale.ROOT);
    }

    void setOptions(ClientOptions options) {
        this.options = options;
    }

    /** Connects with the options set last, or the defaults when none were set. */
    void start() {
        // Options set after start are not read until start is called again.
        ClientOptions current = options != null ? options : new ClientOptions(new HashMap<>());
        MqttClient.connect(clientId, current.connectOptions);
    }

    /** Subscribes at QoS 0; the topic's messages reach the emitter under eventId. */
    void subscribe(String eventId, String topic) {
        MqttClient.subscribe(eventId, clientId, topic, 0);
    }

    /** Subscribes at the given QoS; the topic's messages are sent as events under id. */
    void sendEvent(String id, String topic, int qos) {
        // Does the same as subscribe, but with a caller-chosen QoS.
        MqttClient.subscribe(id, clientId, topic, qos);
    }
}
