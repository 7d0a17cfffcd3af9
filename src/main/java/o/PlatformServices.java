/*
 * Wraps one Context: string lookups go to its resources, sharing starts a chooser activity from
 * it, and the picture-in-picture checks read its package manager and app-ops service.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * What features ask of the platform: the app's texts and the system share sheet.
 */
public class PlatformServices {
    private final Context context;

    public PlatformServices(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    /**
     * The args fill the string's format specifiers, as with Context.getString and format
     * arguments.
     */
    public String getString(int id, Object... args) {
        return context.getString(id, args);
    }

    /** Opens the share sheet for text of the given MIME type. */
    public void shareText(String extraText, String mimeType) {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, extraText).setType(mimeType);
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a non-activity context such as the
        // application, and the chooser is shown without a title.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Whether the device has picture-in-picture. */
    public boolean isPipSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /** Whether the user lets this app show picture-in-picture (the system's per-app setting). */
    public boolean isPipEnabled() {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // A missing AppOpsManager counts as not enabled, and only MODE_ALLOWED counts as enabled,
        // so any other mode gives false.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
