package o;

/** The payment kit's analytics registry, which the card events name. */
public final class AnalyticsRegistry {
    public static final AnalyticsRegistry INSTANCE = new AnalyticsRegistry();

    private AnalyticsRegistry() {
    }
}
