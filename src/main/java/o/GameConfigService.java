/*
 * Game-config service: the list of games, the active game, and lookups by wls id, wls slug or game
 * id.
 */
package o;

import com.app.dream11.model.GameConfig;

import io.reactivex.Observable;

import java.util.List;

/**
 * A service of the component provider: the games the app offers and the one the user picked.
 */
public interface GameConfigService {
    GameConfig getActiveGameConfig();

    void setActiveGame(String code);

    List<GameConfig> getGames();

    Observable<List<GameConfig>> getGamesObservable();

    GameConfig getGameByWlsId(String wlsId);

    GameConfig getGameByWlsSlug(String wlsSlug);

    GameConfig getGameByGameId(String gameId);

    /** The config of the game with this sport id; null when there is none. */
    default GameConfig getConfig(String sportId) {
        // The sport id is used as the game id, so this gives exactly what getGameByGameId gives.
        return getGameByGameId(sportId);
    }
}
