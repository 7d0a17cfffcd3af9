/*
 * Tests MqttClient's static registry of named clients against a fake broker on a local
 * ServerSocket. create registers "c1" with a callback that queues each event name and map, and
 * next waits for an event matching a name, key and value, skipping the rest. Connect and subscribe
 * report asynchronously, so results are read from the queue. After each test, stop removes the
 * client and closes the broker.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.facebook.react.bridge.ReadableMap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;

public class MqttClientTest {
    /**
     * The client's callback threads fill this queue, and the test thread drains it.
     */
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();
    private ServerSocket broker;

    @After
    public void stop() throws IOException {
        // The registry is static, so "c1" must be removed or it would still exist in the next
        // test.
        MqttClient.remove("c1");
        if (broker != null) {
            broker.close();
        }
    }

    private void create(int port) {
        MqttClient.create("c1", "127.0.0.1", port, (name, map) -> {
            events.add(new Object[] {name, map});
            // The callback is a Kotlin function called from Java, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private ReadableMap next(String name, String key, String value) throws InterruptedException {
        // Each poll waits up to 10 seconds. Non-matching events are discarded, and null is
        // returned once 10 seconds pass with nothing arriving.
        for (Object[] event; (event = events.poll(10, TimeUnit.SECONDS)) != null; ) {
            ReadableMap map = (ReadableMap) event[1];
            if (name.equals(event[0]) && map.hasKey(key) && value.equals(map.getString(key))) {
                return map;
            }
        }
        return null;
    }

    /** A broker that accepts one client, answers CONNECT and SUBSCRIBE, then publishes "hello" on the topic. */
    private void startBroker() throws IOException {
        // Port 0 lets the system pick a free port, which the test reads through getLocalPort.
        broker = new ServerSocket(0);
        Thread thread = new Thread(() -> {
            try (Socket socket = broker.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                OutputStream out = socket.getOutputStream();
                while (true) {
                    // The packet type is the high 4 bits of the first byte of the MQTT fixed
                    // header.
                    int type = in.readUnsignedByte() >> 4;
                    int length = 0;
                    int shift = 0;
                    int b;
                    // The remaining length uses 7 bits per byte, low group first, and a set high
                    // bit means another byte follows. For example, 0xC1 0x02 gives 65 + (2 << 7) =
                    // 321.
                    do {
                        b = in.readUnsignedByte();
                        length |= (b & 0x7f) << shift;
                        shift += 7;
                    } while ((b & 0x80) != 0);
                    byte[] body = new byte[length];
                    in.readFully(body);
                    // CONNECT (1) is answered with CONNACK: type 0x20, length 2, no flags and
                    // return code 0, meaning accepted.
                    if (type == 1) {
                        out.write(new byte[] {0x20, 0x02, 0x00, 0x00});
                    } else if (type == 8) {
                        // A SUBSCRIBE body starts with a 2-byte packet id, then a 2-byte topic
                        // length and the topic.
                        int topicLength = ((body[2] & 0xff) << 8) | (body[3] & 0xff);
                        String topic = new String(body, 4, topicLength, StandardCharsets.UTF_8);
                        // The SUBACK echoes the packet id and grants QoS 0.
                        out.write(new byte[] {(byte) 0x90, 0x03, body[0], body[1], 0x00});
                        byte[] topicBytes = topic.getBytes(StandardCharsets.UTF_8);
                        byte[] payload = "hello".getBytes(StandardCharsets.UTF_8);
                        // This QoS 0 PUBLISH uses a single length byte, which covers totals up to
                        // 127; here that is 2 + 8 + 5 = 15.
                        out.write(new byte[] {0x30, (byte) (2 + topicBytes.length + payload.length), 0, (byte) topicBytes.length});
                        out.write(topicBytes);
                        out.write(payload);
                    } else if (type == 12) {
                        // PINGREQ (12) is answered with PINGRESP.
                        out.write(new byte[] {(byte) 0xd0, 0x00});
                    } else if (type == 14) {
                        // DISCONNECT (14) ends the loop, and try-with-resources closes the socket.
                        return;
                    }
                    out.flush();
                }
            } catch (IOException ignored) {
                // The test closes the broker.
            }
        });
        // The broker thread is a daemon, so it does not keep the test JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    @Test
    public void aSubscriptionsMessagesReachJsUnderItsEventId() throws Exception {
        startBroker();
        create(broker.getLocalPort());
        // A newly created client reports DISCONNECTED until connect is called.
        assertEquals("DISCONNECTED", MqttClient.connectionStatus("c1"));

        // Connection status arrives as an event named after the client id.
        MqttClient.connect("c1", new ConnectOptions(new HashMap<>()));
        assertNotNull(next("c1", "status", "CONNECTED"));
        assertEquals("CONNECTED", MqttClient.connectionStatus("c1"));

        // Subscription events arrive under the event id "scores", not under the client id.
        MqttClient.subscribe("scores", "c1", "match/42", 1);
        assertNotNull(next("scores", "type", "subscribed"));
        ReadableMap message = next("scores", "type", "message");
        assertNotNull(message);
        assertEquals("match/42", message.getString("topic"));
        assertEquals("hello", message.getString("payload"));

        MqttClient.remove("c1");
        assertEquals("DISCONNECTED", MqttClient.connectionStatus("c1"));
    }

    @Test
    public void aRefusedConnectionIsReportedAndUnknownClientsAreIgnored() throws Exception {
        // The port is bound and then closed, so nothing is listening and the connection is
        // refused.
        broker = new ServerSocket(0);
        int port = broker.getLocalPort();
        broker.close();
        create(port);

        MqttClient.connect("c1", new ConnectOptions(new HashMap<>()));
        // Subscribing through an unknown client throws nothing, and the unknown client's status
        // reads DISCONNECTED.
        MqttClient.subscribe("scores", "unknown", "match/42", 0);

        assertNotNull(next("c1", "status", "ERROR"));
        assertEquals("DISCONNECTED", MqttClient.connectionStatus("unknown"));
    }
}
