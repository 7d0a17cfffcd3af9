/*
 * Draws a tooltip that sits beside a target rectangle and outlines that target, then lays out and
 * animates the tooltip's content. In drawHighlight, the configured shape decides how the outline
 * is drawn and how far the highlight reaches past the target. That distance is passed to
 * adjustPosition on the first draw only. The arrow is then aligned to the centre of bounds, and
 * the content view is drawn. setupViews fills the title, helper and button views before display,
 * and startAnimation applies the configured show animation along the axis that matches gravity.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIConfiguration;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.model.HighlightConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.HighlightPadding;
import com.ixtelin.androidsdk.plugins.realtimeui.model.StrokeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsBinder;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

class InlineViews {

    static class HighlightTooltipView extends OverlayBase {

        private static int Instrument = 1;
        /**
         * The four sides in a fixed order; bottomPlacements starts as its own copy of this list,
         * so changing one list leaves the other as it was.
         */
        private static final List<Side> defaultSides = new ArrayList<>(Arrays.asList(Side.LEFT, Side.RIGHT, Side.TOP, Side.BOTTOM));
        private static final List<Side> bottomPlacements = new ArrayList<>(defaultSides);
        private static int InstrumentAction;
        protected boolean hasLayoutError;
        protected Paint arrowPaint;
        private int[] dimension;
        private TextView titleView;
        private TextView helperView;
        private LinearLayout arrowLayout;
        private LinearLayout arrowLayout2;
        /**
         * Rectangle that the highlight fill is drawn in and that the arrow is centred on; the
         * rectangle shape replaces it with the padded target on every draw.
         */
        protected RectF bounds;
        private int animationDuration;
        private boolean compact;
        /**
         * Set after the first draw so that adjustPosition receives the highlight offset once, not
         * again on every redraw.
         */
        private boolean arrowPositioned;
        private boolean originalPositioning;
        protected boolean animateOnShow;
        private final String animationType;

        private void drawHighlight(Canvas canvas) {
            UIConfiguration config = this.uiConfig;
            // Without a UI configuration, both corner radii fall back to 7.2 pixels.
            float radiusY = 7.2f;
            float radiusX;
            if (config != null) {
                radiusX = toPx(config.getCornerRadiusX());
                radiusY = toPx(this.uiConfig.getCornerRadiusY());
            } else {
                radiusX = 7.2f;
            }
            // distance the highlight outline reaches beyond the target, used to position the tooltip once
            float offset;
            if (this.uiConfig != null) {
                HighlightConfig highlight = this.uiConfig.getHighlight();
                // A disabled highlight still fills bounds with arrowPaint, using the configured
                // corner radii, but adds no offset.
                if (highlight.isEnabled()) {
                    StrokeConfig stroke = highlight.getStroke();
                    HighlightPadding padding = highlight.getPadding();
                    Paint paint = new Paint();
                    int strokeWidth = ButtonsBinder.dpToPx(stroke.getWidth());
                    paint.setStrokeWidth(strokeWidth);
                    paint.setColor(stroke.getColor());
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAlpha(stroke.getAlpha());

                    switch (highlight.getShape()) {
                        case "circle": {
                            // The circle encloses the target's larger half-dimension plus the
                            // extra radius. For example, a 100x40 target with 8 px extra gives a
                            // radius of 58.
                            int radius = Math.max(targetRect.width() / 2, targetRect.height() / 2)
                                    + ButtonsBinder.dpToPx((int) highlight.getExtraRadius());
                            int halfStroke = strokeWidth / 2;
                            int halfSize;
                            // The offset is measured along the placement axis, so it subtracts the
                            // half-size on that axis. With radius 58 and a 4 px stroke, LEFT or
                            // RIGHT gives 58 - 50 + 4 = 12, while TOP or BOTTOM gives 58 - 20 + 4
                            // = 42.
                            if (gravity.equals(Side.TOP) || gravity.equals(Side.BOTTOM)) {
                                halfSize = targetRect.height() / 2;
                            } else {
                                halfSize = targetRect.width() / 2;
                            }
                            // The stroked ring is widened by half the stroke so that it sits
                            // outside the filled circle drawn next with arrowPaint.
                            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), halfStroke + radius, paint);
                            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, arrowPaint);
                            offset = radius - (float) halfSize + strokeWidth;
                            break;
                        }
                        case "auto":
                            canvas.drawRoundRect(bounds, radiusX, radiusY, arrowPaint);
                            offset = 0.0f;
                            break;
                        case "rectangle": {
                            int cornerRadius = ButtonsBinder.dpToPx(highlight.getCornerRadius());
                            int bottomPadding = ButtonsBinder.dpToPx(padding.getBottom());
                            int topPadding = ButtonsBinder.dpToPx(padding.getTop());
                            int leftPadding = ButtonsBinder.dpToPx(padding.getLeft());
                            int rightPadding = ButtonsBinder.dpToPx(padding.getRight());
                            // Adding half the stroke to the outer rounding keeps the outline's
                            // corners roughly concentric with the inner ones; a zero corner radius
                            // keeps both sets of corners square.
                            int outlineRadius = cornerRadius > 0 ? strokeWidth / 2 + cornerRadius : 0;
                            // padding on the side the tooltip is placed on, by ordinal of Side
                            switch (gravity.ordinal()) {
                                // Each case adds the stroke width to the padding on one side: the
                                // left padding, then the right, top and bottom in that order.
                                case 0:
                                    offset = strokeWidth + leftPadding;
                                    break;
                                case 1:
                                    offset = strokeWidth + rightPadding;
                                    break;
                                case 2:
                                    offset = strokeWidth + topPadding;
                                    break;
                                case 3:
                                    offset = strokeWidth + bottomPadding;
                                    break;
                                default:
                                    offset = 0.0f;
                                    break;
                            }
                            Rect target = this.targetRect;
                            // bounds becomes the target grown by the padding. For example, a
                            // target left edge of 100 with 8 px padding gives 92, and a 4 px
                            // stroke puts the outline's edge at 90.
                            bounds = new RectF(target.left - leftPadding, target.top - topPadding,
                                    target.right + rightPadding, target.bottom + bottomPadding);
                            float halfStroke = strokeWidth / 2.0f;
                            RectF outline = new RectF(target.left - (leftPadding + halfStroke),
                                    target.top - (topPadding + halfStroke),
                                    target.right + (rightPadding + halfStroke),
                                    target.bottom + (bottomPadding + halfStroke));
                            canvas.drawRoundRect(outline, outlineRadius, outlineRadius, paint);
                            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, arrowPaint);
                            break;
                        }
                        default:
                            offset = 0.0f;
                            break;
                    }
                } else {
                    canvas.drawRoundRect(bounds, radiusX, radiusY, arrowPaint);
                    offset = 0.0f;
                }
            } else {
                offset = 0.0f;
            }
            if (!arrowPositioned) {
                adjustPosition(0.0f, offset);
                arrowPositioned = true;
            }

            if (arrowLayout != null) {
                if (gravity != Side.TOP && gravity != Side.BOTTOM) {
                    // For side placements, the arrow is moved down so its centre meets the
                    // highlight's vertical centre. For example, centreY 300, content y 250 and
                    // arrow height 20 give translationY 50 - 10 = 40.
                    int distance = (int) Math.abs(bounds.centerY() - contentView.getY());
                    arrowLayout.setTranslationY(distance - arrowLayout.getHeight() / 2);
                } else {
                    // For TOP and BOTTOM, the same alignment is done horizontally, using the x
                    // coordinates and the arrow's width.
                    int distance = (int) Math.abs(bounds.centerX() - contentView.getX());
                    arrowLayout.setTranslationX(distance - arrowLayout.getWidth() / 2);
                }
            }
            // The canvas takes on the content view's translation, so that contentView.draw paints
            // it where it has been moved to.
            canvas.translate(contentView.getTranslationX(), contentView.getTranslationY() - 1.0f);
            if (!contentHidden) {
                contentView.draw(canvas);
            }
        }

        private void setTextMargins(TextView title, TextView helper) {
            // The helper's top margin depends on this flag, so it is computed before either view
            // is changed.
            boolean titleVisible = title != null && title.getVisibility() == View.VISIBLE;
            if (titleVisible) {
                // The cast requires the title's parent to use LinearLayout parameters; when the
                // title has none yet, new wrap-content parameters are created.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT); // Params for title text view
                }
                layoutParams.topMargin = toPx(10.0f);
                layoutParams.leftMargin = toPx(2.0f);
                //always have margin on bottom
                layoutParams.bottomMargin = toPx(5.0f);
                layoutParams.rightMargin = toPx(16.0f);
                title.setLayoutParams(layoutParams);
            }
            if (helper != null && helper.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT); // Params for helper text view
                }
                // Under a visible title, the helper needs no top margin because the title's bottom
                // margin already separates them; alone, it takes the title's 10 top margin.
                layoutParams.topMargin = toPx(titleVisible ? 0.0f : 10.0f);
                layoutParams.leftMargin = toPx(2.0f);
                layoutParams.bottomMargin = toPx(10.0f);
                layoutParams.rightMargin = toPx(16.0f);
                helper.setLayoutParams(layoutParams);
            }
        }

        /**
         * Set up existing views to display data
         */
        private void setupViews(boolean collapsed) {
            titleView = (TextView) contentView.findViewById(R.id.apx_title_text);
            helperView = (TextView) contentView.findViewById(R.id.apx_helper_text);

            JSONObject templateInfo = uiConfig.getTemplateInfo();
            // A missing m_temp key defaults to top_i, so only right_i caps both texts at two
            // thirds of the screen width. For example, a width of 1080 gives 720.
            if (templateInfo != null && templateInfo.optString("m_temp", "top_i").equals("right_i")) {
                helperView.setMaxWidth((int) (screenWidth / 1.5));
                titleView.setMaxWidth((int) (screenWidth / 1.5));
            }
            setTitleText(titleView, helperView);
            setHelperText(helperView, buttons);
            // Padding is in raw pixels: 15 when collapsed, otherwise 7 when compact, otherwise 0.
            int padding = collapsed ? 15 : (compact ? 7 : 0);
            contentView.setPadding(padding, padding, padding, padding);

            ButtonsLayout customButtonsLayout = (ButtonsLayout) contentView.findViewById(R.id.apx_custom_buttons_layout);
            ButtonsBinder.bindButtons(buttons, customButtonsLayout, this, screenWidth, screenHeight, topInset, gravity, titleView, helperView); // Layout params for buttons
            // The helper is made scrollable only for a collapsed tooltip placed TOP with height
            // limiting on and no buttons.
            if (collapsed && gravity.equals(Side.TOP) && limitHelperHeight && buttons.size() < 1) {
                makeHelperScrollable(helperView);
            }
            // With at least one button and a width mode of zero or less, the container keeps its
            // width; in every other case it stretches to MATCH_PARENT.
            if (buttons.size() >= 1 && uiConfig.getWidthMode() <= 0) {
                return;
            }
            contentView.findViewById(R.id.ixtelin_tooltip_container).getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        }

        private void onLayoutError(String message) {
            // Clears the inline showing state both in UIManager and locally, logs the message and
            // sets hasLayoutError.
            UIManager.getInstance().updateShowingState("IN_LINE", false);
            showing = false;
            Logger.e("layout", message, null);
            hasLayoutError = true;
        }

        /**
         * On Show tooltip
         */
        private void startAnimation() {
            if (animateOnShow) {
                // An empty animation type means no animation; any type other than bounce, cycle or
                // blink also leaves the view still.
                if (animationType.isEmpty()) return;
                // Any running animator is cancelled before it is replaced, so that two animators
                // never drive the same property.
                if (animator != null) animator.cancel();
                String property = "translation";
                // The property name becomes translationY for TOP and BOTTOM and translationX
                // otherwise, so the motion runs along the arrow's axis.
                property += gravity.equals(Side.TOP) || gravity.equals(Side.BOTTOM) ? "Y" : "X";
                switch (animationType) {
                    case "bounce":
                    case "cycle":
                        // bounce and cycle behave the same: the view moves between -4 and +4
                        // pixels, reversing without end, and each leg lasts animationDuration.
                        animator = ObjectAnimator.ofFloat(this, property, -4f, 4f);
                        animator.setDuration(animationDuration);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                        animator.setRepeatCount(ValueAnimator.INFINITE);
                        animator.start();
                        break;
                    case "blink":
                        // blink does not use the animator; it sets a layout animation loaded from
                        // resources on this view instead.
                        setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.apx_blink_lo));
                        break;
                }
            }
        }
    }

}
