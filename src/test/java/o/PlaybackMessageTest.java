/*
 * Builds PlaybackMessage objects whose sender adds them straight to a list, so the effect of send
 * can be checked at once. The tests confirm that type and payload reach the sender and that a sent
 * message can no longer be changed. They also confirm that blockUntilDelivered returns once
 * processing has been marked, and throws TimeoutException when it never is. Each message gets its
 * own started HandlerThread looper.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;

import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackMessageTest {
    private final List<Object> delivered = new ArrayList<>();

    private PlaybackMessage message() {
        HandlerThread thread = new HandlerThread("playback");
        thread.start();
        // The first lambda records each message as "type:payload"; the second ignores what it
        // receives.
        return new PlaybackMessage(m -> delivered.add(m.getType() + ":" + m.getPayload()),
                (type, payload) -> { }, Timeline.EMPTY, 0, System::currentTimeMillis, thread.getLooper());
    }

    @Test
    public void sendDeliversTypeAndPayloadAndBlockingSeesTheOutcome() throws Exception {
        PlaybackMessage message = message().setType(7).setPayload("p").send();
        assertEquals("7:p", delivered.get(0));
        // Processing is marked twice, true then false, and blocking afterwards still returns true
        // well within the 1000 ms limit.
        message.markProcessed(true);
        message.markProcessed(false);
        assertTrue(message.blockUntilDelivered(1000));
    }

    @Test(expected = IllegalStateException.class)
    public void aSentMessageCannotChange() {
        message().send().setType(1);
    }

    @Test(expected = TimeoutException.class)
    public void blockingTimesOutWhenNothingProcessesIt() throws Exception {
        // Nothing marks this message processed, so the 20 ms wait ends in TimeoutException.
        message().send().blockUntilDelivered(20);
    }
}
