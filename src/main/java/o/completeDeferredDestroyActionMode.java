/*
 * A singleton that tells whether the code runs in a secondary process and, for such a process,
 * only logs its start. values decides the case and valueOf handles it.
 */
package o;

import android.app.Application;
import android.util.Log;

import com.app.dream11.chat.ProcessUtils;

/**
 * Takes over the start of the app's other processes (any process whose name has a ':' part
 * beyond the push ones): they set up nothing of the app.
 */
public final class completeDeferredDestroyActionMode {
    public static final completeDeferredDestroyActionMode values = new completeDeferredDestroyActionMode();

    private completeDeferredDestroyActionMode() {
    }

    public boolean values() {
        String name = ProcessUtils.getCurrentProcessFullName();
        // Any colon in the full process name counts. A null name, or a name without a colon such
        // as the main process's, gives false.
        return name != null && name.contains(":");
    }

    public void valueOf(Application application) {
        // Only writes an info log; nothing of the application is set up here.
        Log.i("ProcessStart", "secondary process " + ProcessUtils.getCurrentProcessFullName() + " started");
    }
}
