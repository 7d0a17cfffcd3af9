/*
 * Repository-side view of game configs. Its defaults answer the GameConfigService methods: active
 * game from getSelectedGame, setActiveGame through setSelectedGameId, wls slug through
 * getGameBySlug.
 */
package o;

import com.app.dream11.model.GameConfig;

import io.reactivex.Observable;

import java.util.List;

/**
 * The game list and the selected game as the repository keeps them; the GameConfigService members
 * are answered from these.
 */
public interface GameConfigSource extends GameConfigService {
    GameConfig getGameBySlug(String gameSlug);

    GameConfig getSelectedGame();

    void setSelectedGameId(String gameId);

    ObservableResult<List<GameConfig>> fetchGames();

    @Override
    default GameConfig getActiveGameConfig() {
        return getSelectedGame();
    }

    @Override
    default void setActiveGame(String code) {
        setSelectedGameId(code);
    }

    @Override
    default GameConfig getGameByWlsSlug(String wlsSlug) {
        return getGameBySlug(wlsSlug);
    }

    @Override
    default Observable<List<GameConfig>> getGamesObservable() {
        // Each call asks fetchGames for a new result, so separate callers do not share one
        // request.
        return fetchGames().toObservable();
    }
}
