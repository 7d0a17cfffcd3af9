package o;

/**
 * Header of a PreferenceStore.
 */
public class StoreHeader {
}
