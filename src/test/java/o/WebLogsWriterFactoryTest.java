package o;

import static org.junit.Assert.assertEquals;

import com.datadog.android.core.internal.net.UploadStatus;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebLogsWriterFactoryTest {
    private HttpServer server;
    private final AtomicInteger answer = new AtomicInteger(202);
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/logs", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.set(exchange.getRequestURI().getQuery() + " " + exchange.getRequestHeaders().getFirst("DD-EVP-ORIGIN")
                        + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(answer.get(), -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private getDY.values configuration() {
        return new getDY.values.values_2("http://localhost:" + server.getAddress().getPort() + "/logs");
    }

    @Test
    public void aWrittenWebLogComesBackInTheNextBatch() throws Exception {
        BatchPersistenceStrategy<getMatrix> writer = WebLogsWriterFactory.createWriter(RuntimeEnvironment.getApplication(), (getDY.values.values_2) configuration());
        writer.write(new getMatrix("{\"message\":\"from web\"}"));
        getLinearDY.HaptikSDK$e().submit(() -> { }).get();
        assertEquals("[{\"message\":\"from web\"}]", writer.readBatch());
    }

    @Test
    public void aBatchIsPostedToTheConfiguredEndpointWithItsSource() {
        getDiffX uploader = WebLogsWriterFactory.INSTANCE.values(configuration());
        assertEquals(UploadStatus.SUCCESS, uploader.upload("[{\"message\":\"m\"}]".getBytes(StandardCharsets.UTF_8)));
        assertEquals("ddsource=android android [{\"message\":\"m\"}]", received.get());
    }

    @Test
    public void refusedAndFailedUploadsAreToldApart() throws Exception {
        getDiffX uploader = WebLogsWriterFactory.INSTANCE.values(configuration());
        byte[] batch = "[]".getBytes(StandardCharsets.UTF_8);
        answer.set(403);
        assertEquals(UploadStatus.INVALID_TOKEN_ERROR, uploader.upload(batch));
        answer.set(400);
        assertEquals(UploadStatus.HTTP_CLIENT_ERROR, uploader.upload(batch));
        answer.set(503);
        assertEquals(UploadStatus.HTTP_SERVER_ERROR, uploader.upload(batch));
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        getDiffX unreachable = WebLogsWriterFactory.INSTANCE.values(new getDY.values.values_2("http://localhost:" + closedPort + "/logs"));
        assertEquals(UploadStatus.NETWORK_ERROR, unreachable.upload(batch));
    }
}
