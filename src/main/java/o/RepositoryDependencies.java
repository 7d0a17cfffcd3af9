/*
 * Holds the two services a repository is built from. The feature config is not stored: it is read
 * from the service provider on each call, so it follows whatever app service that provider returns
 * at the time.
 */
package o;

/**
 * What a repository over the app's services is made with: the services, the GraphQL service its
 * requests go through, and the feature config (the remote flags).
 */
public class RepositoryDependencies {
    private final ServiceProvider serviceProvider;
    private final app.GraphQLService graphQLService;

    public RepositoryDependencies(ServiceProvider serviceProvider, app.GraphQLService graphQLService) {
        this.serviceProvider = serviceProvider;
        this.graphQLService = graphQLService;
    }

    public ServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    public app.GraphQLService getGraphQLService() {
        return graphQLService;
    }

    public AppService getFeatureConfig() {
        return serviceProvider.getAppService();
    }
}
