/*
 * Runs a local HTTP server that records the X-Token and User-Agent headers of each request and
 * answers with a seven-byte body. A data source from the factory opens and reads that body, and
 * the recorded headers show that the request carried the given header map and the player's user
 * agent. A second factory call, this time with a null header map, must return the same
 * DataSource.Factory object.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's data sources load over OkHttp with the source's request headers and the player's user agent. */
@RunWith(RobolectricTestRunner.class)
public class FCDataSourceFactoryTest {

    @Test
    public void sourceLoadsOverOkHttpWithTheRequestHeaders() throws Exception {
        // Port 0 lets the system choose a free port; the URL below reads the real port back from
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StringBuilder seen = new StringBuilder();
        server.createContext("/clip.ts", exchange -> {
            // Records the token, a space and then the user agent, so the recorded string begins
            // with the token value.
            seen.append(exchange.getRequestHeaders().getFirst("X-Token")).append(' ')
                    .append(exchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] body = "segment".getBytes(StandardCharsets.UTF_8);
            // Declaring the body length up front lets open report 7 as the length, which is
            // checked below.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            FCDataSourceFactory factory = new FCDataSourceFactory();
            DataSource.Factory sources = factory.createDataSourceFactory(RuntimeEnvironment.getApplication(), "HTTP3",
                    Collections.singletonMap("X-Token", "t-1"));
            DataSource source = sources.createDataSource();
            long length = source.open(new DataSpec(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/clip.ts")));
            // The buffer is larger than the 7-byte body, and the assertion below expects a single
            // read to return all of it.
            byte[] buffer = new byte[16];
            int read = source.read(buffer, 0, buffer.length);
            source.close();

            assertEquals(7, length);
            assertEquals("segment", new String(buffer, 0, read, StandardCharsets.UTF_8));
            // The recorded headers are passed as the failure message, so a mismatch shows what
            // actually arrived.
            assertTrue(seen.toString(), seen.toString().startsWith("t-1 ReactNativeVideo"));
            // The second call, with a null header map, must give back the very same factory
            // instead of building a new one.
            assertSame(sources, factory.createDataSourceFactory(RuntimeEnvironment.getApplication(), "HTTP3", null));
        } finally {
            // stop(0) shuts the server down without waiting and frees the port even when an
            // assertion has failed.
            server.stop(0);
        }
    }
}
