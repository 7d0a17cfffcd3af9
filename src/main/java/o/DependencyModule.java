/*
 * A class that cannot be instantiated; its one static method builds ProvidedDependency instances.
 */
package o;

/**
 * Module behind ProvideDependencyFactory: each call builds a new ProvidedDependency.
 */
public final class DependencyModule {
    private DependencyModule() {
    }

    public static ProvidedDependency provideDependency() {
        return new ProvidedDependency();
    }
}
