/*
 * An adapter subclass that exposes TemplateContentView's setup methods under the names the
 * template subclasses call. Each method forwards to exactly one base method and adds nothing.
 */
package o;

import android.content.Context;
import com.clevertap.android.pushtemplates.TemplateRenderer;

/** TemplateContentView under the names its template subclasses call. */
public class getContentPaddingTop extends TemplateContentView {
    public getContentPaddingTop(Context context, int layoutId, TemplateRenderer renderer) {
        super(context, layoutId, renderer);
    }

    public final void InstrumentAction() {
        setBaseContent();
    }

    public final void HaptikSDK$a(String title) {
        setTitle(title);
    }

    public final void ah$a(String color) {
        setTitleColor(color);
    }

    /**
     * Sets the background colour; values(String), which takes the same kind of argument, sets the
     * message colour instead.
     */
    public final void valueOf(String color) {
        setBackgroundColor(color);
    }

    public final void values(String color) {
        setMessageColor(color);
    }

    public final void values() {
        finishSetup();
    }
}
