/*
 * Rejects a null module at construction, so module is never null afterwards.
 */
package app;

/**
 * Holds the module that a component's factories make their dependencies with.
 */
final class ModuleHolder {
    final ComponentModule module;

    ModuleHolder(ComponentModule module) {
        ParameterChecks.checkNotNullParameter(module, "module");
        this.module = module;
    }
}
