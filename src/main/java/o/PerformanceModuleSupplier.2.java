/*
 * Provider that asks a performance module for its value on every call; it builds nothing itself
 * and caches nothing.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class PerformanceModuleSupplier implements ObservableParcelable$1 {
    private final FirebasePerformanceModule module;

    public PerformanceModuleSupplier(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    @Override
    public Object provide() {
        return get();
    }

    public MenuCompat get() {
        return provideInstance(module);
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static PerformanceModuleSupplier create(FirebasePerformanceModule firebasePerformanceModule) {
        return new PerformanceModuleSupplier(firebasePerformanceModule);
    }

    public static MenuCompat provideInstance(FirebasePerformanceModule firebasePerformanceModule) {
        // The module's result passes through checkNotNullFromProvides, with a message for a null
        // from a non-nullable provides method, before it is returned.
        return OnRebindCallback.checkNotNullFromProvides(firebasePerformanceModule.ah$a(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
