/*
 * The Context overloads register and unregister with that context, and the no-argument values
 * returns the device's current system info.
 */
package o;

import android.content.Context;
import com.datadog.android.core.internal.system.SystemInfo;

/** Gives the device's system info; registers and unregisters with a context. */
public interface getStartState {
    SystemInfo values();

    void valueOf(Context context);

    void values(Context context);
}
