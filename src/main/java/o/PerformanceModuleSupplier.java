/*
 * Supplies the PerformanceDependency from a FirebasePerformanceModule. get() and provide() both
 * reach the static provideFor. provideFor calls the module's InstrumentAction and hands the result
 * to NullChecks.checkNotNull.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class PerformanceModuleSupplier implements ObservableSupplier
{
    private final FirebasePerformanceModule module;

    /**
     * get() returns Object to match ObservableSupplier; callers that want the typed value use
     * provide().
     */
    @Override
    public Object get() {
        return this.provide();
    }
    
    public PerformanceModuleSupplier(final FirebasePerformanceModule module) {
        this.module = module;
    }
    
    public PerformanceDependency provide()  {
        return provideFor(this.module);
    }
    
    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static PerformanceModuleSupplier create(final FirebasePerformanceModule firebasePerformanceModule) {
        return new PerformanceModuleSupplier(firebasePerformanceModule);
    }
    
    public static PerformanceDependency provideFor(final FirebasePerformanceModule firebasePerformanceModule)  {
        // The message passed here states that a non-@Nullable @Provides method must not return
        // null.
        return NullChecks.checkNotNull(firebasePerformanceModule.InstrumentAction(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
