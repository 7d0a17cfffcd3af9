/*
 * Each get calls moduleDependency on the held module again, so whether the same object comes back
 * is up to that module.
 */
package app;

/** Makes the module's own dependency. */
final class ModuleDependencyFactory implements InstanceProvider {
    private final ModuleHolder holder;

    ModuleDependencyFactory(ModuleHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.module.moduleDependency();
    }
}
