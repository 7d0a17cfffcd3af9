/*
 * Holds a listener, a setupForInsets target and a flag fixed at construction; accept ignores its
 * argument and passes all three to setupForInsets.notifyListener.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class setInsetOffsetY implements getMetadataList {

    public final ResponseListener listener;
    public final setupForInsets target;
    public final boolean flag;

    public setInsetOffsetY(ResponseListener listener, setupForInsets target, boolean flag) {
        this.listener = listener;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        setupForInsets.notifyListener(listener, target, flag);
    }
}
