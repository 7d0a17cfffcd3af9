/*
 * Builds a Lottie ellipse path from an animated centre and size, and keeps it until told to
 * rebuild. The constructor adds both animations to the layer and passes this object to each of
 * them. The two-list values() passes it to each simultaneous trim path before the shape. The
 * no-argument values() drops the cache and invalidates the drawable, so the next valueOf rebuilds
 * the path.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * The content of a positioned shape: an ellipse of the shape's size around its position, drawn
 * the other way round when the shape is reversed, closed when the shape says so, and rebuilt when
 * either value changes.
 */
public class ShapeContent implements DrawableContent, onPrepare, onSetRepeatMode.Instrument {
    private final LottieDrawable drawable;
    private final PositionedShape shape;
    private final onSetRepeatMode<PointF> position;
    private final onSetRepeatMode<PointF> size;
    private final onCommand trimPaths = new onCommand();
    private final Path path = new Path();
    /**
     * True while path matches the current centre and size; valueOf sets it and values() clears it.
     */
    private boolean cached;

    public ShapeContent(LottieDrawable drawable, ContentLayer layer, PositionedShape shape) {
        this.drawable = drawable;
        this.shape = shape;
        this.position = shape.getPointConverter().Instrument();
        this.size = shape.getSessionImpl().Instrument();
        layer.Instrument(position);
        layer.Instrument(size);
        position.$values(this);
        size.$values(this);
    }

    @Override
    public void values() {
        // Only marks the path stale; the rebuild waits for the next valueOf.
        cached = false;
        drawable.invalidateSelf();
    }

    @Override
    public void values(List<onAddQueueItem> contentsBefore, List<onAddQueueItem> contentsAfter) {
        // Only contentsBefore is read, and only its SIMULTANEOUSLY trim paths are kept;
        // contentsAfter is ignored.
        for (int i = 0; i < contentsBefore.size(); i++) {
            onAddQueueItem content = contentsBefore.get(i);
            if (content instanceof onSkipToNext
                    && ((onSkipToNext) content).ah$b() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                trimPaths.InstrumentAction((onSkipToNext) content);
                ((onSkipToNext) content).Instrument(this);
            }
        }
    }

    @Override
    public String InstrumentAction() {
        return shape.getName();
    }

    @Override
    public Path valueOf() {
        if (cached) {
            return path;
        }
        path.reset();
        PointF center = position.ag$a();
        PointF extent = size.ag$a();
        // For a size of 100 by 60, halfWidth 50 and halfHeight 30 give handleX 27.615 and handleY
        // 16.569, and the path starts at the top point (cx, cy - 30).
        float halfWidth = extent.x / 2f;
        float halfHeight = extent.y / 2f;
        // Four quarter arcs from the top, each a cubic whose handles are 0.5523 of the radius.
        float handleX = halfWidth * 0.5523f;
        float handleY = halfHeight * 0.5523f;
        // With -1 every x offset flips, so after the top point the path goes left first and runs
        // the other way round.
        float side = shape.isReverse() ? -1f : 1f;
        float cx = center.x;
        float cy = center.y;
        path.moveTo(cx, cy - halfHeight);
        path.cubicTo(cx + side * handleX, cy - halfHeight, cx + side * halfWidth, cy - handleY, cx + side * halfWidth, cy);
        path.cubicTo(cx + side * halfWidth, cy + handleY, cx + side * handleX, cy + halfHeight, cx, cy + halfHeight);
        path.cubicTo(cx - side * handleX, cy + halfHeight, cx - side * halfWidth, cy + handleY, cx - side * halfWidth, cy);
        path.cubicTo(cx - side * halfWidth, cy - handleY, cx - side * handleX, cy - halfHeight, cx, cy - halfHeight);
        if (shape.isClosePath()) {
            path.close();
        }
        // Trim is applied before caching, so the cached path already includes it, and a trim
        // change needs values() to clear the cache.
        trimPaths.Instrument(path);
        cached = true;
        return path;
    }
}
