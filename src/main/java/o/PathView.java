/*
 * React Native SVG view whose shape is set by the d prop. setD parses the string with
 * SvgPathParser, and getPath returns that cached Path whatever canvas or paint it is given.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.horcrux.svg.RenderableView;

public class PathView extends RenderableView {
    private Path path;

    public PathView(ReactContext reactContext) {
        super(reactContext);
        SvgPathParser.scale = this.mScale;
        this.path = new Path();
    }

    @ReactProp(name = "d")
    public void setD(String d) {
        this.path = SvgPathParser.parse(d);
        // Read straight after parse, because the elements come from a static field on the parser.
        this.elements = SvgPathParser.elements;
        invalidate();
    }

    @Override
    public Path getPath(Canvas canvas, Paint paint) {
        return this.path;
    }
}
