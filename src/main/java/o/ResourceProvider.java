package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

/**
 * Reads strings, colours, drawables and dimensions from the app's resources for view models and
 * presenters, which keep no Context of their own.
 */
public class ResourceProvider {

    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    /** The plural form of the string for this count, formatted with the arguments. */
    public String formatQuantity(int id, int count, Object... formatArgs) {
        return context.getResources().getQuantityString(id, count, formatArgs);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(context, id);
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** The dimension in pixels. */
    public float getDimension(int id) {
        return context.getResources().getDimension(id);
    }

    /** Text that carries HTML markup, such as bold or line breaks, as styled text. */
    public static Spanned formatText(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
