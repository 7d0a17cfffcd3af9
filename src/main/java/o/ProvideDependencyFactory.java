/*
 * A factory for ProvidedDependency: get delegates to provideDependency, which asks
 * DependencyModule and passes the result through a not-null check. create always returns the one
 * shared instance held in the nested class.
 */
package o;

public final class ProvideDependencyFactory implements ValueProvider {
    public static ProvideDependencyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProvidedDependency provideDependency() {
        return provideCheckedDependency();
    }

    public static ProvidedDependency provideCheckedDependency() {
        return ProvisionChecks.checkNotNull(DependencyModule.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideDependency();
    }

    // Holds the shared factory instance, created on first use.
    static final class InstanceHolder {
        /**
         * JVM class initialization runs only once, so concurrent first calls to create still see a
         * single instance.
         */
        private static final ProvideDependencyFactory INSTANCE = new ProvideDependencyFactory();
    }
}
