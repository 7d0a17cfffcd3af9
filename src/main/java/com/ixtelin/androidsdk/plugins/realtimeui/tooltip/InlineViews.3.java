/*
 * Lays out and positions a highlight tooltip beside an anchor rectangle held in OverlayBase
 * fields. layoutTexts shows or hides the title and body texts, applies margins and padding read
 * from four-entry JSON arrays ordered left, top, right, bottom, and caps text widths for side
 * placements. applyStyle styles a button-like text view. placeTooltip tries the first side of a
 * list, builds the tooltip rectangle, records the side, aims an arrow and sets the view's
 * translation. translateView then adds the configured offset to that translation. Once
 * needsReposition is set, later placeTooltip calls return at once.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.WalkthroughStep;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsBinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class InlineViews {

    static class HighlightTooltipView extends OverlayBase {
        private static int Instrument = 1;
        /**
         * Fallback order of sides, left first. It is a mutable ArrayList, and placeTooltip removes
         * the side it tries from whatever list it is given.
         */
        private static final List<Placement> defaultSides = new ArrayList<>(Arrays.asList(Placement.LEFT, Placement.RIGHT, Placement.TOP, Placement.BOTTOM));
        private static int InstrumentAction;
        /**
         * Screen rectangle computed for the tooltip by placeTooltip; its left and top become the
         * view's translation.
         */
        private final Rect paddingRect = new Rect();
        private LinearLayout arrowLayout, arrowLayout2;
        private boolean needsReposition, dismissed, animateOnShow;
        protected boolean autoNext;
        /**
         * Filled by computeAnchor and used to aim the arrow, either through the listener or
         * through arrowLayout's margin.
         */
        private final Point anchorPoint = new Point();
        /**
         * When set, placeTooltip casts it to ArrowView, so any other implementation fails with a
         * ClassCastException there.
         */
        private PlacementListener listener;
        private int[] colorStops;

        private void layoutTexts(TextView titleView, TextView bodyView) {
            if (titleView != null) {
                // The title is shown and bound only when showTitle is set; otherwise it takes no
                // space in the layout.
                if (showTitle) {
                    titleView.setVisibility(View.VISIBLE);
                    ButtonsBinder.bind(titleView, titleStyle, titleConfig);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }

            // When secondVisible is false, the body's visibility is left as it was. The margin and
            // padding block below runs only when a visible title sits above the body.
            if (bodyView != null && secondVisible) {
                bodyView.setVisibility(View.VISIBLE);
                ButtonsBinder.bind(bodyView, bodyStyle, bodyConfig);
                if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
                    // The cast assumes the body lives in a LinearLayout; null params are replaced
                    // by wrap-content ones.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bodyView.getLayoutParams();
                    if (params == null) {
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Defaults of 0 top, 16 left and right, and 10 bottom dp apply unless the
                    // config supplies exactly four body margin values.
                    params.topMargin = dpToPixels(0);
                    params.leftMargin = dpToPixels(16);
                    params.bottomMargin = dpToPixels(10);
                    params.rightMargin = dpToPixels(16);
                    JSONArray bigMarignPadding = config.getBodyMargins();
                    if (bigMarignPadding != null && bigMarignPadding.length() == 4) {
                        try {
                            // If a later entry is not an int, the JSONException is swallowed and
                            // the margins already assigned keep their new values, so the margins
                            // can end up half from config and half from defaults.
                            params.leftMargin = dpToPixels(bigMarignPadding.getInt(0));
                            params.topMargin = dpToPixels(bigMarignPadding.getInt(1));
                            params.rightMargin = dpToPixels(bigMarignPadding.getInt(2));
                            params.bottomMargin = dpToPixels(bigMarignPadding.getInt(3));
                            // Start and end margins exist only from API 17. Mirroring left and
                            // right into them keeps the values in use under those margin rules.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                params.setMarginStart(params.leftMargin);
                                params.setMarginEnd(params.rightMargin);
                            }
                        } catch (JSONException e) {
                        }
                    }
                    bodyView.setLayoutParams(params);
                    JSONArray bigEdgeInsetsJson = config.getBodyPadding();
                    if (bigEdgeInsetsJson != null && bigEdgeInsetsJson.length() == 4) {
                        try {
                            bodyView.setPadding(dpToPixels(bigEdgeInsetsJson.getInt(0)), dpToPixels(bigEdgeInsetsJson.getInt(1)), dpToPixels(bigEdgeInsetsJson.getInt(2)), dpToPixels(bigEdgeInsetsJson.getInt(3)));
                        } catch (JSONException e) {
                        }
                    }
                    LinearLayout.LayoutParams params2;
                    // Unlike the body, the title's params are checked with instanceof, so a
                    // non-LinearLayout parent gets fresh wrap-content params instead of a crash.
                    if (titleView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        params2 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    } else {
                        params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    JSONArray marginsConfig = config.getTitleMargins();
                    if (marginsConfig != null && marginsConfig.length() == 4) {
                        try {
                            params2.leftMargin = dpToPixels(marginsConfig.getInt(0));
                            params2.topMargin = dpToPixels(marginsConfig.getInt(1));
                            params2.rightMargin = dpToPixels(marginsConfig.getInt(2));
                            params2.bottomMargin = dpToPixels(marginsConfig.getInt(3));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                params2.setMarginStart(params2.leftMargin);
                                params2.setMarginEnd(params2.rightMargin);
                            }
                        } catch (JSONException e) {
                        }
                    }
                    titleView.setLayoutParams(params2);

                    // Title padding changes only with a four-entry array; otherwise the view keeps
                    // its current padding.
                    JSONArray smallerPaddingConfig = config.getTitlePadding();

                    if (smallerPaddingConfig != null && smallerPaddingConfig.length() == 4) {
                        try {
                            titleView.setPadding(dpToPixels(smallerPaddingConfig.getInt(0)), // LEFT
                                    dpToPixels(smallerPaddingConfig.getInt(1)), // TOP
                                    dpToPixels(smallerPaddingConfig.getInt(2)), // RIGHT
                                    dpToPixels(smallerPaddingConfig.getInt(3)) // BOTTOM
                            );
                        } catch (JSONException e) {
                        }
                    }
                }
            }


            // Widths are capped only for side placements of a non-centered tooltip, because then
            // the text must fit between the anchor and a screen edge.
            if (!isCentered && !currentSide.equals(Placement.TOP) && !currentSide.equals(Placement.BOTTOM)) {

                Rect rect = anchorRect;
                // An anchor whose right edge is past mid-screen means room on the left. For
                // example, with screenWidth 1080 and an anchor from 700 to 800, the cap is 700 −
                // 60 = 640 px.
                if (rect.right > screenWidth / 2) {
                    if (titleView != null) {
                        titleView.setMaxWidth(rect.left - 2 * 30);
                    }

                    if (bodyView != null) {
                        bodyView.setMaxWidth(anchorRect.left - 2 * 30);
                    }
                } else {
                    if (titleView != null) {
                        // Room on the right: with screenWidth 1080 and an anchor from 100 to 200,
                        // the cap is 1080 − 200 − 20 = 860 px. The subtracted amounts are raw
                        // pixels, not dp.
                        titleView.setMaxWidth(screenWidth - rect.right - 2 * 10);
                    }

                    if (bodyView != null) {
                        bodyView.setMaxWidth(screenWidth - anchorRect.right - 2 * 10);
                    }
                }
            }
        }

        /**
         * The config parameter shadows the overlay's own config field inside this method.
         */
        private void applyStyle(TextView textView, ButtonConfig config, boolean rightAlign) {
            ButtonsBinder.bind(textView, config, config.getTextConfig());
            if (config.getBackgroundColor() != null) {
                GradientDrawable gdd = new GradientDrawable();
                try {
                    gdd.setCornerRadius(dpToPixels(config.getCornerRadius()));
                    // Color.parseColor throws IllegalArgumentException for an unparseable color
                    // string, and the catch rethrows it unchanged.
                    gdd.setColor(Color.parseColor(config.getBackgroundColor()));
                } catch (Exception e) {
                    throw e;
                }

                textView.setBackground(gdd);
            } else {
                // Without a configured color, the background is cleared to fully transparent.
                textView.setBackgroundColor(0x00000000);
            }
            int minimumPadding = dpToPixels(8);
            textView.setPadding(minimumPadding, minimumPadding, minimumPadding, minimumPadding);
            RelativeLayout.LayoutParams parmas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The margin array has no length check. With fewer than four entries, getInt throws,
            // the exception is swallowed, and the sides not yet read keep their 5 dp default.
            JSONArray marginPadng = config.getMargins();
            int left = dpToPixels(5), top = dpToPixels(5), right = dpToPixels(5), bottom = dpToPixels(5);
            if (marginPadng != null) {
                try {
                    left = dpToPixels(marginPadng.getInt(0));
                    top = dpToPixels(marginPadng.getInt(1));
                    right = dpToPixels(marginPadng.getInt(2));
                    bottom = dpToPixels(marginPadng.getInt(3));

                } catch (JSONException e) {
                }
            }
            // Right alignment takes effect only when the parent is a RelativeLayout, matching the
            // params type built here.
            if (rightAlign) {
                parmas.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            parmas.setMargins(left, top, right, bottom);
            textView.setLayoutParams(parmas);
        }

        /**
         * Gives a visible body a 10 dp bottom margin when buttons follow, so the text does not
         * touch them. The buttons list must not be null.
         */
        private void updateBottomMargin(TextView bodyView, ArrayList<WalkthroughStep> buttons) {
            if (bodyView != null && bodyView.getVisibility() == View.VISIBLE) {
                if (buttons.size() > 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bodyView.getLayoutParams();
                    if (params == null) {
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    try {
                        params.bottomMargin = dpToPixels(10);
                        bodyView.setLayoutParams(params);
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        }


        /**
         * Tries only the first side in sides and removes it from the caller's list. An empty list
         * places nothing.
         */
        private void placeTooltip(List<Placement> sides) {

            // Placement happens once; after needsReposition is set, every later call is a no-op.
            if (needsReposition) {
                return;
            }

            // The width and height are zero until the tooltip has been measured and laid out, so
            // the rectangles below would collapse before that.
            final int w = tooltipView.getWidth();
            final int h = tooltipView.getHeight();

            // Shift the anchor center by the inset on the left
            int centerX = anchorRect.centerX() - (this.anchorSide == 1 ? anchorInset.left : 0);

            // Trim the anchor rect by the inset on the left
            if (anchorSide == 3 && anchorInset.left > 0) {
                // For example, an anchor from 100 to 300 with an inset of 40 becomes 100 to 260,
                // while centerX moves from 200 to 240.
                anchorRect.right -= anchorInset.left;
                centerX += anchorInset.left;
            }

            final int topMargin = contentBounds.top;
            if (sides.size() < 1) {
                return;
            }

            // The side is consumed from the list even when applyTopOffset sets needsReposition and
            // the method returns early.
            Placement side = sides.remove(0);
            if (side == Placement.TOP) {
                // Above the anchor: horizontally centered on centerX, with the bottom edge at the
                // anchor's top.
                paddingRect.set(
                        centerX - w / 2,
                        anchorRect.top - h,
                        centerX + w / 2,
                        anchorRect.top);
                // If this call leaves needsReposition set, placement stops before currentSide, the
                // arrow or the translation are touched.
                applyTopOffset(topMargin);
                if (needsReposition) {
                    return;
                }
            } else if (side == Placement.BOTTOM) {
                // Below the anchor with a 20 px gap at the top. The bottom edge is anchor bottom +
                // h, so the rectangle is only h − 20 tall.
                paddingRect.set(
                        centerX - w / 2,
                        anchorRect.bottom + 20,
                        centerX + w / 2,
                        anchorRect.bottom + h);
                applyTopOffset(topMargin);
                if (needsReposition) {
                    return;
                }
            } else if (side == Placement.LEFT) {
                // Left of the anchor: the right edge meets the anchor's left edge, vertically
                // centered on the anchor.
                paddingRect.set(
                        anchorRect.left - w,
                        anchorRect.centerY() - h / 2,
                        anchorRect.left,
                        anchorRect.centerY() + h / 2);
                applyTopOffset(topMargin);
                if (needsReposition) {
                    return;
                }
            } else if (side == Placement.RIGHT) {
                // Right of the anchor: the left edge meets the anchor's right edge, vertically
                // centered on the anchor.
                paddingRect.set(
                        anchorRect.right,
                        anchorRect.centerY() - h / 2,
                        anchorRect.right + w,
                        anchorRect.centerY() + h / 2);
                applyTopOffset(topMargin);
                if (needsReposition) {
                    return;
                }
            }
            // The flag is set before the arrow and translation work, so this placement is final.
            needsReposition = true;
            currentSide = side;

            computeAnchor(side, anchorPoint, h);
            if (listener != null) {
                ((ArrowView) listener).pointTo(anchorPoint,
                        tooltipView.getWidth(),
                        tooltipView.getHeight(),
                        15, getResources().getDisplayMetrics().densityDpi);
            } else if (arrowLayout != null) {
                // The arrow layout is assumed to have LinearLayout params; its margin is moved
                // rather than the view translated.
                LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) arrowLayout.getLayoutParams());
                boolean b = ((currentSide == Placement.LEFT) ||
                        currentSide == Placement.RIGHT);
                if (b) {
                    // This reduces to anchorPoint.y minus a quarter of the arrow height. For
                    // example, y 500 with a 40 px arrow gives a 490 top margin.
                    layoutParams.topMargin = paddingRect.top + (anchorPoint.y - paddingRect.top) - arrowLayout.getHeight() / 4;
                } else {
                    // For top or bottom placement the arrow slides horizontally, so the margin is
                    // anchorPoint.x minus a quarter of the arrow width.
                    layoutParams.leftMargin = paddingRect.left + (anchorPoint.x - paddingRect.left) - arrowLayout.getWidth() / 4;
                }

                arrowLayout.setLayoutParams(layoutParams);
            }
            tooltipView.setTranslationX(paddingRect.left);
            tooltipView.setTranslationY(paddingRect.top);
            // A bottom tooltip is lifted by 15 px, which partly closes the 20 px gap left below
            // the anchor.
            if (currentSide == Placement.BOTTOM) {
                tooltipView.setTranslationY(paddingRect.top - 15);
            }
            // The offset is added only after the base translation is set, because translateView
            // reads the current translation and adds to it.
            if (animateOnShow) {
                translateView(config.getOffset().getX(), config.getOffset().getY());
            }
            startAnimation();
        }

        /**
         * Adds the offset to the current translation, with axes and signs chosen by the ordinal of
         * currentSide. It returns false only when there is no tooltip view.
         */
        private boolean translateView(float translateXByX, float translateXByY) {
            View view = this.tooltipView;
            if (view == null)
                return false;
            float translateX = view.getTranslationX();
            float translateY = tooltipView.getTranslationY();

            float xDir;
            float yDir;
            // Cases follow the declaration order of the placement constants
            switch (currentSide.ordinal()) {
                // Here the offset's y moves left and its x moves down. From (100, 200) with offset
                // x 10, y 4, the result is (96, 210).
                case 0:
                    xDir = translateX - translateXByY;
                    yDir = translateY + translateXByX;
                    break;
                case 1:
                    xDir = translateX + translateXByY;
                    yDir = translateY + translateXByX;
                    break;
                // Here x adds normally and y subtracts. From (100, 200) with offset x 10, y 4, the
                // result is (110, 196).
                case 2:
                    xDir = translateX + translateXByX;
                    yDir = translateY - translateXByY;
                    break;
                case 3:
                    xDir = translateX + translateXByX;
                    yDir = translateY + translateXByY;
                    break;
                // Any other ordinal resets the translation to (0, 0) rather than leaving it
                // unchanged.
                default:
                    xDir = yDir = 0;
            }
            tooltipView.setTranslationX(xDir);
            tooltipView.setTranslationY(yDir);
            return true;
        }
    }
}
