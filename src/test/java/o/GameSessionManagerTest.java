/*
 * Checks the game session manager against a hand-made game config service. It covers which game is
 * active, the site, game id and dream-team flag that follow from it, and how errors map to a
 * handled flag, an action and a message. Each Games instance binds itself into the service
 * factory's static slot when built, so the latest one built is what manager() finds there.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.GameConfig;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSessionManagerTest {

    /**
     * An empty game list is installed only when no service is bound, since the slot is never
     * cleared here and may keep a list from an earlier test.
     */
    private static GameSessionManager manager() {
        if (ServiceFactory.getInstance().gameConfigService == null) {
            new Games();
        }
        return new GameSessionManager(DataHolderFactory.getInstance().getProvider(),
                ServiceFactory.getInstance().getServiceProvider());
    }

    /**
     * Every error carries the same code, the title "Title" and the text "Text"; tests vary only
     * the message code, HTTP status and endpoint.
     */
    private static ErrorModel error(String msgCode, int httpCode, String apiEndPoint) {
        return new ErrorModel("E1", "Title", "Text", msgCode, httpCode, apiEndPoint, "");
    }

    /** The games the app offers, as the game config service the component would bind hands them out. */
    static final class Games implements GameConfigService {
        private final List<GameConfig> games = new ArrayList<>();
        private String active;

        /**
         * Gson accepts these relaxed strings, with unquoted keys and single quotes, because
         * fromJson on a string reads leniently.
         */
        Games(String... json) {
            for (String game : json) {
                games.add(new Gson().fromJson(game, GameConfig.class));
            }
            // Binding happens in the constructor, so merely creating a Games replaces whatever
            // service was bound before.
            ServiceFactory.getInstance().gameConfigService = DoubleCheck.lazy(() -> this);
        }

        @Override
        public GameConfig getActiveGameConfig() {
            // With nothing selected, active is null and no wlsId equals it, so the active config
            // is null.
            return getGameByWlsId(active);
        }

        @Override
        public void setActiveGame(String code) {
            active = code;
        }

        @Override
        public List<GameConfig> getGames() {
            return games;
        }

        @Override
        public Observable<List<GameConfig>> getGamesObservable() {
            return Observable.just(games);
        }

        @Override
        public GameConfig getGameByWlsId(String wlsId) {
            for (GameConfig game : games) {
                if (game.getWlsId().equals(wlsId)) {
                    return game;
                }
            }
            return null;
        }

        @Override
        public GameConfig getGameByWlsSlug(String wlsSlug) {
            return null;
        }

        @Override
        public GameConfig getGameByGameId(String gameId) {
            return null;
        }
    }

    @Test
    public void selectedGameGivesTheSiteAndGameId() {
        new Games("{wlsId:'1',wlsSlug:'cricket',gameId:'10',isDreamTeamEnabled:true}",
                "{wlsId:'2',wlsSlug:'football',gameId:'20'}");
        GameSessionManager manager = manager();

        // No game is active yet, so the flag reads false.
        assertFalse(manager.isDreamTeamEnabled());
        manager.setActiveGame("2");
        assertEquals("football", manager.getSite());
        assertEquals("20", manager.getGameId());
        // Football's JSON has no isDreamTeamEnabled, so the flag stays false; cricket sets it
        // true.
        assertFalse(manager.isDreamTeamEnabled());
        manager.setActiveGame("1");
        assertTrue(manager.isDreamTeamEnabled());
    }

    @Test
    public void serverErrorTakesThePolicyActionAndItsDefaultMessage() {
        ErrorFeatureResponse response = manager().mapError(error("", 503, "/api/profile"));

        assertTrue(response.isHandled());
        assertEquals(ErrorActionEnum.SHOW_ERROR_MESSAGE, response.getAction());
        // A 503 takes the show-message action with the default title "Server error", and the
        // status and endpoint are copied onto the response.
        assertEquals("Server error", response.getMessage().getTitle());
        assertEquals(503, response.getHttpCode());
        assertEquals("/api/profile", response.getApiEndPoint());
    }

    @Test
    public void policyWithoutDefaultMessageShowsTheErrorsOwnText() {
        ErrorFeatureResponse response = manager().mapError(error("", 401, "/api/me"));

        assertTrue(response.isHandled());
        assertEquals(ErrorActionEnum.LOGOUT, response.getAction());
        // For a 401 the response logs out and reuses the error's own title and text instead of a
        // default.
        assertEquals("Title", response.getMessage().getTitle());
        assertEquals("Text", response.getMessage().getMessage());
    }

    @Test
    public void errorNoPolicyCoversIsLeftUnhandled() {
        // A plain exception is no ErrorModel, so it comes back unhandled, still with the
        // show-message action and its own message.
        ErrorFeatureResponse response = manager().mapError(new IllegalStateException("boom"));

        assertFalse(response.isHandled());
        assertEquals(ErrorActionEnum.SHOW_ERROR_MESSAGE, response.getAction());
        assertEquals("boom", response.getMessage().getMessage());
    }

    @Test
    public void serverErrorOfAKnownQueryShowsItsFixedText() {
        // A 500 on the JoinLeague endpoint gets the fixed text tied to that query instead of the
        // default.
        ErrorFeatureResponse response = manager().mapError(error("", 500, "JoinLeague"));

        assertEquals(ErrorActionEnum.SHOW_ERROR_MESSAGE, response.getAction());
        assertEquals("You may be unable to join contests at the moment. Relax, this will be resolved soon!",
                response.getMessage().getMessage());
    }
}
