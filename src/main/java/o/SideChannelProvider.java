/*
 * Lazily builds one SideChannel for the stored context on first request. Synchronizing on this
 * instance keeps concurrent first calls from creating two.
 */
package o;

import android.content.Context;

public class SideChannelProvider
{
    private final Context context;
    private SideChannel sideChannel;
    
    public SideChannelProvider(final Context context) {
        this.context = context;
    }
    
    public SideChannel getSideChannel() {
        synchronized (this) {
            if (this.sideChannel == null) {
                this.sideChannel = new SideChannel(this.context);
            }
            return this.sideChannel;
        }
    }
}
