/*
 * Callback that ignores the value it is given and, on each accept, hands the stored
 * ResponseListener to ResponseCallbacks.notifyListener.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class cyclePosition implements getMetadataList {
    public final ResponseListener listener;

    public cyclePosition(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public final void accept(Object obj) {
        ResponseCallbacks.notifyListener(this.listener);
    }
}
