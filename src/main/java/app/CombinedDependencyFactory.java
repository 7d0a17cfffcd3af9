/*
 * Builds the combined dependency anew on each get, by asking both providers for a value and
 * passing the two values to the module that the holder carries.
 */
package app;

/** Makes the dependency that combines the derived and the module dependency. */
final class CombinedDependencyFactory implements InstanceProvider {
    private final InstanceProvider derived;
    private final InstanceProvider moduleDependency;
    private final ModuleHolder holder;

    CombinedDependencyFactory(InstanceProvider derived, InstanceProvider moduleDependency, ModuleHolder holder) {
        this.derived = derived;
        this.moduleDependency = moduleDependency;
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the derived value is always made before the
        // module dependency; the holder's module is read at call time and must be set by then.
        return holder.module.combined(derived.get(), moduleDependency.get());
    }
}
