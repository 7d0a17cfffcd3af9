/*
 * Shares a capture URI with camera apps through intent flags and explicit grants to each package,
 * and later revokes those grants.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Lends a capture target to the camera app: the URI goes into the capture intent, with write
 * access granted to each app that can take it, and is taken back once the photo is in.
 */
public final class CaptureUriHelper {
    private static final int FLAGS = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

    private CaptureUriHelper() {
    }

    public static void attachOutputUri(Context context, Intent intent, Uri uri) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(FLAGS);
        // Every package that can resolve the intent gets the grant, so whichever one handles it
        // can write the photo.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            context.grantUriPermission(info.activityInfo.packageName, uri, FLAGS);
        }
    }

    public static void revokeUriPermissions(Context context, Uri uri) {
        // This revokes read and write access for every package granted above, so it belongs after
        // the capture result has arrived.
        context.revokeUriPermission(uri, FLAGS);
    }
}
