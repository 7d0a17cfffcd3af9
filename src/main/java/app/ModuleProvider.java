/*
 * Declares three plain getters, with no required order between them.
 */
package app;

/** What the events repository reaches through: the module's data source, settings and config. */
public interface ModuleProvider {
    EventsDataSource getDataSource();

    EventsSettings getSettings();

    ModuleConfig getModuleConfig();
}
