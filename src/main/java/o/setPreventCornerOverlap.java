/*
 * Builds a view on top of its parent from a context, an int and a TemplateRenderer, then copies
 * four renderer values into inherited setters, in the order shown, before a final values() call.
 */
package o;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public class setPreventCornerOverlap extends getContentPaddingTop {
    public setPreventCornerOverlap(Context context, int i, TemplateRenderer templateRenderer) {
        super(context, i, templateRenderer);
        // Each argument is checked along with its name before any renderer value is read.
        addFragmentOnAttachListener.Instrument(context, "context");
        addFragmentOnAttachListener.Instrument(templateRenderer, "renderer");
        InstrumentAction();
        HaptikSDK$a(templateRenderer.asInterface());
        ah$a(templateRenderer.onTransact());
        valueOf(templateRenderer.HaptikSDK$c());
        values(templateRenderer.ak$b());
        values();
    }
}
