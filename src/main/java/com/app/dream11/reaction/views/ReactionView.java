/*
 * Shows one reaction as an image stretched to fill its bounds, loading the reaction's image URL
 * with a locally resolved drawable as both placeholder and fallback. It also caches its on-screen
 * position: each layout pass zeroes the cached point, and the next getLocation call refills it
 * from getLocationOnScreen.
 */
package com.app.dream11.reaction.views;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import common.ImageUtils;
import common.Reaction;
import common.ReactionResources;

public class ReactionView extends AppCompatImageView {

    private final Reaction reaction;
    private final Point location;

    public ReactionView(Context context, Reaction reaction) {
        super(context);
        this.reaction = reaction;
        Point point = new Point();
        this.location = point;
        setScaleType(ImageView.ScaleType.FIT_XY);
        Drawable drawable = ReactionResources.getDrawable(reaction, context);
        ImageUtils.loadImage(this, reaction.getImageUrl(), drawable, drawable, false, "", "");
    }

    public final Reaction getReaction() {
        return this.reaction;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLocation().set(0, 0);
    }

    // The screen position is cached until the next layout resets it.
    public final Point getLocation() {
        // A zero in either coordinate counts as stale, so a view whose x or y really is 0 on
        // screen re-queries its position on every call.
        if (this.location.x == 0 || this.location.y == 0) {
            int[] coordinates = new int[2];
            getLocationOnScreen(coordinates);
            this.location.set(coordinates[0], coordinates[1]);
        }
        return this.location;
    }
}
