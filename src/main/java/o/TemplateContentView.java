/*
 * Wraps one RemoteViews built for the app's own package and a layout id. Each setter adds an
 * action to it, and getRemoteViews hands back that same object, so it reflects every setter called
 * so far.
 */
package o;

import android.content.Context;
import android.text.Html;
import android.widget.RemoteViews;
import com.clevertap.android.pushtemplates.TemplateRenderer;

/**
 * One push template's content view: a RemoteViews on a template layout, filled from the
 * renderer's fields. Blank fields leave their views as the layout has them.
 */
public class TemplateContentView {
    private final Context context;
    private final TemplateRenderer renderer;
    private final RemoteViews remoteViews;

    public TemplateContentView(Context context, int layoutId, TemplateRenderer renderer) {
        this.context = context;
        this.renderer = renderer;
        this.remoteViews = new RemoteViews(context.getPackageName(), layoutId);
    }

    public final RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /** The header: app name, subtitle and small icon. */
    public final void setBaseContent() {
        // The app name is the application's label from the package manager, not a renderer field,
        // so it is always set.
        remoteViews.setTextViewText(TemplateR.id.app_name, context.getApplicationInfo().loadLabel(context.getPackageManager()));
        setText(TemplateR.id.subtitle, renderer.ICustomTabsCallback$Stub());
        remoteViews.setImageViewResource(TemplateR.id.small_icon, renderer.ICustomTabsCallback$Stub$Proxy());
    }

    public final void setTitle(String title) {
        setText(TemplateR.id.title, title);
    }

    public final void setMessage(String message) {
        setText(TemplateR.id.msg, message);
    }

    public final void setBackgroundColor(String color) {
        // Only null and zero-length strings are skipped, here and in the other setters; a string
        // of spaces is still handed on.
        if (color != null && color.length() > 0) {
            // RemoteViews records the call and runs View.setBackgroundColor by name when it is
            // applied; "#FFFFFF" is passed to ColorParser as the default colour.
            remoteViews.setInt(TemplateR.id.content_view, "setBackgroundColor", ColorParser.parseColor(color, "#FFFFFF"));
        }
    }

    public final void setTitleColor(String color) {
        setTextColor(TemplateR.id.title, color);
    }

    public final void setMessageColor(String color) {
        setTextColor(TemplateR.id.msg, color);
    }

    /** Tints the small icon with the renderer's small icon colour. */
    public final void finishSetup() {
        String color = renderer.asBinder();
        if (color != null && color.length() > 0) {
            // Tints through ImageView.setColorFilter by name, with "#000000" passed to ColorParser
            // as the default.
            remoteViews.setInt(TemplateR.id.small_icon, "setColorFilter", ColorParser.parseColor(color, "#000000"));
        }
    }

    private void setText(int viewId, String text) {
        if (text != null && text.length() > 0) {
            // Html.fromHtml reads the text as HTML, so tags style it and entities such as &amp;
            // are decoded.
            remoteViews.setTextViewText(viewId, Html.fromHtml(text));
        }
    }

    private void setTextColor(int viewId, String color) {
        if (color != null && color.length() > 0) {
            // Sets the TextView's colour directly, with black passed to ColorParser as the
            // default.
            remoteViews.setTextColor(viewId, ColorParser.parseColor(color, "#000000"));
        }
    }
}
