/*
 * Drives SessionManager against a fake broker on a loopback ServerSocket. It watches the session
 * two ways: the statuses sent to the registered emitter, which are queued in statuses, and the
 * string returned by getStatus. Each test binds broker itself before calling connect(), because
 * that helper reads the broker's port. Afterwards stop() removes the s1 session from both
 * SessionManager and MqttClient, so their static registries start empty for the next test.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import common.MqttClient;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class SessionManagerTest {
    /**
     * Filled from the emitter's thread and drained with a timed poll, so the assertions wait for
     * asynchronous status changes instead of racing them.
     */
    private final BlockingQueue<String> statuses = new LinkedBlockingQueue<>();
    private ServerSocket broker;

    @After
    public void stop() throws Exception {
        SessionManager.removeSession("s1");
        MqttClient.remove("s1");
        broker.close();
    }

    private void connect() {
        SessionManager.connect("s1", "127.0.0.1", broker.getLocalPort(), new EventEmitter<String, WritableMap, EmitResult>() {
            @Override
            public EmitResult invoke(String name, WritableMap payload) {
                // Records "name:status"; the assertions expect the name to be the session id, so a
                // CONNECTED status for s1 reads "s1:CONNECTED".
                statuses.add(name + ":" + ((ReadableMap) payload).getString("status"));
                return EmitResult.INSTANCE;
            }
        });
    }

    @Test
    public void aStartedSessionConnectsWithItsOptions() throws Exception {
        broker = new ServerSocket(0);
        Thread thread = new Thread(() -> {
            try (Socket socket = broker.accept()) {
                InputStream in = socket.getInputStream();
                // Reads at most 64 bytes of the client's opening packet, then answers with a fixed
                // four-byte reply that the CONNECTED assertion below depends on the client
                // accepting.
                in.read(new byte[64]);
                socket.getOutputStream().write(new byte[] {0x20, 0x02, 0x00, 0x00});
                while (in.read() >= 0) {
                    // Holds the connection until the client leaves.
                }
            } catch (Exception ignored) {
                // The test closes the broker.
            }
        });
        thread.setDaemon(true);
        thread.start();

        connect();
        // Registering alone does not connect: the session stays disconnected until start.
        assertEquals("disconnected", SessionManager.getStatus("s1"));
        HashMap<String, java.io.Serializable> options = new HashMap<>();
        options.put("keepAlive", 30);
        SessionManager.setOptions("s1", new ClientOptions(options));
        SessionManager.start("s1");

        assertEquals("s1:CONNECTED", statuses.poll(10, TimeUnit.SECONDS));
        assertEquals("connected", SessionManager.getStatus("s1"));
    }

    @Test
    public void aRefusedStartIsReportedAndUnknownSessionsAreDisconnected() throws Exception {
        broker = new ServerSocket(0);
        // Closing the socket right after binding leaves a local port with no listener, so the
        // start below is refused.
        broker.close();
        connect();
        SessionManager.start("s1");
        SessionManager.start("unknown");

        String status;
        // Earlier statuses are skipped; a null from the timed poll ends the loop and fails the
        // assertion.
        do {
            status = statuses.poll(10, TimeUnit.SECONDS);
        } while (status != null && !status.equals("s1:ERROR"));
        assertEquals("s1:ERROR", status);
        assertEquals("disconnected", SessionManager.getStatus("unknown"));
    }
}
