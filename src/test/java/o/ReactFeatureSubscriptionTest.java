/*
 * Feeds a PublishSubject into ReactFeatureSubscription through a supplier and counts hide
 * callbacks in a one-element array that the lambda can change. The main looper is idled after
 * subscribing and after each batch of updates so that queued deliveries run before the count is
 * read.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Only the React screen's hide-progress update reaches the callback, and none after dispose. */
@RunWith(RobolectricTestRunner.class)
public class ReactFeatureSubscriptionTest {

    @Test
    public void hidesProgressOnTheReactUpdateUntilDisposed() throws Exception {
        PublishSubject<FeatureUpdate> updates = PublishSubject.create();
        int[] hidden = {0};
        ReactFeatureSubscription subscription = new ReactFeatureSubscription(
                () -> unregisterObserver.from(updates), () -> hidden[0]++);
        waitForMainThread();

        updates.onNext(new FeatureUpdate(EventType.HIDE_PROGRESS_REACT_FRAGMENT));
        updates.onNext(new FeatureUpdate(EventType.BRIGHTCOVE_VIDEO_EVENT));
        waitForMainThread();
        // Dispose comes after a wait, so the first update has already been delivered.
        subscription.dispose();
        updates.onNext(new FeatureUpdate(EventType.HIDE_PROGRESS_REACT_FRAGMENT));
        waitForMainThread();

        // The video event has another type and the last hide update comes after dispose, so the
        // count stays at one.
        assertEquals(1, hidden[0]);
    }

    /**
     * Sleeps and idles the main looper fifty times, about half a second in all, so work posted
     * from other threads has time to reach the looper and run.
     */
    private static void waitForMainThread() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
