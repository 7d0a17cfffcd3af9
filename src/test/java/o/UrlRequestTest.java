/*
 * Runs UrlRequest against a real local HTTPS server started before each test. Setup builds one
 * SSLContext from a freshly generated key store, serves with it, and installs its socket factory
 * and a host check as the process-wide HttpsURLConnection defaults. Teardown restores the saved
 * defaults and stops the server, so later tests find the JVM as before. The /items handler records
 * what it received, and /missing always answers 404.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlRequestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpsServer server;
    private SSLSocketFactory defaultFactory;
    private HostnameVerifier defaultVerifier;
    /**
     * These fields are set on the server's handler thread and read on the test thread, so they are
     * volatile.
     */
    private volatile String seenQuery;
    private volatile String seenHeader;

    @Before
    public void startServer() throws Exception {
        // A self-signed key made by the JDK's keytool; the client trusts only it.
        File store = new File(folder.getRoot(), "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", "secret", "-keypass", "secret").redirectErrorStream(true).start();
        // keytool's merged output is read to the end, so the process cannot stall on a full pipe
        // before waitFor.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "secret".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The one store serves both sides: its key pair for the server and its certificate as
        // trust material for the client.
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);

        // Port 0 asks the system for a free port, which base() reads back from the bound address.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/items", exchange -> {
            seenQuery = exchange.getRequestURI().getRawQuery();
            seenHeader = exchange.getRequestHeaders().getFirst("X-Token");
            byte[] body = "[1,2]".getBytes(StandardCharsets.UTF_8);
            // Sending the known length first lets the body go out with a fixed Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 means no body follows, so the exchange is closed at once.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();

        // The JVM-wide defaults are saved here so that stopServer can put them back.
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        // The key's name is localhost, so a check against the IP address would fail. This verifier
        // accepts only the loopback address.
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> "127.0.0.1".equals(host));
    }

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        HttpsURLConnection.setDefaultHostnameVerifier(defaultVerifier);
        server.stop(0);
    }

    private String base() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void getsWithEncodedQueryAndHeaders() throws IOException {
        // LinkedHashMap keeps insertion order, so the parameters appear in the query in the order
        // they were put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "a b&c");
        params.put("empty", null);
        TransitionKt response = new UrlRequest(base() + "/items?page=1", params).addHeader("X-Token", "t1").execute();
        assertEquals(200, response.code);
        assertEquals("[1,2]", response.body);
        // Worked example: the URL's own page=1 stays first, "a b&c" encodes to a+b%26c (space as
        // plus, ampersand as %26), and the null value becomes an empty one after the equals sign.
        assertEquals("page=1&q=a+b%26c&empty=", seenQuery);
        assertEquals("t1", seenHeader);
    }

    @Test
    public void anErrorStatusFailsTheCall() {
        // A 404 makes execute throw IOException instead of returning a response with that code.
        assertThrows(IOException.class, () -> new UrlRequest(base() + "/missing", new LinkedHashMap<>()).execute());
    }
}
