/*
 * Dagger-style factory that asks its NetworkModule for a Staggered on every get or valueOf call.
 * It keeps no cached instance, so each call reaches the module again.
 */
package o;

import com.dream.sports.pluggermodule.base.di.NetworkModule;

public final class StaggeredFactory implements ObservableParcelable$1
{
    private final NetworkModule module;

    @Override
    public Object valueOf() {
        return get();
    }

    public StaggeredFactory(NetworkModule module) {
        this.module = module;
    }

    public Staggered get() {
        return provideStaggered(this.module);
    }

    public static StaggeredFactory create(NetworkModule networkModule) {
        return new StaggeredFactory(networkModule);
    }

    public static Staggered provideStaggered(NetworkModule networkModule) {
        // The module's value is passed through OnRebindCallback.values, and that call's result is
        // returned.
        return OnRebindCallback.values(networkModule.provideStaggered());
    }
}
