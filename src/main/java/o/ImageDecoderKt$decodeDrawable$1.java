/*
 * Builds the event transport component once a Builder has a context, and hands scheduled events to
 * the transport runtime off the caller's thread. Events run on one single-thread executor, so they
 * are handed over one at a time in the order scheduled. Target describes each event's destination
 * and its one encoding to the runtime, and toEvent maps the context's priority onto the runtime's
 * event kinds.
 */
package o;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.runtime.EncodedDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The component that PathKt describes: it builds PaintKt with a wall clock, an uptime clock, a
 * scheduler that hands events on to the served transport runtime, and the runtime's starter. The
 * scheduler's worker thread is the resource that close releases.
 */
final class ImageDecoderKt$decodeDrawable$1 extends PathKt {
    private final PaintKt paint;
    private final ManagedResource usable;

    private ImageDecoderKt$decodeDrawable$1(Context context) {
        // One thread for the whole component, shared by the scheduler and shut down through
        // usable.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // shutdown stops new events from being accepted; events already queued still run.
        this.usable = executor::shutdown;
        // Wall-clock time for timestamps and uptime that does not jump when the wall clock
        // changes.
        this.paint = new PaintKt(System::currentTimeMillis, SystemClock::elapsedRealtime,
                new RuntimeScheduler(executor), new ShaderKt(), new StartupInitializer(context));
    }

    static PathKt.Provider provider() {
        return new Builder();
    }

    @Override
    PaintKt getPaint() {
        return this.paint;
    }

    @Override
    ManagedResource getUsable() {
        return this.usable;
    }

    /**
     * Holds the context between create and build; build fails until create has run.
     */
    private static final class Builder implements PathKt.Provider {
        private Context context;

        @Override
        public PathKt.Provider create(Context appContext) {
            // Null is rejected at once instead of surfacing later inside build.
            if (appContext == null) {
                throw new NullPointerException("appContext");
            }
            this.context = appContext;
            // Returns the same builder, so build can follow in the same chain.
            return this;
        }

        @Override
        public PathKt build() {
            if (this.context == null) {
                throw new IllegalStateException("Context must be set");
            }
            return new ImageDecoderKt$decodeDrawable$1(this.context);
        }
    }

    /**
     * Hands each event on to the served runtime, which stores it and schedules its upload, on the
     * component's worker thread; a failure reaches the callback.
     */
    private static final class RuntimeScheduler implements EventScheduler {
        private final ExecutorService executor;

        RuntimeScheduler(ExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public void schedule(RenderContext context, EventRecord record, SendCallback callback) {
            // Only encoded records are accepted; any other kind fails with ClassCastException on
            // the calling thread before anything is queued.
            EventRecord.Encoded event = (EventRecord.Encoded) record;
            this.executor.execute(() -> {
                try {
                    // The runtime's Encoding is made from the payload encoding's name, so both
                    // sides agree on it.
                    Encoding encoding = Encoding.of(event.getPayload().getEncoding().getName());
                    // The payload is already bytes, so the transformer passes it through
                    // unchanged.
                    TransportRuntime.getInstance()
                            .newFactory(new Target(context, encoding))
                            .getTransport(event.getName(), byte[].class, encoding, bytes -> bytes)
                            .schedule(toEvent(context, event), callback);
                } catch (RuntimeException e) {
                    callback.onSchedule(e);
                }
            });
        }

        /**
         * VERY_LOW maps to telemetry, HIGHEST to urgent, any other priority to data; with priority
         * HIGHEST and code 7 the result is Event.ofUrgent(7, bytes).
         */
        private static Event<byte[]> toEvent(RenderContext context, EventRecord.Encoded event) {
            byte[] bytes = event.getPayload().getBytes();
            Integer code = event.getCode();
            switch (context.getPriority()) {
                case VERY_LOW:
                    // A null code gives an event with no code at all.
                    return code == null ? Event.ofTelemetry(bytes) : Event.ofTelemetry(code, bytes);
                case HIGHEST:
                    return code == null ? Event.ofUrgent(bytes) : Event.ofUrgent(code, bytes);
                default:
                    return code == null ? Event.ofData(bytes) : Event.ofData(code, bytes);
            }
        }
    }

    /**
     * Destination named by the render context, with its extras and the single encoding chosen for
     * the event.
     */
    private static final class Target implements EncodedDestination {
        private final RenderContext context;
        private final Encoding encoding;

        Target(RenderContext context, Encoding encoding) {
            this.context = context;
            this.encoding = encoding;
        }

        @Override
        public String getName() {
            return this.context.getName();
        }

        @Override
        public byte[] getExtras() {
            return this.context.getExtras();
        }

        @Override
        public Set<Encoding> getSupportedEncodings() {
            // Offering only the event's own encoding means the payload is sent as encoded.
            return Collections.singleton(this.encoding);
        }
    }
}
