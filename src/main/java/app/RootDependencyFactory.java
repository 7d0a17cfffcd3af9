/*
 * Each get reads holder.module at call time and returns its root(), so the module set on the
 * holder then is used.
 */
package app;

/** Makes the root dependency with the module. */
final class RootDependencyFactory implements InstanceProvider {
    private final ModuleHolder holder;

    RootDependencyFactory(ModuleHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.module.root();
    }
}
