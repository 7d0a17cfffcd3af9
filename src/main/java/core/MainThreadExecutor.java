/*
 * Executor that posts each Runnable to a Handler on the main Looper, so commands run later on the
 * main thread in posting order.
 */
package core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    Handler handler = new Handler((Looper.getMainLooper()));

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
