/*
 * Hands features their services in three ways: values given at construction; two objects built on
 * first request and then kept (the event service and the contest repository); and everything else,
 * fetched again on each call from the application, the service factory or a singleton.
 */
package o;

/** Hands features the app's services. */
public class ServiceProvider {
    private final AppService appService;
    private final Warmer warmer;

    public ServiceProvider(AppService appService) {
        // When no warmer is given, a lambda that does nothing stands in, so getWarmer never
        // returns null and warmUp can always be called.
        this(appService, () -> { });
    }

    public ServiceProvider(AppService appService, Warmer warmer) {
        this.appService = appService;
        this.warmer = warmer;
    }

    /** Resolves the services ahead of their first use. */
    public interface Warmer {
        void warmUp();
    }

    public Warmer getWarmer() {
        return warmer;
    }

    public static NetbankingService netbankingService() {
        // Needs no provider state; each call builds a new NetbankingService over whatever
        // GraphQlModule's create returns.
        return NetbankingService.over(GraphQlModule.INSTANCE.create());
    }

    public AppService getAppService() {
        return appService;
    }

    private EventService eventService;

    public PlatformServices getCustomViewHolder() {
        // Returns a new PlatformServices over the application instance on every call; nothing is
        // cached.
        return new PlatformServices(com.app.dream11.dream11.DreamApplication.getInstance());
    }

    public GameConfigService getGameConfigService() {
        return com.app.dream11.core.factory.ServiceFactory.getInstance().getComponentProvider().getGameConfigService();
    }

    /** Kept once made, so the screen it was told stays with this provider. */
    public synchronized EventService getEventService() {
        if (eventService == null) {
            // Checked and built under this provider's lock, so two threads asking for the first
            // time still get the same instance.
            eventService = new EventService(com.app.dream11.core.factory.ServiceFactory.getInstance().getComponentProvider().getEventServices());
        }
        return eventService;
    }

    public api getRemoteConfig() {
        return com.app.dream11.dream11.DreamApplication.getInstance().getRemoteConfig();
    }

    /** The feature config is the remote config's experiments. */
    public FeatureConfigProvider getFeatureConfigProvider() {
        // The lambda calls getRemoteConfig each time it is used, so it reflects the application's
        // remote config as it is then, not as it was here.
        return this::getRemoteConfig;
    }

    /** The experiments the user is in: the component provider's experiment service. */
    public ExperimentService getExperimentManager() {
        return com.app.dream11.core.factory.ServiceFactory.getInstance().getComponentProvider().getExperimentService();
    }

    public ExperimentProvider getFlagProvider() {
        return ExperimentProvider.getInstance();
    }

    private app.ContestRepository contestRepository;

    /** Made once, over an Apollo client at the URL that the graphql_url setting names. */
    public synchronized app.ContestRepository getContestRepository() {
        if (contestRepository == null) {
            // The one client answers both operation functions, whatever operation they are given,
            // so every operation goes through the same client and URL.
            com.apollographql.apollo.ApolloClient client = com.apollographql.apollo.ApolloClient.builder()
                    .serverUrl(com.app.dream11.dream11.DreamApplication.getInstance()
                            .getString(com.app.dream11.R.string.graphql_url))
                    .build();
            contestRepository = new app.ContestRepository(
                    new app.GraphQLServiceImpl<Throwable>(operation -> client, operation -> client, null));
        }
        return contestRepository;
    }

    public app.ConfigStore getConfigStore() {
        // Returns a new ConfigStore on each call, over the remote config as it is at that moment.
        return new app.ConfigStore(getRemoteConfig());
    }

    public GameConfigService getGameConfigs() {
        return getGameConfigService();
    }
}
