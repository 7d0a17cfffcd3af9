/*
 * Callers read and replace one shared version string through these two methods.
 */
package o;

/**
 * Reads and replaces the current version string (VersionHolder keeps it).
 */
public interface VersionStore {
    String getVersion();

    void setVersion(String value);
}
