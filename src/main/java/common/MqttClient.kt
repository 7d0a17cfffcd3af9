/*
 * A process-wide registry of HiveMQ async clients, each paired with the emitter given at creation.
 * JS must call create before connect, subscribe, unsubscribe or disconnect, which all look the
 * client up by id and silently do nothing for an unknown id. Connection status events come from
 * listeners set at build time, and a failed connect adds an ERROR status. Subscription messages
 * and results go out under the event id passed with each call.
 */
package common

import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.WritableMap
import com.hivemq.client.mqtt.MqttClientState
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import com.hivemq.client.mqtt.MqttClient as HiveMqttClient

/**
 * The MQTT clients that JS drives, by client id, on the HiveMQ client (MQTT 3.1.1). Connection
 * changes go to JS under the client id as event name ({"status": ...}); a subscription's messages
 * and results go under the event id that JS gave for it ({"type": "message" | "subscribed" |
 * "unsubscribed" | "error", ...}).
 */
object MqttClient {
    /**
     * This emitter is used for every event of this client, the status events and all of its
     * subscriptions alike.
     */
    private class Entry(val client: Mqtt3AsyncClient, val emit: (String, WritableMap) -> Unit)

    /**
     * A concurrent map keyed by client id, so each put or remove on a key is atomic.
     */
    private val clients = ConcurrentHashMap<String, Entry>()

    /** Sets up a client; one already under this id is disconnected and replaced. */
    @JvmStatic
    fun create(clientId: String, host: String, port: Int, emit: (String, WritableMap) -> Unit) {
        /**
         * Any client already under this id is taken out of the map, and disconnected if connected,
         * before the new one is built.
         */
        remove(clientId)
        val client = HiveMqttClient.builder()
            .identifier(clientId)
            .serverHost(host)
            .serverPort(port)
            .addConnectedListener { emit(clientId, statusEvent("CONNECTED")) }
            .addDisconnectedListener { emit(clientId, statusEvent("DISCONNECTED")) }
            .useMqttVersion3()
            .buildAsync()
        /**
         * The client is only stored here; nothing connects until connect is called.
         */
        clients[clientId] = Entry(client, emit)
    }

    /** Disconnects and forgets the client; an unknown id is ignored. */
    @JvmStatic
    fun remove(clientId: String) {
        val entry = clients.remove(clientId) ?: return
        // A client that is neither connected nor reconnecting is simply dropped from the map.
        if (entry.client.state.isConnectedOrReconnect) {
            entry.client.disconnect()
        }
    }

    @JvmStatic
    fun connect(clientId: String, options: ConnectOptions) {
        val entry = clients[clientId] ?: return
        val connect = entry.client.connectWith()
            .keepAlive(options.keepAliveSeconds)
            .cleanSession(options.cleanSession)
        // Simple auth is sent only when a username is given. A null password becomes an empty byte
        // array, so username "u" with no password sends zero password bytes.
        val username = options.username
        if (username != null) {
            connect.simpleAuth()
                .username(username)
                .password((options.password ?: "").toByteArray(StandardCharsets.UTF_8))
                .applySimpleAuth()
        }
        // Only a failure emits here. A successful connect is reported by the connected listener
        // set in create.
        connect.send().whenComplete { _, error ->
            if (error != null) {
                // The message comes from the throwable and may be null.
                entry.emit(clientId, statusEvent("ERROR").apply { putString("message", error.message) })
            }
        }
    }

    @JvmStatic
    fun disconnect(clientId: String) {
        val entry = clients[clientId] ?: return
        // Unlike remove, this keeps the entry, so the same client can connect again.
        if (entry.client.state.isConnectedOrReconnect) {
            entry.client.disconnect()
        }
    }

    /** Messages on the topic reach JS under eventId; qos outside 0..2 counts as 0. */
    @JvmStatic
    fun subscribe(eventId: String, clientId: String, topic: String, qos: Int) {
        val entry = clients[clientId] ?: return
        entry.client.subscribeWith()
            .topicFilter(topic)
            .qos(MqttQos.fromCode(qos) ?: MqttQos.AT_MOST_ONCE)
            .callback { publish ->
                val message = JavaOnlyMap()
                message.putString("type", "message")
                message.putString("topic", publish.topic.toString())
                message.putString("payload", String(publish.payloadAsBytes, StandardCharsets.UTF_8))
                message.putInt("qos", publish.qos.code)
                entry.emit(eventId, message)
            }
            .send()
            .whenComplete { _, error -> entry.emit(eventId, resultEvent("subscribed", topic, error)) }
    }

    @JvmStatic
    fun unsubscribe(eventId: String, clientId: String, topic: String) {
        val entry = clients[clientId] ?: return
        entry.client.unsubscribeWith()
            .topicFilter(topic)
            .send()
            .whenComplete { _, error -> entry.emit(eventId, resultEvent("unsubscribed", topic, error)) }
    }

    /** The client's state name (CONNECTED, CONNECTING, DISCONNECTED...); DISCONNECTED for an unknown id. */
    @JvmStatic
    fun connectionStatus(clientId: String): String =
        (clients[clientId]?.client?.state ?: MqttClientState.DISCONNECTED).name

    /**
     * A new map is built for every event, so nothing is shared between emits.
     */
    private fun statusEvent(status: String): WritableMap = JavaOnlyMap().apply { putString("status", status) }

    /**
     * For example, resultEvent("subscribed", "a/b", null) gives {type: "subscribed", topic:
     * "a/b"}. With an error, the type becomes "error" and a "message" entry is added.
     */
    private fun resultEvent(type: String, topic: String, error: Throwable?): WritableMap = JavaOnlyMap().apply {
        putString("type", if (error == null) type else "error")
        putString("topic", topic)
        if (error != null) {
            putString("message", error.message)
        }
    }
}
