package o;

import javax.inject.Provider;

/**
 * Factory that assembles a WindowCompat from three injected providers.
 */
public final class ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14 implements ObservableParcelable$Supplier {
   private final Provider<WindowCompat$Impl30> implProvider;
   private final Provider<scaleXBy> byProvider;
   private final Provider<setContentInvalid> invalidProvider;

   @Override
   public Object valueOf() {
      return this.createInstance();
   }

   public ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14(Provider<WindowCompat$Impl30> implProvider, Provider<scaleXBy> byProvider, Provider<setContentInvalid> invalidProvider) {
      this.implProvider = implProvider;
      this.byProvider = byProvider;
      this.invalidProvider = invalidProvider;
   }

   public WindowCompat createInstance() {
      // Fetches from every provider on each call, so whether parts are shared depends on the
      // providers.
      return newWindowCompat(this.implProvider.get(), this.byProvider.get(), this.invalidProvider.get());
   }

   public static ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14 create(Provider<WindowCompat$Impl30> implProvider, Provider<scaleXBy> byProvider, Provider<setContentInvalid> invalidProvider) {
      return new ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14(implProvider, byProvider, invalidProvider);
   }

   /**
    * Builds directly from ready values, bypassing the providers.
    */
   public static WindowCompat newWindowCompat(WindowCompat$Impl30 impl, scaleXBy by, setContentInvalid invalid) {
      return new WindowCompat(impl, by, invalid);
   }
}
