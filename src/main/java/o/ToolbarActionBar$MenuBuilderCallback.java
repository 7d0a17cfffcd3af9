package o;

/** The app's config as logout clears it. */
public interface ToolbarActionBar$MenuBuilderCallback {
    /** Clears what the config keeps for the logged-out user. */
    void Instrument();
}
