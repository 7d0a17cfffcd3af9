/*
 * Supplies the PerfConfig held by a FirebasePerformanceModule, through a static provider method or
 * through an instance used as a supplier.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class PerfConfigProvider implements ObservableSupplier {
  private final FirebasePerformanceModule module;

  /**
   * Delegates to getConfig, which reads the module again on every call instead of caching.
   */
  @Override
  public Object get() {
    return getConfig();
  }

  public PerfConfigProvider(FirebasePerformanceModule module) {
    this.module = module;
  }

  public PerfConfig getConfig() {
    return provide(module);
  }

  public static PerfConfigProvider create(FirebasePerformanceModule module) {
    return new PerfConfigProvider(module);
  }

  public static PerfConfig provide(FirebasePerformanceModule module) {
    return NullChecks.requireNonNull(module.values(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
