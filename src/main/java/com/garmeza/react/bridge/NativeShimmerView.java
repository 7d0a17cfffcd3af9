/*
 * Builds a shimmer layout whose background shape and shimmer settings are both held in mutable
 * builders. Callers change either builder through its getters, then call refresh or
 * updateBackground. That step builds a fresh ShapeDrawable for the background and applies the
 * shimmer that the builder produces, so edits to a builder show only after that call.
 */
package com.garmeza.react.bridge;

import android.content.Context;

import androidx.core.view.ViewCompat;

import com.facebook.shimmer.InstrumentAction;
import com.facebook.shimmer.ShimmerFrameLayout;

import o.NullChecks;
import o.ShapeDrawable;
import o.ShapeModelFactory;

/**
 * Native view built on Facebook's shimmer library.
 */
public final class NativeShimmerView extends ShimmerFrameLayout {
    /**
     * Created once per view, so every change through getBuilder or getShimmer adds to the same
     * settings object.
     */
    private final InstrumentAction.values builder = (InstrumentAction.values) new InstrumentAction.values().toString(0.0F);
    private final ShapeModelFactory.Builder shapeBuilder;

    public final InstrumentAction.values getBuilder() {
        return builder;
    }

    public final ShapeModelFactory.Builder getShapeBuilder() {
        return shapeBuilder;
    }

    /**
     * Returns the same object as getBuilder, so either getter reaches the same settings.
     */
    public final InstrumentAction.values getShimmer() {
        return builder;
    }

    /**
     * Returns the same object as getShapeBuilder.
     */
    public final ShapeModelFactory.Builder getCorners() {
        return shapeBuilder;
    }

    public final void refresh() {
        updateBackground();
    }

    public NativeShimmerView(Context context) {
        super(context);
        NullChecks.checkParameter(context, "context");
        ShapeModelFactory.Builder builder = new ShapeModelFactory().createBuilder();
        NullChecks.checkValue(builder, "ShapeAppearanceModel()\n            .toBuilder()");
        shapeBuilder = builder;
    }

    // Applies the current shape as background and the built shimmer settings.
    public final void updateBackground() {
        // Builds the shape from the builder's current state on each call, so any edits made since
        // the last refresh are picked up.
        ShapeDrawable drawable = new ShapeDrawable(shapeBuilder.build());
        ViewCompat.setBackground(this, drawable);
        setShimmer(builder.$values());
    }
}
