/*
 * Process-wide entry point. It builds a dependency component once from an application Context,
 * hands out the PaintKt that the component holds, opens sessions for render targets and schedules
 * outgoing events. initialize must run before getInstance, which otherwise throws
 * IllegalStateException. send turns a DispatchRequest into an EventRecord stamped from two
 * TimeSources. It passes that record to the EventScheduler together with a priority-adjusted
 * context and the callback.
 */
package o;

import app.InjectConstructor;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

@SingleInstance
public class PaintKt implements EventSender {
    /**
     * Volatile so that the double-checked locking in initialize publishes a fully built component
     * to other threads.
     */
    private static volatile PathKt instance;
    private final TimeSource bitmapRenderer;
    private final TimeSource pathRenderer;
    private final EventScheduler pointProvider;
    private final ShaderKt shader;

    /**
     * Only the first call builds the component; later calls keep the existing one, even when given
     * a different Context.
     */
    static public void initialize(Context applicationContext) {
        if (instance == null) {
            synchronized (PaintKt.class) {
                if (instance == null) {
                    instance = ImageDecoderKt$decodeDrawable$1.provider()
                            .create(applicationContext)
                            .build();
                }
            }
        }
    }

    public static PaintKt getInstance() {
        PathKt localRef = instance;
        if (localRef == null) {
            throw new IllegalStateException("Not initialized!");
        } else {
            return localRef.getPaint();
        }
    }

    @InjectConstructor
    PaintKt(TimeSource bitmapRenderer,
            TimeSource pathRenderer,
            EventScheduler pointProvider,
            ShaderKt shader,
            StartupInitializer debugGrpcContextualInterceptor) {
        this.bitmapRenderer = bitmapRenderer;
        this.pathRenderer = pathRenderer;
        this.pointProvider = pointProvider;
        this.shader = shader;
        // Starting the initializer here ties it to construction, so it has been started by the
        // time any PaintKt instance exists.
        debugGrpcContextualInterceptor.ensureStarted();
    }

    public DefaultSession createSession(RenderTarget renderRequest) {
        Set<HSLToColor> opts = getKeys(renderRequest);
        RenderContext.Builder valuesBuilder = RenderContext.builder()
                                                           .setName(renderRequest.getName())
                                                           .setExtras(renderRequest.getExtras());
        return new DefaultSession(opts, valuesBuilder.build(), this);
    }

    /**
     * An encoded target contributes its own supported keys as an unmodifiable view; every other
     * target gets a one-element set holding the proto key.
     */
    private static Set<HSLToColor> getKeys(RenderTarget renderRequest) {
        if (renderRequest instanceof EncodedRenderTarget) {
            Set<HSLToColor> keys = ((EncodedRenderTarget) renderRequest).getSupportedKeys();
            return Collections.unmodifiableSet(keys);
        }

        return Collections.singleton(HSLToColor.of("proto"));
    }


    public ShaderKt getShader() {
        return this.shader;
    }

    @Override
    public void send(DispatchRequest sdkPartnerInfo, SendCallback onSuccess) {
        // The context's priority is replaced with the event's own priority before scheduling.
        this.pointProvider.schedule(
                sdkPartnerInfo.getContext().withPriority(sdkPartnerInfo.getEvent().getPriority()),
                buildMatrix(sdkPartnerInfo),
                onSuccess);
    }

    private EventRecord buildMatrix(DispatchRequest sdkPartnerInfo) {
        // The timestamp comes from the first TimeSource and the uptime from the second, in the
        // order the constructor received them.
        return EventRecord.builder()
                .setTimestamp(this.bitmapRenderer.currentTimeMillis())
                .setUptime(this.pathRenderer.currentTimeMillis())
                .setName(sdkPartnerInfo.getName())
                .setPayload(new EncodedContent(sdkPartnerInfo.getEncoding(), sdkPartnerInfo.getPayload()))
                .setCode(sdkPartnerInfo.getEvent().getCode())
                .build();
    }
}
