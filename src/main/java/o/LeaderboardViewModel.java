/*
 * Serves a view with profile requests, feature and game checks. Mini profile fetches and
 * unblock-and-follow go through the interactor's profile repository. Feature flags are read from
 * its UI context. Game configs come from the base view model.
 */
package o;

import app.Injectable;

import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;

import java.util.ArrayList;

public class LeaderboardViewModel extends BaseAppViewModel {
    private final ProfileRepositoryProvider delegate;
    private final UiContext uiContext;

    @Injectable
    public LeaderboardViewModel(AppInteractor interactor, IAppDataProvider appDataProvider) {
        super(appDataProvider, interactor);
        this.delegate = interactor.getProfileRepositoryProvider();
        this.uiContext = interactor.getUiContext();
    }

    public boolean isXdkEvent(int gameId) {
        // Compares against the game id held by the app-wide AppState singleton.
        return gameId == AppState.getInstance().getXdkGameId();
    }

    public boolean isHofOnBottomBarEnabled() {
        return this.uiContext.isFeatureEnabled("show_hof_on_bottom_bar");
    }

    public AsyncRequest<MiniProfileState> fetchMiniProfile(int userId, Boolean flag) {
        // Each result is mapped to MiniProfileState by a new MiniProfileMapper. A null flag throws
        // when unboxed.
        return this.delegate.getProfileRepository().getMiniProfile(userId, flag.booleanValue()).map(data -> new MiniProfileMapper().map(data));
    }

    public ArrayList<String> gameSlugs() {
        // One slug per game, in getGames order. The list is empty when there are no games.
        ArrayList<String> slugs = new ArrayList<>();
        for (GameConfig gameConfig : getGames()) {
            slugs.add(gameConfig.getWLSSlug());
        }
        return slugs;
    }

    @Override
    public boolean isOnBoarding() {
        return super.isOnBoarding();
    }

    public AsyncRequest<UnblockAndFollowMutation.Data> unblockAndFollow(String nickName) {
        return this.delegate.getProfileRepository().unblockAndFollow(nickName);
    }
}
