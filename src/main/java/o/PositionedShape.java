/*
 * Immutable holder for a named shape's point converter, ShapeProperty, and its reverse and
 * close-path flags. createContent passes the whole object, together with the drawable and layer,
 * to a new ShapeContent, which can read these settings through the getters.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class PositionedShape implements ContentModel
{
    private final String name;
    private final ValueConverter<PointF, PointF> pointConverter;
    private final ShapeProperty sessionImpl;
    private final boolean reverse;
    private final boolean closePath;
    
    public PositionedShape(final String name, final ValueConverter<PointF, PointF> pointConverter, final ShapeProperty sessionImpl, final boolean reverse, final boolean closePath) {
        this.name = name;
        this.pointConverter = pointConverter;
        this.sessionImpl = sessionImpl;
        this.reverse = reverse;
        this.closePath = closePath;
    }
    
    @Override
    public DrawableContent createContent(final LottieDrawable lottieDrawable, final ContentLayer layer) {
        // Each call builds a new ShapeContent; nothing is cached here.
        return new ShapeContent(lottieDrawable, layer, this);
    }
    
    public String getName() {
        return this.name;
    }
    
    public ValueConverter<PointF, PointF> getPointConverter() {
        return this.pointConverter;
    }
    
    public ShapeProperty getSessionImpl() {
        return this.sessionImpl;
    }
    
    public boolean isReverse() {
        return this.reverse;
    }
    
    public boolean isClosePath() {
        return this.closePath;
    }
}
