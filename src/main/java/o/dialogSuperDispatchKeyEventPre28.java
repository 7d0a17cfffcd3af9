/*
 * Factory that yields a GravityCompat from the FirebasePerformanceModule it was built with. get(),
 * the instance provide() and the static provide() all end in module.valueOf(), whose result passes
 * through OnRebindCallback.checkNotNull with a message for a null return.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class dialogSuperDispatchKeyEventPre28 implements ObservableParcelable$1
{

    private final FirebasePerformanceModule module;

    @Override
    public Object get() {
        return provide();
    }

    public dialogSuperDispatchKeyEventPre28(final FirebasePerformanceModule module) {
        this.module = module;
    }

    public static dialogSuperDispatchKeyEventPre28 create(final FirebasePerformanceModule module) {
        return new dialogSuperDispatchKeyEventPre28(module);
    }

    public static GravityCompat provide(final FirebasePerformanceModule firebasePerformanceModule) {
        return OnRebindCallback.checkNotNull(firebasePerformanceModule.valueOf(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public GravityCompat provide() {
        return provide(this.module);
    }
}
