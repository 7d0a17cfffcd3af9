/*
 * Value callback that ignores the value it receives and hands its stored handler and response
 * listener to ResponseHandler.deliver.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class LayoutParamsCallback implements ValueConsumer {
    public final ResponseHandler layoutParams;
    public final ResponseListener listener;

    public LayoutParamsCallback(ResponseHandler layoutParams, ResponseListener responseListener) {
        this.layoutParams = layoutParams;
        this.listener = responseListener;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted object plays no part; every call delivers the same pair.
        ResponseHandler.deliver(this.layoutParams, this.listener);
    }
}
