/*
 * Callback that ignores the value it receives and, on every call, passes its stored context and
 * response listener to ConstraintLayout$Measurer.Instrument.
 */
package o;

import android.content.Context;

import com.alralin.commons.ResponseListener;

public final class ContextResponseConsumer implements getMetadataList {
    public final Context context;
    public final ResponseListener listener;

    public ContextResponseConsumer(Context context2, ResponseListener responseListener) {
        this.context = context2;
        this.listener = responseListener;
    }

    @Override // o.getMetadataList
    public final void accept(Object obj) {
        ConstraintLayout$Measurer.Instrument(this.context, this.listener);
    }
}
