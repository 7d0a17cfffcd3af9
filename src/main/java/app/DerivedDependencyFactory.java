/*
 * Makes the derived dependency on every get by asking the root provider for a fresh value and
 * passing it to the holder's module; nothing is cached here.
 */
package app;

/** Makes the dependency derived from the root one. */
final class DerivedDependencyFactory implements InstanceProvider {
    private final ModuleHolder holder;
    private final InstanceProvider root;

    DerivedDependencyFactory(ModuleHolder holder, InstanceProvider root) {
        this.holder = holder;
        this.root = root;
    }

    @Override
    public Object get() {
        return holder.module.derived(root.get());
    }
}
