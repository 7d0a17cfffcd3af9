/*
 * Supplies the views and intents for a push-template notification. The collapsed and expanded
 * views are both built from the per-call renderer, through ContentViewBuilder and
 * SecondaryContentViewBuilder with the same arguments 0 and 4. The tap intent comes from
 * PendingIntents.create using the renderer stored at construction.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class TemplateBuilder extends TemplateNotificationBuilder {
    private TemplateRenderer renderer;

    public TemplateBuilder(TemplateRenderer templateRenderer) {
        super(templateRenderer);
        ParameterChecks.checkNotNull(templateRenderer, "renderer");
        // The renderer is kept because createContentIntent uses it rather than any per-call
        // renderer.
        this.renderer = templateRenderer;
    }

    @Override // o.TemplateStyle
    protected RemoteViews createContentView(Context context, TemplateRenderer templateRenderer) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(templateRenderer, "renderer");
        return new ContentViewBuilder(context, templateRenderer, 0, 4).build();
    }

    @Override // o.TemplateStyle
    protected RemoteViews createBigContentView(Context context, TemplateRenderer templateRenderer) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(templateRenderer, "renderer");
        return new SecondaryContentViewBuilder(context, templateRenderer, 0, 4).build();
    }

    @Override // o.TemplateStyle
    protected PendingIntent createContentIntent(Context context, Bundle bundle, int id) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(bundle, "extras");
        // The context, id and extras pass through unchanged, together with the fixed arguments
        // true and 1 and the stored renderer.
        return PendingIntents.create(context, id, bundle, true, 1, this.renderer);
    }

    @Override // o.TemplateStyle
    protected PendingIntent createDeleteIntent(Context context, Bundle bundle, int id) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(bundle, "extras");
        // The arguments are still checked, but null is returned, so this builder gives the
        // notification no delete intent.
        return null;
    }
}
