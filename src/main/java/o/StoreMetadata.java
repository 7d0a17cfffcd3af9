package o;

/**
 * Metadata of a PreferenceStore.
 */
public class StoreMetadata {
}
