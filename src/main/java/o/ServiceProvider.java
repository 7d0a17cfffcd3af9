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
}
