package app;

/** What the host app hands the payment kit's lists (AppProvider keeps it). */
public interface AppDependencies {
}
