/*
 * Builds a notification from a push template: subclasses supply the content views and the content
 * and delete intents, and build combines them with values read from the shared TemplateRenderer.
 * build calls the four factory methods and the renderer once each, then hands everything to
 * applyCommonSettings. applyCommonSettings fills in the notification builder and returns it.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public abstract class TemplateNotificationBuilder {
    private TemplateRenderer renderer;

    public TemplateNotificationBuilder(TemplateRenderer templateRenderer) {
        Intrinsics.checkNotNullParameter(templateRenderer, "renderer");
        this.renderer = templateRenderer;
    }

    /**
     * A null view or delete intent leaves that builder setting untouched, but the content intent
     * is set even when null.
     */
    protected androidx.core.app.NotificationCompat.Builder applyCommonSettings(androidx.core.app.NotificationCompat.Builder builder, RemoteViews contentView, RemoteViews bigContentView, String title, PendingIntent contentIntent, PendingIntent deleteIntent) {
        Intrinsics.checkNotNullParameter(builder, "notificationBuilder");
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }
        if (contentView != null) {
            builder.setCustomContentView(contentView);
        }
        if (bigContentView != null) {
            builder.setCustomBigContentView(bigContentView);
        }
        // Subtext is set only on Android 12 and later.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setSubText(this.renderer.ICustomTabsCallback$Stub());
        }
        // The title text is parsed as HTML, the vibration pattern is a single zero delay, and the
        // timestamp is the current time.
        androidx.core.app.NotificationCompat.Builder withTitle = builder.setSmallIcon(this.renderer.ICustomTabsCallback$Stub$Proxy()).setContentTitle(Html.fromHtml(title)).setContentIntent(contentIntent).setVibrate(new long[]{0}).setWhen(System.currentTimeMillis());
        String color = this.renderer.asBinder();
        // A null renderer colour falls back to white; a string that Color.parseColor cannot read
        // throws IllegalArgumentException.
        androidx.core.app.NotificationCompat.Builder onlyAlertOnce = withTitle.setColor(Color.parseColor(color != null ? color : "#FFFFFF")).setAutoCancel(true).setOnlyAlertOnce(true);
        Intrinsics.checkNotNullExpressionValue(onlyAlertOnce, "notificationBuilder.setS\u2026  .setOnlyAlertOnce(true)");
        return onlyAlertOnce;
    }

    protected abstract RemoteViews createBigContentView(Context context, TemplateRenderer templateRenderer);

    protected abstract PendingIntent createContentIntent(Context context, Bundle extras, int notificationId);

    protected abstract RemoteViews createContentView(Context context, TemplateRenderer templateRenderer);

    protected abstract PendingIntent createDeleteIntent(Context context, Bundle extras, int notificationId);

    public androidx.core.app.NotificationCompat.Builder build(Context context, Bundle extras, int notificationId, androidx.core.app.NotificationCompat.Builder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(builder, "nb");
        // The arguments are evaluated left to right: content view, big content view, title,
        // content intent, then delete intent.
        return applyCommonSettings(builder, createContentView(context, this.renderer), createBigContentView(context, this.renderer), this.renderer.asInterface(), createContentIntent(context, extras, notificationId), createDeleteIntent(context, extras, notificationId));
    }
}
