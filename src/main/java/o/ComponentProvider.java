/*
 * Nine no-argument getters, each returning one service type; the interface holds no state and says
 * nothing of how instances are made or cached.
 */
package o;

/**
 * Hands out the app's singleton services.
 */
public interface ComponentProvider {
    PlatformService getCustomViewHolder();

    ChatService getHomeAsUpIndicatorHolder();

    EventServicesManager getEventServicesManager();

    HttpClient getHomeAsUpDelegate();

    AppContext getAppService();

    ExperimentService getExperimentService();

    UrlPreviewService getUrlPreviewService();

    GameConfigService getGameConfigService();

    EventServices getEventServices();
}
