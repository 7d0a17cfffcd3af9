/*
 * attach receives the context and the input source together in one call.
 */
package o;

import android.content.Context;

/**
 * Something that is attached to a context with an input source; BaseEnabledStore does nothing on
 * attach by default.
 */
public interface ContextAttachable {
    void attach(Context context, ChipStyle inputSource);
}
