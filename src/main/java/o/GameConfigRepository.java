/*
 * Holds the list of game configurations and four lookup maps keyed by id, game id, name and wls
 * id, and tracks the selected sport in preferences. The list comes from stored JSON, a network
 * fetch or a bundled games.json asset. A successful fetch stores the list, and a failed one falls
 * back to the asset. storeGames is where every source ends up: it replaces the list, preloads
 * images, rebuilds the maps, picks a selection if none is valid, applies a one-time preferred
 * sport and optionally saves JSON. The map lookups and cacheGames synchronize on the instance.
 */
package o;

import android.text.TextUtils;

import com.app.dream11.core.service.GameConfigListWrapper;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.GameConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import core.WorkerSchedulers;

/**
 * This class will be used for fetching and Storing games list
 * Also maintains currently selected games object
 * <p>
 * Responsibilities:
 * 1. Fetch games list from server and parse it
 * 2. Store fetched games list in memory
 * 3. Set the last selected game id or default as the selected game id
 */
public class GameConfigRepository implements GameConfigSource, app.CacheFactory, createButton {

    private List<GameConfig> gameConfigs = new ArrayList<>();
    /**
     * All four maps are rebuilt together by cacheGames; when two games share a key, only the later
     * one stays in that map.
     */
    private Map<String, GameConfig> gamesById = new TreeMap<>();
    private Map<String, GameConfig> gamesByGameId = new TreeMap<>();
    private Map<String, GameConfig> gamesByName = new TreeMap<>();
    private Map<String, GameConfig> gamesByWlsId = new TreeMap<>();

    private ApiClient sessionProvider;
    private final ContextProvider context;
    private final PreferenceStore preferenceStore;

    public GameConfigRepository(ApiClient sessionProvider,
                                ContextProvider context,
                                PreferenceStore preferenceStore) {
        this.sessionProvider = sessionProvider;
        this.context = context;
        this.preferenceStore = preferenceStore;
        // The first load runs on the io scheduler, so until it finishes the list is empty and map
        // lookups return null.
        BackgroundTask.fromAction(() -> {
            this.gameConfigs = this.loadFromPrefs();
            cacheGames(this.gameConfigs);
        })
                .subscribeOn(WorkerSchedulers.io())
                .subscribe();
    }

    /**
     * Same reload as the constructor, but on the caller's thread.
     */
    void refreshGames() throws Exception {
        gameConfigs = loadFromPrefs();
        cacheGames(gameConfigs);
    }

    @Override
    public synchronized GameConfig getGameByGameId(String gameId) {
        return gamesByGameId.get(gameId);
    }

    @Override
    public GameConfig getGameBySlug(String gameSlug) {
        // A linear, case-insensitive scan of the list rather than a map lookup; the first matching
        // slug wins.
        if (gameConfigs != null && gameSlug != null) {
            for (GameConfig config : gameConfigs) {
                if (gameSlug.equalsIgnoreCase(config.getWLSSlug())) {
                    return config;
                }
            }
        }
        return null;
    }

    @Override
    public synchronized GameConfig getGameByWlsId(String gameId) {
        return gamesByWlsId.get(gameId);
    }

    @Override
    public GameConfig getSelectedGame() {
        // Fallback chain: stored id, then the default "1", then reload from the asset and retry
        // the stored id. Example: stored "7" is unknown but "1" exists, so "1" is saved and its
        // game returned. If neither exists even after the asset load, "1" is saved and null is
        // returned.
        String sportsId = preferenceStore.prefs().getString(PrefKeys.SELECTED_SPORT_ID, "1");
        // Try to get game by last selected game ID
        GameConfig gameConfig = getGameByWlsId(sportsId);
        if (gameConfig == null) {
            gameConfig = getGameByWlsId("1");
            if (gameConfig != null) {
                // Fall back to the default game id
                setSelectedGameId("1");
            } else {
                loadFromFile();
                gameConfig = getGameByWlsId(sportsId);
                if (gameConfig == null) {
                    // Fall back to the default game id
                    setSelectedGameId("1");
                } else {
                    setSelectedGameId(sportsId);
                }
            }
        }
        return gameConfig;
    }

    public GameConfig getStoredSelectedGame() {
        // Unlike getSelectedGame, a missing selection gives null instead of the default.
        String sportsId = preferenceStore.prefs().getString(PrefKeys.SELECTED_SPORT_ID, "");
        if (TextUtils.isEmpty(sportsId)) {
            return null;
        }
        return getGameByWlsId(sportsId);
    }

    @Override
    public void setSelectedGameId(String gameId) {
        preferenceStore.prefs().putString(PrefKeys.SELECTED_SPORT_ID, gameId);
    }

    /** Forgets the user's pick; the next lookup picks the default game ("1") again. */
    @Override
    public void onXdkEvent() {
        preferenceStore.prefs().remove(PrefKeys.SELECTED_SPORT_ID);
    }

    @Override
    public boolean ICustomTabsCallback$Default() {
        // True when the stored id is "1" or nothing is stored, since the default read is "1".
        return "1".equals(preferenceStore.prefs().getString(PrefKeys.SELECTED_SPORT_ID, "1"));
    }

    @Override
    public List<GameConfig> getGames() {
        if (!CommonUtils.isNotEmpty(gameConfigs)) {
            // The fetch runs asynchronously, so this still returns the current, possibly empty,
            // list; storeGames replaces it when the response arrives.
            fetchGames().subscribe();
        }
        return gameConfigs;
    }

