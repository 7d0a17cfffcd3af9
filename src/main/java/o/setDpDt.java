/*
 * Acts as a Provider-style factory for a getCenter: each get() takes a fresh getBounds and
 * isProcessingTouch from the two providers, hands them to module.$values, and passes that result
 * through OnRebindCallback.values. valueOf() is the untyped entry to the same path.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

import javax.inject.Provider;

public final class setDpDt implements ObservableParcelable$1 {
  private final DRSModule module;

  private final Provider<getBounds> apiProvider;

  private final Provider<isProcessingTouch> localStorageProvider;

  @Override
  public Object valueOf() {
    return get();
  }

  public setDpDt(DRSModule module, Provider<getBounds> apiProvider,
      Provider<isProcessingTouch> localStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public getCenter get() {
    return provide(module, apiProvider.get(), localStorageProvider.get());
  }

  public static setDpDt create(DRSModule module,
      Provider<getBounds> apiProvider, Provider<isProcessingTouch> localStorageProvider) {
    return new setDpDt(module, apiProvider, localStorageProvider);
  }

  /**
   * Callable without providers when the caller already holds both dependencies.
   */
  public static getCenter provide(DRSModule module, getBounds api,
      isProcessingTouch localStorage) {
    return OnRebindCallback.values(module.$values(api, localStorage));
  }
}
