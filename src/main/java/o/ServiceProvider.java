package o;

/** Hands features the app's services. */
public class ServiceProvider {
    private final AppService appService;
    private final Warmer warmer;

    public ServiceProvider(AppService appService) {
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
        return NetbankingService.over(GraphQlModule.INSTANCE.create());
    }

    public AppService getAppService() {
        return appService;
    }

    private EventService eventService;

    public PlatformServices getCustomViewHolder() {
        return new PlatformServices(com.app.dream11.dream11.DreamApplication.getInstance());
    }

    public GameConfigService getGameConfigService() {
        return com.app.dream11.core.factory.ServiceFactory.getInstance().getComponentProvider().getGameConfigService();
    }

    /** Kept once made, so the screen it was told stays with this provider. */
    public synchronized EventService getEventService() {
        if (eventService == null) {
            eventService = new EventService(com.app.dream11.core.factory.ServiceFactory.getInstance().getComponentProvider().getEventServices());
        }
        return eventService;
    }

    public api getRemoteConfig() {
        return com.app.dream11.dream11.DreamApplication.getInstance().getRemoteConfig();
    }

    public ExperimentProvider getFlagProvider() {
        return ExperimentProvider.getInstance();
    }
}
