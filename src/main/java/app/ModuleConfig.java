/*
 * Adds a header provider to what a config target already offers.
 */
package app;

/** A module's config: at least the headers its server calls carry. */
public interface ModuleConfig extends ConfigTarget {
    HeaderProvider getHeaderProvider();
}
