/*
 * Checks each event's encoding against the set of encodings the target accepts. It then wraps the
 * event, together with the session's render context, in a DispatchRequest for the EventSender. The
 * three fields are fixed at construction, so every request from one session shares the same
 * context and sender.
 */
package o;

import com.google.android.datatransport.Event;

import java.util.Set;

/**
 * A target's session: it sends events to the target in one of the encodings the target accepts.
 */
public final class DefaultSession {
    private final Set<HSLToColor> supportedKeys;
    private final RenderContext context;
    private final EventSender sender;

    DefaultSession(Set<HSLToColor> supportedKeys, RenderContext context, EventSender sender) {
        this.supportedKeys = supportedKeys;
        this.context = context;
        this.sender = sender;
    }

    /**
     * Hands the event to the sender under the transport's name; an encoding the target does not
     * accept is refused.
     */
    public void send(String name, HSLToColor encoding, Event<byte[]> event, SendCallback callback) {
        // The check runs before any request is built, so the sender never receives an encoding the
        // target does not accept.
        if (!this.supportedKeys.contains(encoding)) {
            throw new IllegalArgumentException("Encoding " + encoding.getName() + " is not accepted by this session's target, only " + this.supportedKeys);
        }
        this.sender.send(new DispatchRequest(this.context, name, event, encoding), callback);
    }
}
