/*
 * There is one shared instance, reached through the static field values or the values() method,
 * which returns this. Each valueOf call overwrites the partner id and endpoint, so the last call
 * wins.
 */
package o;

import android.content.Context;

/**
 * The partner attribution client. Its service is outside this build, so valueOf only keeps the
 * settings it is started with.
 */
public final class NotificationManagerCompat$ServiceConnectedEvent {
    public static final NotificationManagerCompat$ServiceConnectedEvent values = new NotificationManagerCompat$ServiceConnectedEvent();
    private String partnerId;
    private String endpoint;

    private NotificationManagerCompat$ServiceConnectedEvent() {
    }

    public NotificationManagerCompat$ServiceConnectedEvent values() {
        return this;
    }

    public void valueOf(Context context, String partnerId, boolean debug, boolean sandbox, String endpoint) {
        this.partnerId = partnerId;
        this.endpoint = endpoint;
    }
}
