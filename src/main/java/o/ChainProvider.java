package o;

import java.util.List;

/**
 * Holds one shared RequestChain for the process. Only the first call's arguments ever take effect.
 */
public final class ChainProvider {
    public static final ChainProvider INSTANCE = new ChainProvider();
    private static RequestChain chain;

    private ChainProvider() {
    }

    public final RequestChain getChain(NetworkClient networkClient, String baseUrl, String appType, List<? extends ServiceAdapter<?>> listOfAdapter, boolean args) {
        addFragmentOnAttachListener.Instrument(networkClient, "networkClient");
        addFragmentOnAttachListener.Instrument(baseUrl, "baseUrl");
        addFragmentOnAttachListener.Instrument(appType, "appType");
        addFragmentOnAttachListener.Instrument(listOfAdapter, "listOfAdapter");
        // Once a chain exists, later arguments are ignored, even when they differ.
        RequestChain current = chain;
        if (current == null) {
            // The null check happens outside the lock, so two threads racing here can each build a
            // chain, and the last one stored wins.
            synchronized (this) {
                current = new RequestChain(networkClient, baseUrl, appType, listOfAdapter, args);
                chain = current;
            }
        }
        return current;
    }
}
