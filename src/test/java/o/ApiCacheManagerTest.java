/*
 * Runs ApiCacheManager against a local HttpServer whose /apicacheconfiguration answer is whatever
 * categories holds when the request arrives. Paths are registered with a cache time and a
 * category. refreshCategories fetches the versions again and evicts the paths of any category
 * whose version changed, or every path when the global version changed; an evicted path reads a
 * cache time of 0. RxJava's io work runs on trampoline, so each fetch completes before the next
 * line.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.EndpointProxy;
import android.content.Context;

import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.core.service.HttpInterface;
import com.sun.net.httpserver.HttpServer;

import app.EndpointProxy;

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

/** API cache records, evicted when the server's category versions change. */
@RunWith(RobolectricTestRunner.class)
public class ApiCacheManagerTest {
    private HttpServer server;
    /**
     * volatile, because the server thread reads it while the test thread changes it between calls.
     */
    private volatile String categories;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs io work on the calling thread, so refreshCategories has finished by the assertion
        // that follows it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the system choose a free port, and manager reads it back to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apicacheconfiguration", exchange -> {
            byte[] body = categories.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Dream11_Remote_Config", Context.MODE_PRIVATE).edit()
                .putBoolean("is_cache_enable", true).apply();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Restores the normal scheduler handlers for other tests.
        RxJavaPlugins.reset();
    }

    private ApiCacheManager manager() {
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return new ApiCacheManager(new AppServices() {
            @Override
            public CoreContext getCoreContext() {
                return new CoreContext(new api(app));
            }

            @Override
            public AppConfig getAppConfig() {
                return new AppConfig(EndpointProxy.create(HttpInterface.class, baseUrl, new OkHttpClient()));
            }
        }, DataHolderFactory.getInstance().getProvider());
    }

    @Test
    public void aNewCategoryVersionEvictsThatCategorysPathsOnly() {
        // Version 1 of contests is the baseline that the later version 2 is compared with.
        categories = "{globalCategoryVersion:'1',apiCategoryVersion:[{category:'contests',version:'1'}]}";
        ApiCacheManager manager = manager();
        manager.updateCacheDetail("/contests", 300, "contests");
        manager.updateCacheDetail("/games", 60, "games");
        assertEquals(300, manager.getCacheTime("/contests"));

        categories = "{globalCategoryVersion:'1',apiCategoryVersion:[{category:'contests',version:'2'}]}";
        manager.refreshCategories();

        // Only the changed category is evicted: /games belongs to an unchanged category and keeps
        // its 60.
        assertEquals(0, manager.getCacheTime("/contests"));
        assertEquals(60, manager.getCacheTime("/games"));
    }

    @Test
    public void aNewGlobalVersionEvictsEveryPath() {
        categories = "{globalCategoryVersion:'1',apiCategoryVersion:[]}";
        ApiCacheManager manager = manager();
        manager.updateCacheDetail("/games", 60, "games");

        categories = "{globalCategoryVersion:'2',apiCategoryVersion:[]}";
        manager.refreshCategories();

        assertEquals(0, manager.getCacheTime("/games"));
    }

    @Test
    public void theSessionIdReachesTheApiCalls() {
        // An empty object is enough here, since this test only checks that the session id set on
        // the manager is the one DeviceStorage's api provider reads.
        categories = "{}";
        manager().setSessionId("session-7");

        assertEquals("session-7", new DeviceStorage(app).getApiProvider().getSessionId());
    }
}
