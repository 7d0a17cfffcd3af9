/*
 * Only chooses the layout and hands it to ContentViewBuilder, with 0 as the last argument.
 */
package o;

import android.content.Context;
import com.clevertap.android.pushtemplates.TemplateRenderer;

/** The basic template's expanded view. */
public class SecondaryContentViewBuilder extends ContentViewBuilder {
    /** Bit 4 of defaultMask picks the template's own layout over layoutId. */
    public SecondaryContentViewBuilder(Context context, TemplateRenderer renderer, int layoutId, int defaultMask) {
        // Only the mask value 4 matters; for example, defaultMask 5 gets content_view_big, while 3
        // keeps layoutId.
        super(context, renderer, (defaultMask & 4) != 0 ? TemplateR.layout.content_view_big : layoutId, 0);
    }
}
