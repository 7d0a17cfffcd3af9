/*
 * Only stores the context it is given, unchanged; it declares no other members.
 */
package o;

import android.content.Context;

/**
 * A channel bound to the application context; SideChannelProvider makes one lazily.
 */
public class SideChannel {
    private final Context context;

    public SideChannel(Context context) {
        this.context = context;
    }
}
