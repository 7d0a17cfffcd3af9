/*
 * Holds the fields of one send without allowing changes; its package-private constructor is called
 * by DefaultSession.send. The payload is not stored separately. getPayload reads it from the event
 * each time, so it is always the event's own bytes.
 */
package o;

import com.google.android.datatransport.Event;

/**
 * One event of a session on its way to the sender: the session's context, the transport's name,
 * the event, and its payload in the chosen encoding.
 */
public final class DispatchRequest {
    private final RenderContext context;
    private final String name;
    private final Event<byte[]> event;
    private final HSLToColor encoding;

    DispatchRequest(RenderContext context, String name, Event<byte[]> event, HSLToColor encoding) {
        this.context = context;
        this.name = name;
        this.event = event;
        this.encoding = encoding;
    }

    public RenderContext getContext() {
        return this.context;
    }

    public String getName() {
        return this.name;
    }

    public Event<byte[]> getEvent() {
        return this.event;
    }

    public HSLToColor getEncoding() {
        return this.encoding;
    }

    public byte[] getPayload() {
        return this.event.getPayload();
    }
}
