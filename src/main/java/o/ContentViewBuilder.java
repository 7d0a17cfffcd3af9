/*
 * build() sets the view up in one fixed pass: base content, then title and message, then three
 * colours read from the renderer, and finishSetup last before it returns the base class's
 * RemoteViews.
 */
package o;

import android.content.Context;
import android.widget.RemoteViews;
import com.clevertap.android.pushtemplates.TemplateRenderer;

/** The basic template's collapsed view: header, title and message in the renderer's colours. */
public class ContentViewBuilder extends TemplateContentView {
    private final TemplateRenderer renderer;

    /** Bit 4 of defaultMask picks the template's own layout over layoutId. */
    public ContentViewBuilder(Context context, TemplateRenderer renderer, int layoutId, int defaultMask) {
        // A mask of 5 has bit 4 set (5 & 4 = 4), so the template's layout wins; a mask of 3 gives
        // 0, so layoutId is used.
        super(context, (defaultMask & 4) != 0 ? TemplateR.layout.content_view_small : layoutId, renderer);
        this.renderer = renderer;
    }

    public final RemoteViews build() {
        setBaseContent();
        setTitle(renderer.asInterface());
        setMessage(renderer.ak$a());
        setBackgroundColor(renderer.HaptikSDK$c());
        setTitleColor(renderer.onTransact());
        setMessageColor(renderer.ak$b());
        finishSetup();
        return getRemoteViews();
    }
}
