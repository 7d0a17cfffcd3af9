/*
 * Runs a task that returns its string's length and checks that the work runs off the main thread
 * while onPostExecute gets the result on the main looper. The test polls against a deadline and
 * idles Robolectric's main looper on each pass, so the posted callback can run. It then cancels
 * the task and checks that the running flag is cleared.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesAsyncTaskTest {
    static final class LengthTask extends CoroutinesAsyncTask<String, Integer, Integer> {
        /**
         * These fields are volatile because the callbacks write them on their own threads and the
         * polling loop reads them.
         */
        volatile Thread backgroundThread;
        volatile Thread postThread;
        volatile Integer posted;

        @Override
        public Integer doInBackground(String params) {
            backgroundThread = Thread.currentThread();
            return params.length();
        }

        @Override
        public void onPostExecute(Integer result) {
            postThread = Thread.currentThread();
            posted = result;
        }
    }

    @Test
    public void workRunsOffTheMainThreadAndTheResultComesBackOnIt() throws InterruptedException {
        LengthTask task = new LengthTask();
        task.execute("match");
        long deadline = System.currentTimeMillis() + 5000;
        // Each pass runs whatever was posted to the main looper, then sleeps briefly; five seconds
        // bounds the wait if no result arrives.
        while (task.posted == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The string has 5 characters, so 5 is the expected length.
        assertEquals(Integer.valueOf(5), task.posted);
        assertNotSame(Looper.getMainLooper().getThread(), task.backgroundThread);
        assertSame(Looper.getMainLooper().getThread(), task.postThread);
        task.cancelExecution();
        assertFalse(task.getRunning().get());
    }
}
