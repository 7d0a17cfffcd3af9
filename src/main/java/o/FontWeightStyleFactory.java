package o;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Each get builds a new BackgroundInitializer; nothing is cached between calls.
 */
public final class FontWeightStyleFactory implements ValueHolder {
   private final Provider<Executor> executorProvider;
   private final Provider<StorageBackend> implProvider;
   private final Provider<BlockRunner> bundleProvider;
   private final Provider<SchedulerBackend> cacheProvider;

   @Override
   public Object get() {
      return create();
   }

   /**
    * The scheduler provider comes before the runner provider here, unlike the field order.
    * fromProviders and newInstance use the same order.
    */
   public FontWeightStyleFactory(Provider<Executor> executorProvider, Provider<StorageBackend> implProvider, Provider<SchedulerBackend> cacheProvider, Provider<BlockRunner> bundleProvider) {
      this.executorProvider = executorProvider;
      this.implProvider = implProvider;
      this.cacheProvider = cacheProvider;
      this.bundleProvider = bundleProvider;
   }

   public static FontWeightStyleFactory fromProviders(Provider<Executor> executorProvider, Provider<StorageBackend> implProvider, Provider<SchedulerBackend> cacheProvider, Provider<BlockRunner> bundleProvider) {
      return new FontWeightStyleFactory(executorProvider, implProvider, cacheProvider, bundleProvider);
   }

   public static BackgroundInitializer newInstance(Executor executor, StorageBackend storage, SchedulerBackend scheduler, BlockRunner runner) {
      return new BackgroundInitializer(executor, storage, scheduler, runner);
   }

   public BackgroundInitializer create() {
      // Every provider is queried on each call.
      return newInstance(this.executorProvider.get(), this.implProvider.get(), this.cacheProvider.get(), this.bundleProvider.get());
   }
}
