/*
 * Builds a text/plain ACTION_SEND intent carrying the panel's text, wraps it in the system chooser
 * with no title, and starts it from the panel's context.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares its text through the system share sheet when its share button is clicked (ShareClickListener).
 */
public class SharePanel {
    private final Context context;
    private final String text;

    public SharePanel(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public static void onShareClick(SharePanel panel) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, panel.text);
        Intent chooser = Intent.createChooser(send, null);
        // A context that is not an Activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(panel.context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        panel.context.startActivity(chooser);
    }
}
