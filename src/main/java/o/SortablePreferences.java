/*
 * Subtype of PreferenceContract that declares no members of its own.
 */
package o;

public interface SortablePreferences extends PreferenceContract {
}
