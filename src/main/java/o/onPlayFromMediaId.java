/*
 * The constructor registers every animated value with the layer and listens to it, so each change
 * invalidates the drawable. values(before, after) then gathers the trim paths and path contents.
 * Each draw combines the paths under the matrix, trims them, and rebuilds the shader, width,
 * dashes and alpha before stroking.
 */
package o;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a gradient stroke: it strokes the paths drawn after it in its group with the
 * stroke's gradient (linear from the start point to the end point, or radial around the start
 * point out to the end point), its width, caps, joins, dashes and opacity, trimmed by the group's
 * individual trim paths before it.
 */
public class onPlayFromMediaId implements DrawableContent, onSetRepeatMode.Instrument {
    private final LottieDrawable drawable;
    private final updateMbrAndRcc stroke;
    private final onSetRepeatMode<GradientColor> colors;
    private final onSetRepeatMode<Integer> opacity;
    private final onSetRepeatMode<PointF> start;
    private final onSetRepeatMode<PointF> end;
    private final List<onSetRepeatMode<Float>> dashes = new ArrayList<>();
    private final onSetRepeatMode<Float> dashOffset;
    private final List<onPrepare> paths = new ArrayList<>();
    private final onCommand trimPaths = new onCommand();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public onPlayFromMediaId(LottieDrawable drawable, getQueueId layer, updateMbrAndRcc stroke) {
        this.drawable = drawable;
        this.stroke = stroke;
        // Fill, opacity and both points are used unchecked and must be non-null; only the dash
        // pattern and the offset may be missing.
        this.colors = listen(layer, stroke.getFill().Instrument());
        this.opacity = listen(layer, stroke.getOpacity().Instrument());
        this.start = listen(layer, stroke.getStartPoint().Instrument());
        this.end = listen(layer, stroke.getEndPoint().Instrument());
        // With no dash pattern, dashes stays empty and dashEffect returns null, which gives a
        // solid line.
        if (stroke.getDashPattern() != null) {
            for (MediaSessionCompat$MediaSessionImplApi22 dash : stroke.getDashPattern()) {
                dashes.add(listen(layer, dash.Instrument()));
            }
        }
        this.dashOffset = stroke.getOffset() == null ? null : listen(layer, stroke.getOffset().Instrument());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(stroke.getCapType().toPaintCap());
        paint.setStrokeJoin(stroke.getJoinType().toPaintJoin());
    }

    private <A> onSetRepeatMode<A> listen(getQueueId layer, onSetRepeatMode<A> animation) {
        layer.Instrument(animation);
        animation.$values(this);
        return animation;
    }

    @Override
    public void values() {
        // Only invalidates: the shader, width and dashes are rebuilt on every draw, so there is no
        // cache to drop.
        drawable.invalidateSelf();
    }

    @Override
    public void values(List<onAddQueueItem> contentsBefore, List<onAddQueueItem> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            onAddQueueItem content = contentsBefore.get(i);
            // Only individually applied trim paths are taken here; simultaneous ones are left to
            // path contents such as onPrepareFromSearch, which trim their own paths.
            if (content instanceof onSkipToNext
                    && ((onSkipToNext) content).ah$b() == ShapeTrimPath.Type.INDIVIDUALLY) {
                trimPaths.InstrumentAction((onSkipToNext) content);
                ((onSkipToNext) content).Instrument(this);
            }
        }
        for (int i = 0; i < contentsAfter.size(); i++) {
            if (contentsAfter.get(i) instanceof onPrepare) {
                paths.add((onPrepare) contentsAfter.get(i));
            }
        }
    }

    @Override
    public String InstrumentAction() {
        return stroke.getName();
    }

    /** Strokes the group's paths, mapped by the matrix, at the parent's alpha (0-255). */
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (stroke.isHidden()) {
            return;
        }
        // A fresh path is made on each draw; addPath copies the contents' paths, so trimming here
        // never alters the paths they keep.
        Path path = new Path();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).valueOf(), matrix);
        }
        trimPaths.Instrument(path);
        float[] points = {start.ag$a().x, start.ag$a().y, end.ag$a().x, end.ag$a().y};
        matrix.mapPoints(points);
        GradientColor gradient = colors.ag$a();
        if (stroke.getGradientType() == GradientType.LINEAR) {
            paint.setShader(new LinearGradient(points[0], points[1], points[2], points[3],
                    gradient.getColors(), gradient.getPositions(), Shader.TileMode.CLAMP));
        } else {
            // The radius is the mapped distance from start to end, so (0, 0) to (3, 4) gives 5. It
            // is held at 0.001 or more because RadialGradient rejects a radius of 0 or less.
            float radius = (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
            paint.setShader(new RadialGradient(points[0], points[1], Math.max(radius, 0.001f),
                    gradient.getColors(), gradient.getPositions(), Shader.TileMode.CLAMP));
        }
        // mapRadius(1) is the matrix's mean scale, so width and dashes follow the drawn size: at
        // scale 2, a width of 3 becomes 6.
        float scale = matrix.mapRadius(1f);
        paint.setStrokeWidth(stroke.getWidth() * scale);
        paint.setPathEffect(dashEffect(scale));
        // Opacity runs from 0 to 100 and parentAlpha from 0 to 255. Values of 255 and 50 give
        // 255/255 * 50/100 * 255 = 127.5, cut to 127, and the clamp keeps the result within 0 to
        // 255.
        int alpha = (int) (parentAlpha / 255f * opacity.ag$a() / 100f * 255f);
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.drawPath(path, paint);
    }

    /** The dash pattern, scaled; an odd pattern is repeated once so that it alternates. */
    private DashPathEffect dashEffect(float scale) {
        if (dashes.isEmpty()) {
            return null;
        }
        // DashPathEffect needs an even count of intervals, so a pattern of 3 becomes 6 as [a, b,
        // c, a, b, c], where a is a dash the first time and a gap the second.
        int count = dashes.size() % 2 == 0 ? dashes.size() : dashes.size() * 2;
        float[] intervals = new float[count];
        for (int i = 0; i < count; i++) {
            // Each interval is held at 0.1 or more, so no dash or gap is zero or negative.
            intervals[i] = Math.max(dashes.get(i % dashes.size()).ag$a() * scale, 0.1f);
        }
        return new DashPathEffect(intervals, dashOffset == null ? 0f : dashOffset.ag$a() * scale);
    }
}
