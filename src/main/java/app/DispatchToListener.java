/*
 * Adapts a ResponseListener to ValueConsumer: each accepted value is ignored and the stored
 * listener is passed to ResponseDispatcher.dispatch.
 */
package app;

import com.alralin.commons.ResponseListener;

public final class DispatchToListener implements ValueConsumer {
    public final ResponseListener listener;

    public DispatchToListener(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public final void accept(Object obj) {
        ResponseDispatcher.dispatch(this.listener);
    }
}
