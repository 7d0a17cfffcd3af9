/*
 * Holds the cache line size, which the jctools.cacheLineSize property can override, and batch
 * sizes of four per CPU.
 */
package o;

public interface ConcurrencyConstants {

    int CACHE_LINE_SIZE = Integer.getInteger("jctools.cacheLineSize", 64);
    int CPUs = Runtime.getRuntime().availableProcessors();
    int RECOMENDED_OFFER_BATCH = CPUs * 4;
    int RECOMENDED_POLL_BATCH = RECOMENDED_OFFER_BATCH;
}
