/*
 * Builds one ApolloRequestFactory on the first getChain call and stores it in a static field, so
 * later calls get back that same stored instance.
 */
package o;

import java.util.List;

/**
 * Holds one shared ApolloRequestFactory for the process. Only the first call's arguments ever take effect.
 */
public final class ChainProvider {
    public static final ChainProvider INSTANCE = new ChainProvider();
    private static ApolloRequestFactory chain;

    private ChainProvider() {
    }

    /**
     * Each reference argument goes to addFragmentOnAttachListener.Instrument with its parameter
     * name before the cache is read; the boolean args gets no such call.
     */
    public final ApolloRequestFactory getChain(NetworkClient networkClient, String baseUrl, String appType, List<? extends CustomTypeAdapterEntry<?>> listOfAdapter, boolean args) {
        addFragmentOnAttachListener.Instrument(networkClient, "networkClient");
        addFragmentOnAttachListener.Instrument(baseUrl, "baseUrl");
        addFragmentOnAttachListener.Instrument(appType, "appType");
        addFragmentOnAttachListener.Instrument(listOfAdapter, "listOfAdapter");
        ApolloRequestFactory current = chain;
        // With nothing cached, the factory is built under this instance's lock and saved.
        if (current == null) {
            synchronized (this) {
                current = new ApolloRequestFactory(networkClient, baseUrl, appType, listOfAdapter, args);
                chain = current;
            }
        }
        return current;
    }
}
