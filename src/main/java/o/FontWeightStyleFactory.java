/*
 * Factory for the datatransport WorkInitializer. It holds four Providers, and on get or create it
 * pulls an Executor, EventStore, WorkScheduler and SynchronizationGuard from them. These go to
 * WorkInitializer_Factory.newInstance in that order. fromProviders is a static alternative to the
 * constructor.
 */
package o;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Each get builds a new WorkInitializer; nothing is cached between calls.
 */
public final class FontWeightStyleFactory implements ValueHolder {
   private final Provider<Executor> executorProvider;
   private final Provider<EventStore> implProvider;
   /**
    * Holds the SynchronizationGuard provider, the fourth argument everywhere, even though it is
    * declared before cacheProvider.
    */
   private final Provider<SynchronizationGuard> bundleProvider;
   /**
    * Holds the WorkScheduler provider, the third argument.
    */
   private final Provider<WorkScheduler> cacheProvider;

   @Override
   public Object get() {
      // Returns the same WorkInitializer as create, typed as Object to satisfy ValueHolder.
      return create();
   }

   /**
    * Parameter order is executor, store, scheduler, guard, which matches newInstance. Swapping the
    * last two breaks the wiring.
    */
   public FontWeightStyleFactory(Provider<Executor> executorProvider, Provider<EventStore> implProvider, Provider<WorkScheduler> cacheProvider, Provider<SynchronizationGuard> bundleProvider) {
      this.executorProvider = executorProvider;
      this.implProvider = implProvider;
      this.cacheProvider = cacheProvider;
      this.bundleProvider = bundleProvider;
   }

   public static FontWeightStyleFactory fromProviders(Provider<Executor> executorProvider, Provider<EventStore> implProvider, Provider<WorkScheduler> cacheProvider, Provider<SynchronizationGuard> bundleProvider) {
      return new FontWeightStyleFactory(executorProvider, implProvider, cacheProvider, bundleProvider);
   }

   public static WorkInitializer newInstance(Executor executor, EventStore storage, WorkScheduler scheduler, SynchronizationGuard runner) {
      // Passes its arguments through unchanged and in the same order.
      return WorkInitializer_Factory.newInstance(executor, storage, scheduler, runner);
   }

   public WorkInitializer create() {
      // Calls each provider's get once per call. Whether the parts are shared between
      // WorkInitializers depends on those providers.
      return newInstance(this.executorProvider.get(), this.implProvider.get(), this.cacheProvider.get(), this.bundleProvider.get());
   }
}
