/*
 * Wires a chain of cached providers from a ComponentModule and exposes the last one's result. The
 * root provider feeds the derived one, the derived and module providers feed the combined one, and
 * that feeds the exposed-object provider. get() casts that provider's result to ExposedObject.
 */
package app;

final class ScopedComponent implements ServiceComponent {
    private final InstanceProvider listener;

    ScopedComponent(ComponentModule onStarted) {
        ModuleHolder holder = new ModuleHolder(onStarted);
        // Builds the provider graph from the module, each step wrapped by Providers.cached.
        InstanceProvider rootProvider = Providers.cached(new RootDependencyFactory(holder));
        InstanceProvider derivedProvider = Providers.cached(new DerivedDependencyFactory(holder,
                rootProvider));
        InstanceProvider moduleProvider = Providers.cached(new ModuleDependencyFactory(holder));
        InstanceProvider combinedProvider = Providers.cached(new CombinedDependencyFactory(derivedProvider,
                moduleProvider, holder));
        this.listener = Providers.cached(new ExposedObjectFactory(combinedProvider));
    }

    @Override
    public final ExposedObject get() {
        return (ExposedObject) this.listener.get();
    }
}
