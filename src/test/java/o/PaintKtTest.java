/*
 * Tests the event transport runtime, where a session created for a render target sends named
 * events with an encoding, a payload and a completion callback. One test goes through the shared
 * initialized instance and waits for an asynchronous error. The others build the runtime directly
 * with fixed clocks and a recording scheduler, so the scheduled context and event can be
 * inspected.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaintKtTest {
    /**
     * Builds a target that declares its own supported encodings, unlike the plain target used in
     * the last test.
     */
    private static RenderTarget target(String name, Set<HSLToColor> keys) {
        return new EncodedRenderTarget() {
            public String getName() { return name; }
            public byte[] getExtras() { return null; }
            public Set<HSLToColor> getSupportedKeys() { return keys; }
        };
    }

    @Test
    public void anEventReachesTheServedRuntimeWhichRefusesAnUnknownBackend() throws Exception {
        PaintKt.initialize(RuntimeEnvironment.getApplication());
        // The callback runs on another thread, so the error is passed out through this array and
        // the latch.
        Exception[] result = new Exception[1];
        CountDownLatch done = new CountDownLatch(1);

        PaintKt.getInstance().createSession(target("no-such-backend", Collections.singleton(HSLToColor.of("json"))))
                .send("clicks", HSLToColor.of("json"), Event.ofData(7, new byte[] {1, 2}), error -> {
                    result[0] = error;
                    done.countDown();
                });

        // The wait is bounded, so a callback that never runs fails the test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(result[0] instanceof IllegalArgumentException);
        // The error message must name the unknown backend.
        assertTrue(result[0].getMessage().contains("no-such-backend"));
    }

    @Test
    public void sendStampsBothClocksAndTakesTheEventsPriority() {
        List<Object> scheduled = new ArrayList<>();
        // The first supplier stamps the event timestamp and the second its uptime, as the asserts
        // show with 1000 and 42. The scheduler lambda stores the context and then the event, which
        // fixes the indexes read below.
        PaintKt paint = new PaintKt(() -> 1000L, () -> 42L,
                (context, event, callback) -> { scheduled.add(context); scheduled.add(event); },
                new ShaderKt(), new StartupInitializer(RuntimeEnvironment.getApplication()));

        paint.createSession(target("cct", Collections.singleton(HSLToColor.of("proto"))))
                .send("clicks", HSLToColor.of("proto"), Event.ofUrgent(3, new byte[] {9}), error -> { });

        RenderContext context = (RenderContext) scheduled.get(0);
        EventRecord.Encoded event = (EventRecord.Encoded) scheduled.get(1);
        assertEquals("cct", context.getName());
        // An urgent event is expected to be scheduled at the highest priority.
        assertEquals(Priority.HIGHEST, context.getPriority());
        assertEquals(1000L, event.timestamp);
        assertEquals(42L, event.getUptime());
        assertEquals("clicks", event.getName());
        assertEquals(Integer.valueOf(3), event.getCode());
        assertEquals(HSLToColor.of("proto"), event.getPayload().getEncoding());
        assertArrayEquals(new byte[] {9}, event.getPayload().getBytes());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aPlainTargetsSessionTakesOnlyProto() {
        PaintKt paint = new PaintKt(() -> 0L, () -> 0L, (context, event, callback) -> { },
                new ShaderKt(), new StartupInitializer(RuntimeEnvironment.getApplication()));
        // This target declares no supported encodings, so its session is expected to accept only
        // proto.
        RenderTarget plain = new RenderTarget() {
            public String getName() { return "cct"; }
            public byte[] getExtras() { return null; }
        };
        // The json encoding makes send throw directly to the caller rather than through the
        // callback.
        paint.createSession(plain).send("clicks", HSLToColor.of("json"), Event.ofData(new byte[0]), error -> { });
    }
}
