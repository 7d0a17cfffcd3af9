/*
 * Positions and draws a tooltip-style overlay that highlights a target view and places a content
 * view beside it or across the visible window. Measuring sizes the content view by display type
 * and swipe direction. Layout then orders the candidate sides with the preferred one first and
 * places the content, and drawing fills a backdrop clipped to the visible window frame before
 * painting the highlight. Attaching to a window reports the shown event and records the show
 * count. The failed flag stops measure, layout and draw right after the superclass call.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.ViewPadding;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class InlineViews {

    static class HighlightTooltipView extends OverlayBase {

        private static int Instrument = 1;
        public static final byte[] values;
        public static final int stringSeed;
        private static int InstrumentAction;

        /**
         * The full set of sides copied into the ordered candidate list on each repositioning
         * layout pass.
         */
        private static final List<Placement> defaultSides;

        /**
         * Static scratch list that onLayout clears and refills as the ordered candidate sides, so
         * its contents are shared by all instances.
         */
        private static final List<Placement> bottomPlacements;

        protected TextView prevButton;
        /**
         * Target rectangle grown outward by the configured padding in pixels; set by updateBounds.
         */
        protected RectF bounds;
        protected Paint arrowPaint;
        protected boolean failed;
        private final Rect paddingRect;
        /**
         * Scratch rectangle reused for the visible window frame in both onLayout and dispatchDraw.
         */
        private final Rect hitRect;

        private Paint backgroundPaint;
        /**
         * Latches once the show animation starts, so later draws don't start it again.
         */
        private boolean animateOnShow;
        private boolean needsReposition;

        /**
         * Outside preview mode, any refresh dismisses the tooltip with the given event; in preview
         * it stays visible.
         */
        public void refreshState(String event) {
            if (!previewMode) {
                dismiss(false, event);
            }
        }

        public void applyState(String event) {
            if (!previewMode) {
                dismiss(false, event);
            }
        }

        @Override
        public void onMeasure(int wSpec, int hSpec) {
            super.onMeasure(wSpec, hSpec);
            if (failed) {
                return;
            }
            if (isEmbedded) {
                return;
            }

            // An UNSPECIFIED mode yields 0, while EXACTLY and AT_MOST both take the spec size as
            // the result.
            int wMode = MeasureSpec.getMode(wSpec);
            int hMode = MeasureSpec.getMode(hSpec);
            int wSize = MeasureSpec.getSize(wSpec);
            int hSize = MeasureSpec.getSize(hSpec);

            int retW = (wMode == MeasureSpec.UNSPECIFIED) ?
                    0 : wSize;
            int retH = (hMode == MeasureSpec.UNSPECIFIED) ?
                    0 : hSize;

            if (contentView != null) {
                if (contentView.getVisibility() == GONE) {
                    // A hidden content view collapses this view
                    retW = 0;
                    retH = 0;
                } else {
                    String direction = uiConfig.getSwipeDirection();
                    int vwSpec = 0;
                    int vhSpec;
                    // Non-swipe types let the content fit within this view, e.g. a 1080x1920 spec
                    // gives AT_MOST 1080 by AT_MOST 1920.
                    if (!displayType.equals("swipe_gesture")) {
                        vwSpec = MeasureSpec.makeMeasureSpec(retW, MeasureSpec.AT_MOST);
                        vhSpec = MeasureSpec.makeMeasureSpec(retH, MeasureSpec.AT_MOST);
                    } else if (direction.equals("up") || direction.equals("down")) {
                        // Vertical swipes fix the width at twice the content's last measured
                        // height, e.g. 60px tall gives exactly 120px wide; before any earlier
                        // measure that height is 0.
                        setMinimumWidth(contentView.getMeasuredHeight() * 2);
                        vwSpec = MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight() * 2, MeasureSpec.EXACTLY);
                        vhSpec = MeasureSpec.makeMeasureSpec(retH, MeasureSpec.AT_MOST);
                    } else if (direction.equals("left") || direction.equals("right")) {
                        setMinimumHeight(contentView.getMeasuredWidth() * 2);
                        vhSpec = MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth() * 2, MeasureSpec.EXACTLY);
                        vwSpec = MeasureSpec.makeMeasureSpec(retW, MeasureSpec.AT_MOST);
                    } else {
                        // An unrecognised direction leaves both specs at 0, which is UNSPECIFIED
                        // with size 0.
                        vhSpec = 0;
                    }
                    // A width percent overrides any width spec chosen above, e.g. 50 percent of a
                    // 1080px parent measures the content at exactly 540px.
                    if (uiConfig.getWidthPercent() > 0) {
                        float percent = uiConfig.getWidthPercent();
                        vwSpec = MeasureSpec.makeMeasureSpec((int) (parentWidth * (percent / 100f)), MeasureSpec.EXACTLY);
                    }
                    contentView.measure(vwSpec, vhSpec);
                }
            }

            setMeasuredDimension(retW, retH);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (failed) {
                return;
            }
            // Overlay content covers the visible frame, while every other type is placed relative
            // to the target.
            if (!displayType.equals("overlay")) {
                if (contentView != null) {
                    contentView.layout(contentView.getLeft(), contentView.getTop(), contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                }

                // Placement is recomputed only when bounds change or in preview, after refreshing
                // where the target view currently is.
                if (changed || previewMode) {
                    getLatestPositionOfTargetView();
                    if (contentView != null) {
                        needsReposition = false;

                        // Try the preferred placement first, then the remaining sides
                        List<Placement> sides = bottomPlacements;
                        sides.clear();
                        sides.addAll(defaultSides);
                        // Removing before inserting keeps the preferred side from appearing twice;
                        // if it isn't among the defaults, remove does nothing and it is still
                        // tried first.
                        sides.remove(preferredPlacement);
                        sides.add(0, preferredPlacement);

                        switch (displayType) {
                            case "swipe_gesture": {
                                layoutSwipeGesture();
                            }
                            break;
                            case "sticky_swipe": {
                                layoutStickySwipe();
                            }
                            break;
                            default: {
                                placeContent(sides);
                            }
                            break;
                        }
                    }
                }

                // Raising this view and then the content keeps the tooltip above its siblings and
                // the content above the backdrop.
                if (!isEmbedded) {
                    parentLayout.bringChildToFront(this);
                    parentLayout.bringChildToFront(contentView);
                }
                return;
            }

            if (contentView == null) {
                return;
            }
            if (parentLayout == null) {
                return;
            }
            // Overlay content is laid out to fill the root view's visible display frame.
            parentLayout.getRootView().getWindowVisibleDisplayFrame(hitRect);
            contentView.layout(hitRect.left, hitRect.top, hitRect.right, hitRect.bottom);
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (dismissed) {
                return;
            } else if (!canShow()) {
                return;
            }

            if (!previewMode) {
                UIManager.getInstance().sendEvent("inline_shown", configId, configName);
            }
            // The show count is updated in preview too; only the shown event is suppressed there.
            ContextEvaluator.getInstance().updateShowCount(configId);
            UIManager.getInstance().setActive("IN_LINE", true);
        }

        /**
         * Sets anchor to the top-centre, 20px below the bottom-centre, or the left or right edge's
         * vertical centre of the target. It then shifts it by paddingRect, an optional offset and
         * 15px. E.g. target (100,200,300,260) with BOTTOM and zero padding gives (200,280), then
         * (185,280).
         */
        void computeAnchor(Placement where, Point anchor, int padding) {

            if (where == Placement.BOTTOM || where == Placement.TOP) {
                if (where == Placement.TOP) {
                    anchor.x = targetRect.centerX();
                    anchor.y = targetRect.top;
                } else if (where == Placement.BOTTOM) {
                    anchor.x = targetRect.centerX();
                    anchor.y = targetRect.bottom + 20;
                }
            } else if (where == Placement.RIGHT) {
                anchor.x = targetRect.right;
                anchor.y = targetRect.centerY();
            } else if (where == Placement.LEFT) {
                anchor.x = targetRect.left;
                anchor.y = targetRect.centerY();
            }

            anchor.x -= paddingRect.left;
            anchor.y -= paddingRect.top;

            // For the matching display type, the first offset entry moves the anchor left; if that
            // entry can't be read, x stays as it is.
            if (displayType.equals(decodeString(values[15], values[14], values[15]))) {
                JSONArray offsets = getOffsets();
                try {
                    anchor.x -= offsets.getInt(0);
                } catch (JSONException je) {
                    // A missing offset leaves the anchor unchanged
                }
            }

            // The 15px shift runs along the chosen side: x for top and bottom, y for left and
            // right.
            if (!(where == Placement.LEFT || where == Placement.RIGHT)) {
                if (where == Placement.TOP || where == Placement.BOTTOM) {
                    anchor.x -= 15;
                }
                return;
            }
            anchor.y -= 15;
        }

        /**
         * The result is truncated toward zero, e.g. 8dp at density 2.75 gives 22px.
         */
        protected int dpToPixels(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        }

        @Override
        public void dispatchDraw(Canvas buffer) {
            super.dispatchDraw(buffer);
            if (failed) {
                return;
            } else if (uiConfig.getAnimation().isEnabled()) {
                if (!animateOnShow) {
                    if (startAnimation(uiConfig.getAnimation().getName(), uiConfig.getAnimation().getDuration())) {
                        animateOnShow = true;
                    }
                }
            }

            if (backgroundPaint == null) {
                return;
            }
            // Outside overlay mode, a highlight needs arrowPaint and bounds, so drawing waits
            // until both exist.
            if (highlightEnabled && !displayType.equals("overlay") && (arrowPaint == null || bounds == null)) {
                return;
            }

            if (anchorView != null && contentView != null) {
                if (highlightEnabled) {
                    try {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        buffer.translate(0f, 0f);

                        if (displayType.equals("overlay")) {
                            // The overlay frame comes from the content root, with its origin reset
                            // so the backdrop starts at the canvas corner.
                            anchorView.getRootView().findViewById(android.R.id.content).getWindowVisibleDisplayFrame(hitRect);
                            hitRect.left = 0;
                            hitRect.top = 0;
                        } else {
                            anchorView.getRootView().getWindowVisibleDisplayFrame(hitRect);
                        }

                        // With no known status bar height, the frame is pushed down by the top
                        // inset when insets are to be adjusted.
                        if (adjustForInsets) {
                            if (statusBarHeight == 0) {
                                hitRect.top += topInset;
                                hitRect.bottom += topInset;
                            }
                        }

                        // For orientation value 1, a frame that starts right of 0 is moved to
                        // start at 0 and keeps its width, e.g. 100..2000 becomes 0..1900.
                        if (orientation == 1) {
                            if (hitRect.left > 0) {
                                hitRect.right -= hitRect.left;
                                hitRect.left = 0;
                            }
                        }

                        // The clip top always ends at -2 with no status bar height or 0 with one,
                        // and in the latter case the bottom also drops by that height, e.g. 63px
                        // turns 2280 into 2217.
                        int buffer1 = statusBarHeight == 0 ? 0 : hitRect.top - statusBarHeight;
                        if (statusBarHeight != 0) {
                            hitRect.bottom -= statusBarHeight;
                            buffer1 = 2;
                        }
                        buffer1 -= 2;

                        buffer.clipRect(hitRect.left, buffer1, hitRect.right, hitRect.bottom);
                        buffer.drawRect(hitRect.left, buffer1, hitRect.right, hitRect.bottom, backgroundPaint);

                        // Overlay mode draws only the backdrop.
                        if (displayType.equals("overlay")) {
                            return;
                        }

                        // The highlight is drawn in live use, while preview mode draws the content
                        // hook instead.
                        if (!previewMode) {
                            drawHighlight(buffer);
                            return;
                        }
                        drawContent(buffer);
                    } catch (Exception e) {
                        // Any failure while drawing rebuilds the views via setupViews(true).
                        setupViews(true);
                    }
                }
                return;
            }
            // Reached only when the anchor view or the content view is missing.
            showError("Unknown state");
        }

        /**
         * Grows the target outward by padding converted to pixels, e.g. 8dp left at density 2
         * moves the left edge 16px out; disabled padding keeps the target size.
         */
        protected void updateBounds(ViewPadding padding) {
            int left = 0, top = 0, right = 0, bottom = 0;
            if (padding.isEnabled()) {
                left = dpToPixels((float) padding.getLeft());
                right = dpToPixels((float) padding.getRight());
                top = dpToPixels((float) padding.getTop());
                bottom = dpToPixels((float) padding.getBottom());
            }
            Rect rect = targetRect;
            bounds = new RectF(rect.left - left, rect.top - top, rect.right + right, rect.bottom + bottom);
        }

        /**
         * Empty hook that dispatchDraw calls in preview mode.
         */
        protected void drawContent(Canvas canvas) {
        }

        @Override
        protected void clearState() {
            cleanUp();
        }
    }
}
