package o;

/**
 * Base of SortablePreferences; it declares no members.
 */
public interface PreferenceContract {
}