    public void storeGames(List<GameConfig> list, boolean saveInPref) {
        this.gameConfigs = list;
        for (GameConfig gameConfig : list) {

            String wlsId = gameConfig.getWlsConfig().getNewTeamPreviewBackground();
            String bgId = gameConfig.getWlsConfig().getNewTeamCardBackground();
            ImagePreloader.preload(context.getAppContext(), wlsId);
            ImagePreloader.preload(context.getAppContext(), bgId);
        }
        cacheGames(list);
        // A selection is chosen only when none is stored or the stored id matches no game. It is
        // the first game's wls id, or "1" for an empty list or a null first entry, and a refresh
        // event is then posted.
        if (getStoredSelectedGame() == null) {
            if (!CommonUtils.isNotEmpty(list) || list.get(0) == null) {
                this.setSelectedGameId("1");
            } else {
                this.setSelectedGameId(list.get(0).getWlsId());
            }
            EventNotifier.getInstance()
                    .post("sport_change_refresh");
        }
        // A pending preferred sport is looked up by game id and turned into its wls id. It is
        // cleared even when no game matches, so it applies at most once.
        String preferredSport = preferenceStore.prefs().getPreferredSportId();
        if (preferredSport != null && !preferredSport.isEmpty()) {
            GameConfig game = getGameByGameId(preferredSport);
            if (game != null) {
                this.setSelectedGameId(game.getWlsId());
            }
            preferenceStore.prefs().setPreferredSportId("");
        }
        // Only the network path passes true; the pref and asset paths pass false. JSON is
        // therefore written back only after a fetch, under the key loadFromPrefs reads.
        if (saveInPref) {
            GameConfigListWrapper wrapper = new GameConfigListWrapper();
            wrapper.setGameConfigList(list);
            String gameConfigJson = JsonProvider.getInstance().getParser().toJson(wrapper);
            if (gameConfigJson != null && gameConfigJson.length() > 0) {
                preferenceStore.prefs().putString("game_config_new", gameConfigJson);
            }
        }
    }

    private List<GameConfig> loadFromPrefs() {
        String games = preferenceStore.prefs().getString("game_config_new", "");
        if (games.length() > 0) {
            // parseGamesJson already stores the parsed list, so the maps are filled here before
            // the caller caches again.
            gameConfigs = parseGamesJson(games);
        } else {
            gameConfigs = new ArrayList<>();
            fetchGames().subscribe();
        }
        return gameConfigs;
    }

    private List<GameConfig> parseGamesJson(String json) {
        GameConfigListWrapper wrapper = new GameConfigListWrapper();
        try {
            wrapper = JsonProvider.getInstance().getParser().fromJson(json, GameConfigListWrapper.class);
            if (wrapper != null) {
                this.storeGames(wrapper.getGameConfigList(), false);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // If parsing throws, the error is logged and the list of the freshly created wrapper is
        // returned.
        return wrapper.getGameConfigList();
    }

    private void cacheGames(List<GameConfig> list) {
        synchronized (this) {
            // A list that CommonUtils.isNotEmpty rejects leaves the previous map entries in place
            // instead of clearing them.
            if (CommonUtils.isNotEmpty(list)) {
                gamesById.clear();
                gamesByGameId.clear();
                gamesByName.clear();
                gamesByWlsId.clear();
                for (GameConfig game : list) {
                    gamesById.put(game.getId(), game);
                    gamesByGameId.put(game.getGameId(), game);
                    gamesByName.put(game.getGameName(), game);
                    gamesByWlsId.put(game.getWlsId(), game);
                }
            }
        }
    }

    /**
     * Fetches list of games from server and cache games.
     *
     * @return request that emits the fetched games, or the current list on error
     */
    @Override
    public ObservableResult<List<GameConfig>> fetchGames() {
        // On success storeGames saves the list. On error the asset fallback runs and the stream
        // emits gameConfigs as it was when fetchGames was called, because that argument is
        // evaluated while the chain is built. Nothing runs until a caller subscribes.
        return ObservableResult.fromCall(sessionProvider.getGamesService()
                .games(AppConstants.GAMES_QUERY_PARAM))
                .doOnNext((EventConsumer<List<GameConfig>>) configList -> storeGames(configList, true))
                .doOnError((EventConsumer<Throwable>) this::handleLoadError)
                .onErrorReturnItem(gameConfigs != null ? gameConfigs : new ArrayList<GameConfig>())
                .subscribeOn(WorkerSchedulers.io());
    }

    private void handleLoadError(Throwable throwable) {
        // The bundled asset is loaded before logging, so a failed fetch still yields games when
        // games.json parses.
        loadFromFile();
        ErrorLogger.log(throwable);
    }

    /**
     * This method used for reading games list file from assets
     */
    private void loadFromFile() {
        // The type token keeps the List<GameConfig> element type that the parser needs at runtime.
        Type gameConfigListType = new GameConfigListTypeToken().getType();
        gameConfigs = this.readFromFile("games.json", gameConfigListType);

        if (CommonUtils.isNotEmpty(gameConfigs)) {
            storeGames(gameConfigs, false);
        }

        // readFromFile returns null for a missing, empty or unparseable asset; the list is then
        // reset to empty so later readers get a non-null list.
        if (gameConfigs == null) {
            gameConfigs = new ArrayList<>();
        }
    }

    /**
     * This function is for parsing json list from json file
     *
     * @param assetFileName name of the JSON file to read data from
     * @param typeToken     Type of object in which given json is to be parsed
     * @param <T>           Generic object
     * @return T object containing the data from json file, or null
     */
    public <T> T readFromFile(String assetFileName, Type typeToken) {
        String jsonString = null;
        try {
            jsonString = CommonUtils.readAssetFile(context.getAppContext(), assetFileName);
            // Null or empty content returns null without parsing; any exception is logged and also
            // gives null.
            if (jsonString != null && !jsonString.isEmpty()) {
                return JsonProvider.getInstance()
                        .getParser()
                        .fromJson(jsonString, typeToken);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }
}
