/*
 * The path is built in valueOf and cached until an animation reports a change through values(),
 * which drops the cache and invalidates the drawable. values(before, after) takes the
 * simultaneously applied trim paths that come before it in the group.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * The content of a rectangle shape: a rectangle of the shape's size around its position, its
 * corners rounded by the shape's radius (at most half the shorter side), drawn the other way round
 * when the shape is reversed, and rebuilt when a value changes.
 */
public class onPrepareFromSearch implements DrawableContent, onPrepare, onSetRepeatMode.Instrument {
    private final LottieDrawable drawable;
    private final onVolumeChanged shape;
    private final onSetRepeatMode<PointF> position;
    private final onSetRepeatMode<PointF> size;
    private final onSetRepeatMode<Float> radius;
    private final onCommand trimPaths = new onCommand();
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private boolean cached;

    public onPrepareFromSearch(LottieDrawable drawable, getQueueId layer, onVolumeChanged shape) {
        this.drawable = drawable;
        this.shape = shape;
        this.position = shape.getPosition().Instrument();
        this.size = shape.getSize().Instrument();
        // A shape without getType has no corner animation, so radius stays null and the corners
        // are square.
        this.radius = shape.getType() == null ? null : shape.getType().Instrument();
        layer.Instrument(position);
        layer.Instrument(size);
        layer.Instrument(radius);
        position.$values(this);
        size.$values(this);
        if (radius != null) {
            radius.$values(this);
        }
    }

    @Override
    public void values() {
        cached = false;
        drawable.invalidateSelf();
    }

    @Override
    public void values(List<onAddQueueItem> contentsBefore, List<onAddQueueItem> contentsAfter) {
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
        // The path returned is this content's own object, reused on every call until values()
        // clears the flag.
        if (cached) {
            return path;
        }
        path.reset();
        PointF center = position.ag$a();
        PointF extent = size.ag$a();
        float halfWidth = extent.x / 2f;
        float halfHeight = extent.y / 2f;
        // A size of 100 by 40 with radius 30 gives a corner of 20, half the shorter side, so the
        // short ends become half circles.
        float corner = radius == null ? 0f : Math.min(radius.ag$a(), Math.min(halfWidth, halfHeight));
        // Position is the centre: centre (50, 50) with size 100 by 40 gives the rectangle from (0,
        // 30) to (100, 70).
        rect.set(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight);
        // The direction sets which way the outline runs, and that decides which part a trim keeps.
        path.addRoundRect(rect, corner, corner, shape.isReversed() ? Path.Direction.CCW : Path.Direction.CW);
        // Trimming happens once per rebuild, so the cached path is already trimmed.
        trimPaths.Instrument(path);
        cached = true;
        return path;
    }
}
