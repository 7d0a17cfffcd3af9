/*
 * Runs HttpRequestTask against a local JDK HttpServer to check what it sends and how it reports
 * back. The /ok context records each request's Content-Type and body in received, then answers 200
 * with "done". /created answers 201 with no body and records nothing. Each case runs the same
 * configured task twice, which shows that the callback fires only once while a POST is still sent
 * on every run.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {
    private HttpServer server;
    private final List<String> received = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, so url() has to read the bound address rather than
        // assume a fixed number.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            received.add(exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "done".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/created", exchange -> {
            // A length of -1 tells HttpServer that the response has no body.
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of zero stops the server at once, so the next test can bind its own.
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private List<String> run(String method, String path) {
        List<String> results = new ArrayList<>();
        HttpRequestTask task = new HttpRequestTask();
        // The task is configured once and run twice. The JSON body is expected to arrive with the
        // application/json content type.
        task.configure(method, url(path), "{\"a\":1}", null, 5000, (success, result) -> results.add(success + " " + result));
        task.run();
        task.run();
        return results;
    }

    @Test
    public void postsTheBodyAndReportsTheResponseOnce() {
        // A null method still posts, and a 200 reply delivers true together with the response
        // body.
        assertEquals(List.of("true done"), run(null, "/ok"));
        // the second run still sends, but the callback was cleared after the first delivery
        assertEquals(List.of("application/json {\"a\":1}", "application/json {\"a\":1}"), received);
    }

    @Test
    public void onlyStatus200CountsAndOnlyPostIsSent() {
        List<String> created = run("POST", "/created");
        assertFalse(created.get(0).startsWith("true"));
        // A 201 does not count as success, and the failure result ends with the status code.
        assertTrue(created.get(0).endsWith("201"));
        // A GET is never sent, so the reported status is -1. There is still only one callback for
        // two runs.
        assertEquals(List.of("false Status code in HTTP response is not OK: -1"), run("GET", "/ok"));
        // received stays empty because the GET never reached /ok and the /created handler records
        // nothing.
        assertTrue(received.isEmpty());
    }
}
