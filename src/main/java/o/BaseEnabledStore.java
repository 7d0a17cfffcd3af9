/*
 * Base store that always reports itself enabled and ignores attach; subclasses may override
 * either.
 */
package o;

import android.content.Context;

public abstract class BaseEnabledStore extends BaseStore implements ContextAttachable {

    public boolean isEnabled() {
        return true;
    }


    @Override
    public void attach(Context context, ChipStyle inputSource) {
    }
}
