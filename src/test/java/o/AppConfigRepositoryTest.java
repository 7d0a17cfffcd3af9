/*
 * Starts a local HTTP server that serves a fixed remote config JSON at /remote_config and an empty
 * JSON object at /init/v3. The shared RemoteConfigClient instance and an AppConfig endpoint proxy
 * are pointed at that server, and then an AppConfigRepository is built. The main looper is drained
 * before any value is read. The success test reads the fetched values back through both api and
 * the repository. The failure test switches the config endpoint to HTTP 500 before building, then
 * polls the in-house event queue for the tracking event.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.EndpointProxy;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote config values fetched at start reach the app's remote config store; failures are tracked. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigRepositoryTest {
    private HttpServer server;
    /**
     * The server's handler thread reads this while the test thread writes it, so a 500 set by the
     * test is seen by the next request.
     */
    private volatile int status = 200;
    private Application app;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // io() work runs on the calling thread, so fetches triggered by the repository finish
        // before control returns to the test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the OS pick a free port, and the URL is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/remote_config", exchange -> {
            byte[] body = "{\"animation\":false,\"contest_limit\":5,\"banner_text\":\"hello\"}"
                    .getBytes(StandardCharsets.UTF_8);
            // Whatever status the test set is used, so a 500 response still carries the JSON body.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/init/v3", exchange -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Replaces the static instance before repository() runs, so the config fetch goes to the
        // local server rather than a real one.
        RemoteConfigClient.instance = new RemoteConfigClient(app, baseUrl + "remote_config");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Restores the default schedulers so the trampoline handler does not leak into other
        // tests.
        RxJavaPlugins.reset();
    }

    private AppConfigRepository repository() {
        AppConfigRepository repository = new AppConfigRepository(
                new AppConfig(EndpointProxy.create(HttpInterface.class, baseUrl, new OkHttpClient())),
                new EventLogging());
        // Runs every task posted to the main looper during construction, so fetched values are
        // already activated when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return repository;
    }

    @Test
    public void fetchedValuesAreActivatedIntoTheAppsRemoteConfig() {
        AppConfigRepository repository = repository();

        // The default passed is true, so reading false proves the fetched false was stored.
        assertFalse(new api(app).$values("animation", true));
        assertEquals(5, repository.getLong("contest_limit"));
        assertEquals("hello", repository.getString("banner_text"));
        repository.getAppInitObservable().test().assertValueCount(1);
    }

    @Test
    public void aFailedFetchIsTrackedAndActivatesNothing() throws InterruptedException {
        status = 500;
        repository();

        // The default true coming back shows that a 500 response activated nothing.
        assertTrue(new api(app).$values("animation", true));
        // queued returns the events held for the given tracker, which the loop below scans.
        ServiceModule.EventHub hub = (ServiceModule.EventHub) ServiceFactory.getInstance().eventServices.get();
        Object label = null;
        // Gives up after 100 tries of 20 ms, about two seconds; the loop ends early once a
        // matching event is found.
        for (int i = 0; i < 100 && label == null; i++) { // tracked off the main thread
            Thread.sleep(20);
            for (NewEvents event : hub.queued(EventTracker.IN_HOUSE)) {
                if ("frc_track".equals(event.getEventName())
                        && "remote config fetch failed: HTTP 500".equals(event.getProperties().get("label"))) {
                    label = event.getProperties().get("label");
                }
            }
        }
        assertEquals("remote config fetch failed: HTTP 500", label);
    }
}
