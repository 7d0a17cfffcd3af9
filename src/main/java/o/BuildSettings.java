/*
 * Renames BuildFlags and blocks instances through its private constructor.
 */
package o;

/** The build flags under this name. */
public final class BuildSettings extends BuildFlags {
    private BuildSettings() {
    }
}
