package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;

import o.ElementHolder;

/**
 * Stand-in for react-native-svg's renderable view (the SVG library is not served): a view that
 * draws the path its subclass gives. mScale is the screen density; elements are the path's
 * elements as the subclass last set them.
 */
public abstract class RenderableView extends ViewGroup {
    public float mScale;
    public ArrayList<ElementHolder> elements;

    public RenderableView(ReactContext reactContext) {
        super(reactContext);
        mScale = reactContext.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public abstract Path getPath(Canvas canvas, Paint paint);

    @Override
    protected void onDraw(Canvas canvas) {
        // react-native-svg renders these elements through their parent SVG view with their fill
        // and stroke; this stub draws the path itself with a bare anti-aliased Paint.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path path = getPath(canvas, paint);
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
