/*
 * Measures a frame layout so its size follows a target width-to-height ratio, with the resize mode
 * choosing how the parent's measured box is adjusted. Setters store a new ratio or mode and
 * request a layout only when the value changes. onMeasure first measures normally. If a ratio is
 * set and differs from the measured box by more than one percent, it recomputes width or height
 * and measures again with exact sizes.
 */
package com.alneren.video.players.alneren;

import static com.alneren.video.players.alneren.AspectRatioFrameLayout.RESIZE_MODE_FILL;
import static com.alneren.video.players.alneren.AspectRatioFrameLayout.RESIZE_MODE_FIT;
import static com.alneren.video.players.alneren.AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
import static com.alneren.video.players.alneren.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
import static com.alneren.video.players.alneren.AspectRatioFrameLayout.RESIZE_MODE_ZOOM;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Resizes itself to match a specified aspect ratio.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_FILL = 3;
    public static final int RESIZE_MODE_ZOOM = 4;
    /**
     * Target width divided by height; zero turns the adjustment off and is the value
     * resetAspectRatio restores.
     */
    private float aspectRatio;
    private int resizeMode = RESIZE_MODE_FIT;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the aspect ratio that this {@link AspectRatioFrameLayout} should satisfy.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(float widthHeightRatio) {
        if (this.aspectRatio != widthHeightRatio) {
            this.aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Only zeroes the ratio and requests no layout, so the old size stays until the next measure
     * pass; ExoPlayerLayout reads this zero as a cue to force a relayout when the next video size
     * arrives.
     */
    public void resetAspectRatio() {
        this.aspectRatio = 0;
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio == 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float viewAspectRatio = (float) width / height;
        // Relative mismatch between the target and measured ratios, positive when the target is
        // wider: a measured 1000x500 box (2.0) with a 16:9 target (about 1.778) gives about
        // -0.111.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        if (Math.abs(aspectDeformation) <= 0.01f) {
            return;
        }

        switch (resizeMode) {
            case RESIZE_MODE_FIXED_WIDTH:
                height = (int) (width / aspectRatio);
                break;
            case RESIZE_MODE_FIXED_HEIGHT:
                width = (int) (height * aspectRatio);
                break;
            case RESIZE_MODE_FILL:
                // Keep the measured size.
                break;
            case RESIZE_MODE_ZOOM:
                // Width the content would take at the measured height; for 1000x500 at 16:9 that
                // is 888, narrower than the box, so both sides scale by 1000/888 to about 1000x563
                // and the content overflows vertically instead of leaving side bars.
                int zoomedWidth = (int) (height * aspectRatio);
                if (zoomedWidth < width) {
                    // Scale up so the content covers the full measured width.
                    float zoomMultiplier = (float) width / zoomedWidth;
                    width = (int) (zoomedWidth * zoomMultiplier);
                    height = (int) (height * zoomMultiplier);
                } else {
                    width = zoomedWidth;
                }
                break;
            case RESIZE_MODE_FIT:
            default:
                // Shrinks whichever side is too long so the result fits inside the measured box: a
                // positive deformation lowers the height, while for 1000x500 at 16:9 the width
                // drops to 888.
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}
