/*
 * Builds a highlight tooltip overlay. initPaints finds the view to highlight, either the target or
 * one found by a selector search, and turns its bounds into a padded on-screen rect. It then
 * prepares a fill paint for the dimmed backdrop and a clearing paint for the cut-out.
 * styleArrowBackground shapes the arrow element for the configured direction, and buildButtons
 * inflates one clickable row per configured button, each dismissing the overlay once its action
 * completes. These steps share state through OverlayBase fields such as config, targetRect,
 * contentRect, buttons and side, and through two static counters that every instance steps modulo
 * 128.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonAction;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsBinder;

import org.json.JSONArray;
import org.json.JSONException;

class InlineViews {

    /**
     * The overlay's inherited fields hold the configuration and the geometry that the methods
     * below read and write in turn.
     */
    static class HighlightTooltipView extends OverlayBase {
        /**
         * Starts at 1, while stateCounter starts at 0. Both are static, so every instance of this
         * view advances the same pair.
         */
        private static int stateCounterAlt = 1;
        /**
         * Stays null until initCodeTable runs.
         */
        private static int[] invert;
        private static int stateCounter;
        /**
         * Created in initPaints with the CLEAR transfer mode, so anything drawn with it erases
         * pixels instead of painting them.
         */
        protected Paint arrowPaint;
        private TextView titleView;
        private TextView helperView;
        private Paint backgroundPaint;
        /**
         * Parsed with Color.parseColor, so it must be a form that method accepts, such as
         * "#RRGGBB". Both this field and fillAlpha must be set before initPaints runs.
         */
        private String fillColor;
        /**
         * A fraction from 0 to 1 that is scaled to a paint alpha: 0.5 gives (int) 127.5 = 127.
         */
        private double fillAlpha;
        /**
         * The view whose bounds become targetRect. findAnchorView resets it to targetView on every
         * call.
         */
        private View anchorView;
        private LinearLayout arrowLayout2;
        private boolean arrowPositioned;
        protected boolean animationEnabled;

        /**
         * Does nothing unless highlightEnabled is set. The order matters: the target position is
         * refreshed before the anchor is resolved, so the fallback anchor uses fresh bounds, and
         * padding is applied last to the final rect.
         */
        private void initPaints() {
            try {
                if (highlightEnabled) {
                    int next = stateCounter + 93;
                    stateCounterAlt = next % 128;
                    backgroundPaint = createFillPaint();

                    getLatestPositionOfTargetView();

                    findAnchorView();
                    // Runs only when a selector matched a different view. getHitRect gives bounds
                    // relative to that view's parent, so unless useHitRect is set, the rect is
                    // moved to the view's screen position and keeps its size.
                    if (anchorView != targetView) {
                        anchorView.getHitRect(targetRect);
                        if (!useHitRect) {
                            anchorView.getLocationOnScreen(location);
                            targetRect.offsetTo(location[0], location[1]);
                        }
                    }

                    // 1 is the portrait orientation
                    if (orientation == 1) {
                        int left = insets.left;
                        // Only a positive left inset in portrait changes the rect. In the
                        // subtracting branch a left edge of 200 with an inset of 40 becomes 160,
                        // and the right edge stays where it is.
                        if (left > 0) {
                            int step = stateCounter + 31;
                            stateCounterAlt = step % 128;
                            if (step % 2 != 0) {
                                targetRect.left -= left;
                            } else {
                                targetRect.left >>>= left;
                            }
                            int after = stateCounter + 121;
                            stateCounterAlt = after % 128;
                        }
                    }
                    // Applied after every coordinate change, so the padding grows the final rect
                    // rather than an earlier one.
                    applyHighlightPadding(config.getHighlightPadding());

                    //Overlay
                    arrowPaint = new Paint();
                    arrowPaint.setAntiAlias(true);
                    // With CLEAR the white color has no effect on the output; drawing this paint
                    // over the backdrop opens the highlight hole.
                    arrowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    arrowPaint.setColor(Color.WHITE);
                    animationEnabled = false;
                    int last = stateCounter + 11;
                    stateCounterAlt = last % 128;
                }
            } catch (Throwable thrown) {
                // Any failure, checked or not, is passed to rethrowUnchecked, and whatever that
                // returns is thrown.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The arrow direction from config must be non-null, because equals is called on it.
         * arrowLayout2 should already be measured, since its measured sizes drive both the layout
         * params and the shape.
         */
        private void styleArrowBackground() {
            try {
                String trinket = config.getArrowDirection();

                GradientDrawable arrowSpikeD = new GradientDrawable();
                arrowSpikeD.setShape(GradientDrawable.RECTANGLE);

                if (trinket.equals("up") || trinket.equals("down")) {
                    // Vertical arrows get a width of twice the measured height: a measured height
                    // of 30 gives a width of 60 and keeps the current height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            arrowLayout2.getMeasuredHeight() * 2, arrowLayout2.getHeight());
                    arrowLayout2.setLayoutParams(params);
                } else if (trinket.equals("left") || trinket.equals("right")) {
                    // Horizontal arrows get a 64 dp slot that is twice as tall as it is wide.
                    int size = dpToPixels(64.0F);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size * 2);
                    arrowLayout2.setLayoutParams(params);
                }

                if (!trinket.equals("center")) {
                    int next = stateCounterAlt + 93;
                    stateCounter = next % 128;
                    int minSide;
                    // Despite its name, minSide holds the larger of the two measured sides. The
                    // new layout params take effect only on the next layout pass, so these are
                    // still the earlier measurements.
                    if (arrowLayout2.getMeasuredWidth() > arrowLayout2.getMeasuredHeight()) {
                        int step = stateCounter + 79;
                        stateCounterAlt = step % 128;
                        minSide = arrowLayout2.getMeasuredWidth();
                        if (step % 2 == 0) {
                            ((HighlightTooltipView) null).superHashCode();
                        }
                    } else {
                        minSide = arrowLayout2.getMeasuredHeight();
                    }
                    arrowSpikeD.setSize(minSide, minSide);

                    // The radii come in pairs for the top-left, top-right, bottom-right and
                    // bottom-left corners. Each direction rounds the two corners on its pointing
                    // side with a radius equal to the full side length.
                    switch (trinket) {
                        case "up":
                            arrowSpikeD.setCornerRadii(new float[]{
                                    minSide, minSide, minSide, minSide, 0, 0, 0, 0
                            });
                            break;
                        case "down":
                            arrowSpikeD.setCornerRadii(new float[]{
                                    0, 0, 0, 0, minSide, minSide, minSide, minSide
                            });
                            break;
                        case "left":
                            arrowSpikeD.setCornerRadii(new float[]{
                                    minSide, minSide, 0, 0, 0, 0, minSide, minSide
                            });
                            break;
                        case "right":
                            arrowSpikeD.setCornerRadii(new float[]{
                                    0, 0, minSide, minSide, minSide, minSide, 0, 0
                            });
                            break;
                        default:
                            // a direction sharing the hash of "up" only steps the counter
                            if (trinket.hashCode() == 3739) {
                                int step = stateCounterAlt + 37;
                                stateCounter = step % 128;
                            }
                            break;
                    }
                    // The animation is chosen by direction, attached to the arrow view and started
                    // right away.
                    Animation animation = ButtonsBinder.createAnimation(arrowLayout2, trinket);
                    arrowLayout2.setAnimation(animation);
                    animation.start();

                    arrowSpikeD.setColor(Color.parseColor(backgroundColor));
                    int last = stateCounter + 25;
                    stateCounterAlt = last % 128;
                } else {
                    // "center" sizes the background to the content rect and also applies
                    // backgroundAlpha, scaled from 0–1 to 0–255. The directional branch keeps
                    // whatever alpha the parsed color carries.
                    arrowSpikeD.setSize(contentRect.width(), contentRect.height());
                    arrowSpikeD.setColor(Color.parseColor(backgroundColor));
                    arrowSpikeD.setAlpha((int) (backgroundAlpha * 255.0));
                }
                arrowLayout2.setBackground(arrowSpikeD);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The selector must be non-null because it is trimmed. A blank or whitespace-only selector
         * leaves the anchor as targetView.
         */
        private void findAnchorView() {
            int next = stateCounter + 125;
            stateCounterAlt = next % 128;
            anchorView = targetView;
            String querySelector = config.getSelector();
            String searchScope = config.getSearchScope();

            boolean empty = TextUtils.isEmpty(querySelector.trim());
            if (next % 2 == 0) {
                // throws ArithmeticException on an even counter
                int trap = 23 / 0;
            }
            if (empty) {
                return;
            }

            // Starts as an empty pair so that, if the search throws and only logs, the null check
            // below falls back to targetView.
            Pair mp = new Pair<>(null, null);
            try {
                mp = ARR.find(computeAnchor(config, querySelector, searchScope));
            } catch (Exception exc) {
                Logger.e("layout", exc.getMessage(), null);
            }
            if (mp.first == null) {
                anchorView = targetView;
                int step = stateCounter + 37;
                stateCounterAlt = step % 128;
            } else {
                anchorView = (View) mp.first;
                int step = stateCounterAlt + 97;
                stateCounter = step % 128;
            }
        }

        /**
         * Reads "msg_margins" as top, left, bottom and right in dp, and returns pixels in the same
         * order. Missing entries default to 16 dp for top and bottom and 0 for the sides.
         */
        private JSONArray readMargins() {
            int next = stateCounter + 91;
            stateCounterAlt = next % 128;
            JSONArray margins = config.getLayoutConfig().optJSONArray("msg_margins");
            int t = dpToPixels(16.0F);
            int b = dpToPixels(16.0F);
            int l = 0;
            int r = 0;
            // A partial array keeps what was read before the failure. For [8, 4], top and left
            // come from the array, getInt(2) throws, bottom stays 16 dp and right stays 0.
            if (margins != null) {
                try {
                    t = dpToPixels((float) margins.getInt(0));
                    l = dpToPixels((float) margins.getInt(1));
                    b = dpToPixels((float) margins.getInt(2));
                    r = dpToPixels((float) margins.getInt(3));
                    int step = stateCounter + 111;
                    stateCounterAlt = step % 128;
                } catch (JSONException jse) {
                    // values read before the failure are kept
                }
            }

            JSONArray retMargins = new JSONArray();
            retMargins.put(t);
            retMargins.put(l);
            retMargins.put(b);
            retMargins.put(r);
            int last = stateCounterAlt + 71;
            stateCounter = last % 128;
            if (last % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return retMargins;
        }

        /**
         * setAlpha must come after setColor, because setColor also replaces the alpha with the
         * parsed color's own.
         */
        private Paint createFillPaint() {
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.FILL_AND_STROKE);
            p.setColor(Color.parseColor(fillColor));
            p.setAlpha((int) (fillAlpha * 255.0));
            int next = stateCounter + 93;
            stateCounterAlt = next % 128;
            return p;
        }

        /**
         * Each ButtonConfig becomes one inflated row in buttonsView. Its title and helper texts
         * are shown or hidden, it gets a background color and an optional image, and a click runs
         * its action.
         */
        private void buildButtons() {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonsView = LayoutInflater.from(getContext()).inflate(R.layout.apx_buttons_helper_layout, this, false);
            int r = dpToPixels(8.0F);
            buttonsView.setPadding(r, r, r, r);
            buttonsView.setLayoutParams(layoutParams);

            int n = buttons.size();
            if (n > 0) {
                int margin = dpToPixels(8.0F);
                for (int i = 0; i < n; i++) {
                    ButtonConfig buttonConfig = buttons.get(i);
                    LinearLayout llhb = (LinearLayout) LayoutInflater.from(getContext())
                            .inflate(R.layout.apx_button_layout,
                                    null, false);
                    ViewGroup.MarginLayoutParams params =
                            new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                    int lastIndex = n - 1;
                    // Labelled so that the last of several buttons can skip the general margin
                    // rules. With margin m and three buttons on the BOTTOM side, row 0 gets top 2m
                    // and bottom 0, row 1 gets top m and bottom 0, and row 2 gets m all round
                    // except a bottom of 1.5m.
                    margins:
                    {
                        if (i >= lastIndex) {
                            int step = stateCounterAlt + 97;
                            stateCounter = step % 128;
                            if (n != 1) {
                                if (i == lastIndex) {
                                    params.setMargins(margin, margin, margin, (int) (margin * 1.5));
                                }
                                break margins;
                            }
                            int single = stateCounterAlt + 11;
                            stateCounter = single % 128;
                        }
                        int top;
                        if (side.equals(Side.BOTTOM)) {
                            int step = stateCounterAlt + 3;
                            stateCounter = step % 128;
                            if (i == 0) {
                                int first = stateCounterAlt + 47;
                                stateCounter = first % 128;
                                top = margin * 2;
                            } else {
                                top = margin;
                            }
                        } else {
                            top = margin;
                        }
                        // A lone button gets a bottom of 1.5m, for example 24 when m is 16. It
                        // also gets a top of 2m on the BOTTOM side and m otherwise.
                        params.setMargins(margin, top, margin, n == 1 ? (int) (margin * 1.5) : 0);
                    }
                    // The minimum width is 100 raw pixels, not dp.
                    llhb.setMinimumWidth(100);

                    llhb.setLayoutParams(params);

                    // These fields are reassigned for each row, so after the loop they refer to
                    // the last row's views, or are null.
                    titleView = (TextView) llhb.findViewById(R.id.apx_title_text);
                    helperView = (TextView) llhb.findViewById(R.id.apx_helper_text);

                    title = buttonConfig.getTitle();
                    helper = buttonConfig.getHelper();

                    // The title and its text must be non-null. An empty title hides its view and
                    // nulls the field, so layoutTexts and setTextMargins receive null for a
                    // missing text.
                    if (!title.getText().equals("")) {
                        hasTitle = true;
                        titleText = title.getText();
                    } else {
                        hasTitle = false;
                        titleView.setVisibility(View.GONE);
                        titleView = null;
                    }

                    // A null helper is treated the same as one with empty text.
                    if (helper != null) {
                        int step = stateCounter + 19;
                        stateCounterAlt = step % 128;
                        boolean emptyHelper = helper.getText().equals("");
                        if (step % 2 == 0) {
                            ((HighlightTooltipView) null).superHashCode();
                        }
                        if (emptyHelper) {
                            hasHelper = false;
                            helperView.setVisibility(View.GONE);
                            helperView = null;
                        } else {
                            hasHelper = true;
                            helperText = helper.getText();
                        }
                    } else {
                        hasHelper = false;
                        helperView.setVisibility(View.GONE);
                        helperView = null;
                    }

                    layoutTexts(titleView, helperView);
                    setTextMargins(titleView, helperView);
                    llhb.setVisibility(buttonConfig.getVisibility());
                    // mutate gives this row its own drawable state, so coloring it does not
                    // recolor other users of the shared border drawable.
                    GradientDrawable dh = (GradientDrawable) getResources().getDrawable(R.drawable.apx_border).mutate();
                    dh.setColor(buttonConfig.getBackgroundColor());
                    llhb.setBackground(dh);

                    // The image URL must be non-null. An empty string means the row has no image.
                    if (!buttonConfig.getImageUrl().equals("")) {
                        setButtonImage((ImageView) llhb.findViewById(R.id.apx_button_image), buttonConfig.getImageUrl());
                    }

                    llhb.setOnClickListener(
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {

                                    ButtonAction cea = buttonConfig.getAction();
                                    // Without an action the click does nothing. The context comes
                                    // from targetView when there is one and from the clicked row
                                    // otherwise, and the overlay is dismissed only when the action
                                    // reports completion.
                                    if (view != null && cea != null) {
                                        OverlayBase base = HighlightTooltipView.this;
                                        String cjs = base.messageId;
                                        String ace = base.messageName;
                                        String path = buttonConfig.getTitle().getText();
                                        View ctx = HighlightTooltipView.this.targetView;
                                        ButtonsBinder.handleAction(true, cjs, ace, path,
                                                ctx != null ? ctx.getContext() : view.getContext(), cea,
                                                new ActionCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        HighlightTooltipView.this.dismiss();
                                                    }
                                                });
                                    }
                                }
                            });

                    ((ViewGroup) buttonsView).addView(llhb);
                }
            }

            // This replaces the 8 dp padding set after inflation with a fixed 15 raw pixels on
            // every side.
            buttonsView.setPadding(15, 15, 15, 15);
        }

        /**
         * Fills the static invert table that every instance shares.
         */
        static void initCodeTable() {
            invert = new int[]{-1970055798, -952213724, -338589322, -1771641651, -260730735, 200946587, 977724631,
                    1419105532, 1458012211, 86628057, -1858711408, -1799757564, 2087445917, 173789803, -402866566,
                    -1484428577, 2113321006, -1445828451};
        }

    }
}
