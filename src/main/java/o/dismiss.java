/*
 * Factory that builds a setBackgroundDrawable through ServiceModule.provideService. It holds the
 * module and five providers. Each provide() call converts every provider to a Lazy with
 * ObservableParcelable.Instrument and passes them to the static provide, whose result goes through
 * OnRebindCallback.checkProvided. Every call to provide() asks the module again rather than
 * reusing an earlier result.
 */
package o;

import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;

import dagger.Lazy;

import javax.inject.Provider;

public final class dismiss implements ObservableParcelable$1
{

    private final Provider<BoolRes> boolResProvider;
    private final Provider<IEventDataProvider> eventDataProvider;
    private final ServiceModule module;
    private final Provider<selectTab> selectTabProvider;
    private final Provider<setCustomView> setCustomViewProvider;
    private final Provider<UiContext> uiContextProvider;

    /**
     * Interface entry point; returns the same as provide().
     */
    @Override
    public Object valueOf() {
        return provide();
    }

    public dismiss(final ServiceModule module, final Provider<BoolRes> boolResProvider, final Provider<IEventDataProvider> eventDataProvider, final Provider<UiContext> uiContextProvider, final Provider<setCustomView> setCustomViewProvider, final Provider<selectTab> selectTabProvider) {
        this.module = module;
        this.boolResProvider = boolResProvider;
        this.eventDataProvider = eventDataProvider;
        this.uiContextProvider = uiContextProvider;
        this.setCustomViewProvider = setCustomViewProvider;
        this.selectTabProvider = selectTabProvider;
    }

    /**
     * Same as calling the constructor with the same argument order.
     */
    public static dismiss create(final ServiceModule serviceModule, final Provider<BoolRes> provider, final Provider<IEventDataProvider> provider2, final Provider<UiContext> provider3, final Provider<setCustomView> provider4, final Provider<selectTab> provider5) {
        return new dismiss(serviceModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static form for callers that already hold Lazy values. The Lazy arguments reach
     * provideService in the order boolRes, event data, UI context, setCustomView, selectTab.
     */
    public static setBackgroundDrawable provide(final ServiceModule serviceModule, final Lazy<BoolRes> lazy, final Lazy<IEventDataProvider> lazy2, final Lazy<UiContext> lazy3, final Lazy<setCustomView> lazy4, final Lazy<selectTab> lazy5) {
        return OnRebindCallback.checkProvided(serviceModule.provideService(lazy, lazy2, lazy3, lazy4, lazy5));
    }

    public setBackgroundDrawable provide() {
        return provide(this.module, ObservableParcelable.Instrument(this.boolResProvider), ObservableParcelable.Instrument(this.eventDataProvider), ObservableParcelable.Instrument(this.uiContextProvider), ObservableParcelable.Instrument(this.setCustomViewProvider), ObservableParcelable.Instrument(this.selectTabProvider));
    }
}
