/*
 * Exercises the shared NotifyDispatcher.INSTANCE pool with NotifyMessage values keyed by
 * NotifyType. The first test subscribes to two types and publishes one, expecting the same message
 * object in one list only. The second publishes before and after subscribing and expects only the
 * later message, so a publish nobody hears is not kept for later subscribers.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.app.dream11.dream11.messagepool.NotifyType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A published message starts its type's tasks, then reaches the subscribers of its type only. */
@RunWith(RobolectricTestRunner.class)
public class NotifyDispatcherTest {

    @Test
    public void aLogOutReachesThePoolListenersOfItsTypeOnly() {
        List<Object> logOut = new ArrayList<>();
        List<Object> reactCallback = new ArrayList<>();
        MessagePool<NotifyMessage> pool = NotifyDispatcher.INSTANCE;
        pool.subscribe(NotifyType.LOG_OUT, logOut::add);
        pool.subscribe(NotifyType.REACT_CALLBACK, reactCallback::add);

        NotifyMessage message = new NotifyMessage(NotifyType.LOG_OUT);
        pool.publish(message);

        assertEquals(1, logOut.size());
        assertSame(message, logOut.get(0));
        assertEquals(0, reactCallback.size());
    }

    @Test
    public void aTypeWithoutSubscribersStillRunsItsTaskWithoutReact() {
        List<NotifyMessage> followUpdates = new ArrayList<>();
        NotifyDispatcher.INSTANCE.publish(new NotifyMessage(NotifyType.UPDATE_FOLLOW_STATUS));
        // The cast fixes which subscriber interface the method reference implements when passed to
        // subscribe.
        NotifyDispatcher.INSTANCE.subscribe(NotifyType.UPDATE_FOLLOW_STATUS, (MessageBus.Subscriber<NotifyMessage>) followUpdates::add);
        NotifyDispatcher.INSTANCE.publish(new NotifyMessage(NotifyType.UPDATE_FOLLOW_STATUS));

        assertEquals(1, followUpdates.size());
    }
}
