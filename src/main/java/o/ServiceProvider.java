package o;

/** Hands features the app's services. */
public class ServiceProvider {
    private final AppService appService;

    public ServiceProvider(AppService appService) {
        this.appService = appService;
    }

    public static NetbankingService netbankingService() {
        return NetbankingService.over(GraphQlModule.INSTANCE.create());
    }

    public AppService getAppService() {
        return appService;
    }
}
