/*
 * Drives a pooled wrapper over a main-looper Handler. Messages are obtained and sent through the
 * wrapper, and can be queried and removed by their what code. A sent wrapper goes back to a pool
 * for reuse. The paused looper holds everything in the queue until the test idles it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PooledMessageHandlerTest {

    @Test
    public void messagesReachTheHandlerAndFrontOfQueueGoesFirst() {
        final List<String> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(msg.what + ":" + msg.arg1 + ":" + msg.obj);
            }
        };
        // Pausing keeps every sent message queued, so the check and removal of what 2 below happen
        // before any delivery.
        ShadowLooper.pauseMainLooper();
        applyButtonTint wrapper = new PooledMessageHandler(handler);
        wrapper.valueOf(1, "a").Instrument();
        wrapper.Instrument(2, 7, 0).Instrument();
        // This message is sent after message 1 yet is delivered first, and its string "3:0:front"
        // shows that what, arg1 and obj come through.
        assertTrue(wrapper.Instrument(wrapper.valueOf(3, 0, 0, "front")));
        assertTrue(wrapper.valueOf(2));
        wrapper.Instrument(2);
        // After removal no what-2 message is left, so the received list never holds a "2:7:..."
        // entry.
        assertFalse(wrapper.valueOf(2));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("3:0:front", "1:0:a"), received);
    }

    @Test
    public void aReleasedWrapperIsReusedForTheNextMessage() {
        Handler handler = new Handler(Looper.getMainLooper());
        applyButtonTint wrapper = new PooledMessageHandler(handler);
        applyButtonTint.Instrument first = wrapper.values(5);
        first.Instrument();
        applyButtonTint.Instrument second = wrapper.values(6);
        // Sending the first wrapper returned it to the pool, so the next obtain hands back the
        // very same object.
        assertTrue(first == second);
        second.Instrument();
        ShadowLooper.idleMainLooper();
    }
}
