/*
 * Returns a new SystemInfo built from fixed constant arguments on every call. Both Context methods
 * only pass the context, named "context", to addFragmentOnAttachListener.Instrument.
 */
package o;

import android.content.Context;

import com.datadog.android.core.internal.system.SystemInfo;

public final class SystemInfoProvider implements getStartState
{
    @Override
    public SystemInfo values() {
        return new SystemInfo(false, 0, false, false, 15);
    }
    
    @Override
    public void valueOf(final Context context) {
        addFragmentOnAttachListener.Instrument(context, "context");
    }
    
    @Override
    public void values(final Context context) {
        addFragmentOnAttachListener.Instrument(context, "context");
    }
}
