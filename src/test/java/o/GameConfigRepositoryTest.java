/*
 * Checks how the game repository fetches games over HTTP, saves the list and the chosen game in
 * preferences, and falls back to bundled games when a request fails. A local OkHttp interceptor
 * answers every request, so the status code and body are set per test. The globally bound game
 * config service is cleared after each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.GameConfig;

import dagger.internal.DoubleCheck;

import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameConfigRepositoryTest {
    /**
     * Single quotes keep the JSON readable and are swapped for double quotes once. The second slug
     * is "Kabaddi", while the lookup below uses "kabaddi".
     */
    private static final String GAMES = ("[{'id':'a','gameId':'10','gameName':'cricket','wlsId':'1','wlsSlug':'cricket','wlsConfig':{}},"
            + "{'id':'b','gameId':'70','gameName':'kabaddi','wlsId':'7','wlsSlug':'Kabaddi','wlsConfig':{}}]").replace('\'', '"');

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void unbind() {
        // The service sits in a static slot of the service factory, so leaving it set would carry
        // one test's binding into the next.
        ServiceFactory.getInstance().gameConfigService = null;
    }

    private GameConfigRepository repository(int code, String body, PreferenceStore prefs) {
        // The interceptor builds the response itself and never calls proceed, so no request leaves
        // the process.
        Interceptor server = chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("-").body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        ApiClient client = new ApiClient("http://localhost/", 5, null, null, false, false, null, 0L, null, null,
                null, null, 0L, false, server, null, null, null, Dns.SYSTEM, false);
        return new GameConfigRepository(client, () -> app, prefs);
    }

    @Test
    public void appBindingPicksTheSavedSportFromTheBundledGamesWhenTheServerIsAway() {
        // The saved id "2" must select the football entry through the lazily bound service.
        new SharedPreferenceStore(app, "session_store").put(PrefKeys.SELECTED_SPORT_ID, "2");
        ServiceFactory.getInstance().gameConfigService =
                DoubleCheck.lazy(new ServiceModule(app, null, null)::provideGameConfigService);

        GameSessionManager manager = new GameSessionManager(DataHolderFactory.getInstance().getProvider(),
                ServiceFactory.getInstance().getServiceProvider());

        assertEquals("football", manager.getActiveGameConfig().getWLSSlug());
    }

    @Test
    public void fetchedGamesAreStoredLookedUpAndTheFirstIsSelected() throws Exception {
        PreferenceStore prefs = new SharedPreferenceStore(app, "fetched");
        GameConfigRepository repository = repository(200, GAMES, prefs);

        // blockingFirst waits on the test thread for the fetched list.
        List<GameConfig> games = repository.fetchGames().toObservable().blockingFirst();

        assertEquals(2, games.size());
        // Lookup by slug ignores case: "kabaddi" finds the entry saved as "Kabaddi", whose gameId
        // is 70.
        assertEquals("70", repository.getGameByWlsSlug("kabaddi").getGameId());
        assertEquals("cricket", repository.getActiveGameConfig().getWLSSlug());
        assertTrue(prefs.getString("game_config_new", "").contains("Kabaddi"));
        // A later repository reads the saved list, and the selection, without the server.
        repository.setActiveGame("7");
        // A 500 answer fails the fetch, so this repository can only reach gameId 70 through the
        // saved list and the saved selection "7".
        GameConfigRepository later = repository(500, "", prefs);
        later.refreshGames();
        assertEquals("70", later.getActiveGameConfig().getGameId());
    }

    @Test
    public void failedFetchFallsBackToTheBundledGamesAndTheDefaultId() {
        PreferenceStore prefs = new SharedPreferenceStore(app, "failed");
        // Id "9" matches no bundled game, so after the failed fetch the selection is reset to "1",
        // which is cricket.
        prefs.put(PrefKeys.SELECTED_SPORT_ID, "9");
        GameConfigRepository repository = repository(500, "", prefs);

        repository.fetchGames().toObservable().blockingFirst();

        assertEquals("cricket", repository.getActiveGameConfig().getWLSSlug());
        assertEquals("1", prefs.getString(PrefKeys.SELECTED_SPORT_ID, ""));
        assertEquals(2, repository.getGames().size());
    }
}
