/*
 * Builds the activity PendingIntent that a push template fires, carrying the notification's extras
 * into the app.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.clevertap.android.pushtemplates.TemplateRenderer;

/** Pending intents of push templates. */
public final class PendingIntents {
    private PendingIntents() {
    }

    /**
     * Opens the app (its launcher activity when launch is set) with the push extras; the request
     * code keeps each notification's and each kind's intents apart.
     */
    public static PendingIntent create(Context context, int notificationId, Bundle extras, boolean launch, int kind, TemplateRenderer renderer) {
        // With launch off, or when the package has no launcher activity, a bare intent limited to
        // this package is used instead.
        Intent intent = launch ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()) : null;
        if (intent == null) {
            intent = new Intent().setPackage(context.getPackageName());
        }
        intent.putExtras(extras);
        // The request code is notificationId * 10 + kind, so notification 7 with kind 2 gives 72.
        // FLAG_UPDATE_CURRENT puts the new extras into any existing matching PendingIntent.
        return PendingIntent.getActivity(context, notificationId * 10 + kind, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
