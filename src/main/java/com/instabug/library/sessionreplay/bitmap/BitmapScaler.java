/*
 * Shrinks bitmaps by working out a target size from the source dimensions and the size limit, then
 * producing the result with Android's filtered createScaledBitmap.
 */
package com.instabug.library.sessionreplay.bitmap;

import android.graphics.Bitmap;

import kotlin.Pair;

import runtime.ConstructorMarker;
import runtime.NullChecks;
import runtime.Pairs;
import runtime.RangeMath;

public final class BitmapScaler implements BitmapScalerContract {
    private final int maxSize;

    public BitmapScaler(int maxSize, int mask, ConstructorMarker marker) {
        // When bit 0 of the mask is set, the default limit of 400 replaces the given maxSize; the
        // marker is ignored.
        this((mask & 1) != 0 ? 400 : maxSize);
    }

    public BitmapScaler(int maxSize) {this.maxSize = maxSize;}

    @Override
    public Bitmap scale(Bitmap bitmap) {
        NullChecks.checkNotNullParameter(bitmap, "bitmap");
        Pair newSize = computeScaledSize(bitmap.getWidth(), bitmap.getHeight());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((Number)newSize.getFirst()).intValue(),
                ((Number)newSize.getSecond()).intValue(), true);
        NullChecks.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(bitma\u2026st, newSize.second, true)");
        return scaledBitmap;
    }

    // Quarter size, unless either side would fall below the size limit
    private final Pair computeScaledSize(int width, int height) {
        double scaledWidth = 0.25 * width;
        double scaledHeight = 0.25 * height;
        double limit = this.maxSize;
        // For example, with a limit of 400, a 2000×1600 bitmap keeps its quarter size of 500×400.
        // If either side falls below the limit, both sides are rescaled by one factor (the limit
        // divided by RangeMath.coerce of the two sides), so the aspect ratio is kept.
        if (scaledWidth < limit || scaledHeight < limit) {

            double factor = limit / RangeMath.coerce(width, height);
            scaledWidth = width * factor;
            scaledHeight = height * factor;
        }
        // The int casts truncate toward zero, so 250.75 becomes 250.
        return Pairs.of((int) scaledWidth, (int) scaledHeight);
    }
}
