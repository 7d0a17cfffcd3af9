package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A standalone coroutine, as package o names it: kotlinx's AbstractCoroutine, started at once when
 * active, else on its first start; isLogoutPending is the hook run when it starts.
 */
public class FragmentTabHost$DummyTabFactory<T> extends AbstractCoroutine<T> implements doTabChanged {
    public FragmentTabHost$DummyTabFactory(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected final void onStart() {
        isLogoutPending();
    }

    protected void isLogoutPending() {
    }
}
