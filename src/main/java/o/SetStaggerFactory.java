/*
 * Dagger-style factory that asks its NetworkModule for a Stagger on every get or valueOf call. It
 * keeps no cached instance, so each call reaches the module again.
 */
package o;

import com.dream.sports.pluggermodule.base.di.NetworkModule;

public final class SetStaggerFactory implements ObservableParcelable$1
{
    private final NetworkModule module;

    @Override
    public Object valueOf() {
        return get();
    }

    public SetStaggerFactory(NetworkModule module) {
        this.module = module;
    }

    public Stagger get() {
        return provideStagger(this.module);
    }

    public static SetStaggerFactory create(NetworkModule networkModule) {
        return new SetStaggerFactory(networkModule);
    }

    public static Stagger provideStagger(NetworkModule networkModule) {
        // The module's value is passed through OnRebindCallback.values, and that call's result is
        // returned.
        return OnRebindCallback.values(networkModule.provideStagger());
    }
}
