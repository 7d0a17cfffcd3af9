/*
 * Facade over services taken from the DreamApplication singleton. It reads games and session data,
 * runs the logout sequence, chooses the download URL for an app update, and turns the game list
 * into a JSON array string. Each field is filled from the singleton's HaptikWebView() accessor
 * when an instance is created, so the singleton must be ready before construction. Most methods
 * forward straight to one of these fields.
 */
package o;

import android.webkit.CookieManager;

import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.SplitApkConfig;
import com.app.dream11.model.VersionUpdateModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

 public class AppBootstrap {

    public final indexOfKeyframe session = DreamApplication.getInstance().HaptikWebView().getSessionRepository();
    public final ToolbarActionBar$MenuBuilderCallback appConfig = DreamApplication.getInstance().HaptikWebView().InstrumentAction();
    public createButton gameStore = DreamApplication.getInstance().HaptikWebView().Instrument();
    public AppUpdateHelper splitApkHelper = DreamApplication.getInstance().HaptikWebView().getAppUpdateHelper();
    public getIconTintList preferences = DreamApplication.getInstance().HaptikWebView().getSignupData();
    public IChatFeature chatFeature = DreamApplication.getInstance().HaptikWebView().getChatFeature();

    static void init() {
    }

    /**
     * Field initialisers run before this body, so all six services have already been fetched when
     * isLogoutPending and initialize are called.
     */
    public AppBootstrap() {
        DreamApplication.getInstance().HaptikWebView().isLogoutPending();
        DreamApplication.getInstance().HaptikWebView().initialize();
    }

    public List<GameConfig> getGames() {
        return gameStore.getGames();
    }

    public GameConfig getActiveGame() {
        return gameStore.getActiveGameConfig();
    }

    public indexOfKeyframe getSession() {
        return session;
    }

    /**
     * The logged-in flag is cleared first. The game store, app config, cookies and navigation mode
     * are then reset, and only after that does the chat logout start. The returned value chains
     * getChild(this) onto the chat logout, so callers observe the chat step, not the local resets
     * already started.
     */
    public unregisterObserver<Boolean> logoutUser() {
        DreamApplication.loggedIn = false;
        gameStore.onXdkEvent();
        appConfig.Instrument();
        CookieManager.getInstance().removeAllCookies(new getCapacity());
        setNavigationMode.reset();
        return chatFeature.logoutFromChat().Instrument(new getChild(this));
    }

    scheduleRetry logoutSession() throws Exception {
        return session.logout();
    }

    public String getUpdateUrl(AppInit appInitModel) {
        return getUpdateUrl(appInitModel.getVersionUpdateModel(), appInitModel.getAppUrl());
    }

    /**
     * The split URL wins only when the split feature is on and the helper finds a non-blank URL
     * for this device's ABI. For example, if the feature is enabled but the config has no x86
     * entry on an x86 device, the helper gives null and nonSplitUrl is returned.
     */
    public String getUpdateUrl(VersionUpdateModel versionModel, String nonSplitUrl) {
        if (isSplitApkEnabled()) {
            String splitUrl = getSplitUrl(versionModel.getSplitApkConfig());
            if (splitUrl != null) {
                return splitUrl;
            }
        }
        return nonSplitUrl;
    }

    public String getSplitUrl(SplitApkConfig splitApkConfig) {
        return splitApkHelper.getSplitUrl(splitApkConfig);
    }

    public boolean isSplitApkEnabled() {
        return splitApkHelper.isSplitApkUpdateEnabled();
    }

    public boolean shouldSendSplitEvent() {
        return splitApkHelper.shouldSendSplitApkEvent();
    }

    public void markSplitEventSent() {
        splitApkHelper.markSplitApkEventSent();
    }

    public boolean isForceAppInstall() {
        return splitApkHelper.isForceAppInstall();
    }

    public int getSessionState() {
        return session.getSessionState();
    }

    public void setSessionState(int sessionState) {
        session.setSessionState(sessionState);
    }

    public boolean isGameConfigDefault() {
        return gameStore.ICustomTabsCallback$Default();
    }

    public unregisterObserver<DiscountDetailsQuery.Data> getDiscountDetails(int matchId) {
        return session.values(matchId);
    }

    public Double getBalance() {
        return session.getBalance();
    }

    /**
     * The user id comes from the update helper's stored preferences rather than from the session,
     * and is 0 when none is stored.
     */
    public int getUserId() {
        return splitApkHelper.getUserId();
    }

    /**
     * Builds one JSON object per game and joins them with ArrayList.toString. That yields text
     * such as [{...}, {...}], which parses as a JSON array; an empty game list gives [].
     */
    public String getGamesJson() {
        List<GameConfig> games = getGames();
        GameConfig activeGame = getActiveGame();
        final ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < games.size(); ++i) {
            final GameConfig gameConfig = games.get(i);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", gameConfig.getWlsId());
                jsonObject.put("slug", gameConfig.getWLSSlug());
                jsonObject.put("wlsSlug", gameConfig.getWLSSlug());
                jsonObject.put("imgUrl", "");
                jsonObject.put("gameName", gameConfig.getGameName());
                jsonObject.put("displayName", gameConfig.getDisplayName());
                jsonObject.put("iconUrl", gameConfig.getIconImage());
                jsonObject.put("selectedIconUrl", gameConfig.getIconImage());
                // Selection is matched on the WLS slug rather than the id, so every game whose
                // slug equals the active game's slug is marked selected.
                jsonObject.put("isSelected", gameConfig.getWLSSlug().equals(activeGame.getWLSSlug()));
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            list.add(jsonObject);
        }
        return list.toString();
    }

    public void setPreference(boolean enabled, String key) {
        preferences.valueOf(enabled, key);
    }

    public boolean hasPendingGroupChange(String ulName) {
        return preferences.hasPendingGroupChange(ulName);
    }
}
