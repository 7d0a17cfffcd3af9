/*
 * A plain View with only the Context constructor; with no AttributeSet constructor, layout
 * inflation cannot create it.
 */
package o;

import android.content.Context;
import android.view.View;

/** The view that a CanvasPainter draws for. */
public class PaintView extends View {
    public PaintView(Context context) {
        super(context);
    }
}
