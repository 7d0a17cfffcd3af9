/*
 * Adapts a listener and attributes pair into a getMetadataList callback: each accept call ignores
 * its argument and passes both stored values to parseFloatAttributes.notifyListener.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class parseIntAttributes implements getMetadataList {
    public final parseFloatAttributes attributes;
    public final ResponseListener listener;

    public parseIntAttributes(ResponseListener responseListener, parseFloatAttributes floatAttributes) {
        this.listener = responseListener;
        this.attributes = floatAttributes;
    }

    @Override
    public final void accept(Object obj) {
        parseFloatAttributes.notifyListener(this.listener, this.attributes);
    }
}
