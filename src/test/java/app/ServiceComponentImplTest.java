/*
 * Runs the graph built by ServiceComponentImpl against a local HTTP server. The JDK HttpServer on
 * a free loopback port records each request's method, URI, X-OS-Type header and body, and answers
 * with the status and body held in fields. An OkHttp interceptor on the core client sends every
 * request there. Each test injects the shared ServiceFactory through the component and calls the
 * app service's endpoints. It then checks what was sent and returned, including an error status
 * and a builder missing its Listening supplier.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.TokenRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.CacheConfigLoader;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The app component that ServiceFactory.init builds: its app service's endpoints go out on the
 * core component's client, with the device's headers.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceComponentImplTest {
    /**
     * Written by the server thread, read by the test thread.
     */
    private final AtomicReference<String> seen = new AtomicReference<>();
    private HttpServer server;
    /**
     * Volatile because the test sets status and answer while the server thread reads them.
     */
    private volatile int status = 200;
    private volatile String answer = "";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back later in injected.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-OS-Type") + " " + body);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** Injects a factory through the component, on a core client that sends to the local server. */
    private ServiceFactory injected() {
        int port = server.getAddress().getPort();
        // Path and query stay, but host and port are swapped, so any base URL the service uses
        // lands on the local server.
        OkHttpClient core = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(request.url().newBuilder().host("127.0.0.1").port(port).build()).build());
        }).build();
        // ServiceFactory is one shared instance, so every test injects it anew.
        ServiceFactory factory = ServiceFactory.getInstance();
        android.app.Application application = RuntimeEnvironment.getApplication();
        // The listening supplier is how the component receives the core client; without it build
        // fails, as the last test shows.
        ServiceComponentImpl.builder().listening(() -> new ListenerHandle(core))
                .networkModule(new NetworkModule(application, null))
                .serviceModule(new ServiceModule(application, null, null)).build().injectMembers(factory);
        return factory;
    }

    private HttpInterface endpoints(ServiceFactory factory) {
        // The app service's instance is cast to LoggerFactory to reach its HttpInterface.
        return ((LoggerFactory) factory.appService.get()).getHttpInterface();
    }

    @Test
    public void theAppServiceReadsAndSendsTheEndpointsOnTheCoreClient() throws Exception {
        ServiceFactory factory = injected();
        // The recorded X-OS-Type value begins with this text.
        String device = "Android ";

        answer = "[{\"gameId\":\"1\",\"gameName\":\"Cricket\"}]";
        Response<List<GameConfig>> games = endpoints(factory).games(91).execute();
        assertEquals("Cricket", games.body().get(0).getGameName());
        // Passing seen as the message prints the recorded request when the check fails.
        assertTrue(seen.get(), seen.get().startsWith("GET /games?country=91 " + device));

        answer = "{\"token\":\"t\"}";
        Response<okhttp3.ResponseBody> token = endpoints(factory).updateToken(new TokenRequest()).execute();
        assertEquals("{\"token\":\"t\"}", token.body().string());
        // An empty TokenRequest goes out as the JSON body {}.
        assertTrue(seen.get(), seen.get().startsWith("POST /refreshToken " + device) && seen.get().endsWith(" {}"));
        // The app service is created once per component and then reused.
        assertSame(factory.appService.get(), factory.appService.get());
    }

    @Test
    public void aFailedAnswerReachesTheCacheConfigLoaderAsAnError() {
        ServiceFactory factory = injected();
        // Set before the call, so the server thread answers with 503.
        status = 503;
        answer = "down";
        // The 503 surfaces from apply as Retrofit's HttpException.
        HttpException error = assertThrows(HttpException.class, () -> new CacheConfigLoader(endpoints(factory)).apply(null));
        assertEquals(503, error.code());
        assertTrue(seen.get().startsWith("GET /apicacheconfiguration "));
    }

    @Test
    public void aComponentWithoutItsCoreComponentIsNotBuilt() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        // Only the Listening supplier is left out, and build refuses with the message below.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> ServiceComponentImpl.builder()
                .networkModule(new NetworkModule(application, null))
                .serviceModule(new ServiceModule(application, null, null)).build());
        assertEquals("app.Listening must be set", error.getMessage());
    }
}
