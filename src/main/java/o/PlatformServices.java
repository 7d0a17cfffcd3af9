package o;

import android.content.Context;
import android.content.Intent;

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

    public String getString(int id, Object... args) {
        return context.getString(id, args);
    }

    /** Opens the share sheet for text of the given MIME type. */
    public void shareText(String extraText, String mimeType) {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, extraText).setType(mimeType);
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
