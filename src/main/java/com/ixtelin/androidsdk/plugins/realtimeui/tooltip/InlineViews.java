/*
 * Wraps a highlight tooltip overlay so that callers can show, hide, relabel and dismiss it through
 * a small API, while the nested view builds the tooltip's layout and keeps it pinned to a target
 * view. The view's constructor reads animation settings from the walkthrough config and installs a
 * pre-draw listener. On each frame that listener reads the target's latest position, hides the
 * tooltip when the target leaves the visible area, and shifts the tooltip by how far the anchor
 * offsets moved since the last frame. Two layout builders either inflate a helper box joined to a
 * line-and-circle connector, with the child order set by the side, or build a plain padded text
 * layout for a left or right direction. Static counters, kept modulo 128, are updated as shared
 * state across these methods.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.CipherTables;

/**
 * Owns one tooltip view for its whole life, and every method delegates to it, so state such as the
 * label lives in the view rather than here.
 */
class InlineViews {
    private final HighlightTooltipView tooltipView;

    /**
     * Passes the target name, config and context straight through; note that the view's
     * constructor takes the context first.
     */
    InlineViews(String targetView, UIConfig walkthrough, Context context) {
        tooltipView = new HighlightTooltipView(context, walkthrough, targetView);
    }

    /**
     * Calls display with true and the given label; hide reuses this path with a null label, so
     * display receives null in that case.
     */
    void show(String label) {
        tooltipView.display(true, label);
    }

    /**
     * A shown tooltip counts as active only while its target is visible, unless a show is still
     * pending, which makes it active regardless of visibility.
     */
    public boolean isActive() {
        return (tooltipView.shown && tooltipView.targetVisible) || tooltipView.showPending;
    }

    String getLabel() {
        return this.tooltipView.label;
    }

    public void setLabel(String label) {
        this.tooltipView.label = label;
    }

    String getUniqueId() {
        return this.tooltipView.getUuid();
    }

    /**
     * Goes through show rather than a path of its own, so hiding still passes true as the first
     * display argument, only with a null label.
     */
    void hide() {
        show(null);
    }

    /**
     * State is cleared only when the view is dismissible, but the return value is true either way,
     * so it does not tell callers whether anything changed.
     */
    public boolean dismissIfDismissible() {
        if (tooltipView.dismissible) {
            tooltipView.clearState();
        }
        return true;
    }

    /**
     * Tooltip overlay built on OverlayBase. Instance fields hold the inflated child views, paints
     * and placement settings, while the statics hold the side lists, the key material and the
     * counters.
     */
    static class HighlightTooltipView extends OverlayBase {

        // Rolling state used to choose between equivalent branches.
        private static int branchCounter = 1;
        /**
         * Filled by initCipherKeys during static init; decodeBlocks works on a clone of it for
         * each call.
         */
        private static int[] cipherKeys;
        /**
         * Delta table read by decodeBytes, where each output byte is the previous byte plus the
         * next entry.
         */
        public static final byte[] encodedData;
        public static final int encodedKey;
        /**
         * Side order LEFT, RIGHT, TOP, BOTTOM, copied into its own ArrayList so that the list can
         * grow or shrink, unlike the fixed-size list from Arrays.asList.
         */
        private static final List<Side> defaultSides;
        /**
         * A second, separate copy of the same four sides, so edits to one list do not show in the
         * other.
         */
        private static final List<Side> bottomPlacements;
        private static int branchToggle;

        protected RectF bounds;
        protected String trigger;
        protected TextView nextButton;
        protected TextView prevButton;
        protected TextView counterView;
        protected ImageView imageView;
        protected boolean dismissedFlag;
        protected MotionEvent downEvent;
        protected Paint arrowPaint;
        protected boolean animationEnabled;
        protected String label;
        protected boolean autoNext;
        private int[] colorStops;
        private boolean dismissed;
        private TextView titleView;
        private TextView helperView;
        private Placement listener;
        private int offset;
        private boolean needsReposition;
        private Paint backgroundPaint;
        private String fillColor;
        private double fillAlpha;
        private LinearLayout arrowLayout;
        private View anchorView;
        private LinearLayout arrowLayout2;
        /**
         * Default that the constructor always overwrites from the config.
         */
        private int animationDuration = 400;
        private int maxWidth = 500;
        private final Rect hitRect = new Rect();
        private final Point anchorPoint = new Point();
        private final int arrowSize = 30;
        private final Rect paddingRect = new Rect();
        private boolean compact = true;
        private boolean animateOnShow = false;
        private boolean arrowPositioned = false;
        private final String animationType;

        static {
            // The keys are set first so that they are ready before any decodeBlocks call can run.
            initCipherKeys();
            encodedData = new byte[]{110, -77, 38, 110, -2, 17, -3, 6, -2, -18, 11, -13, 3, 19, -1, 0, -5, -1, 5};
            encodedKey = 219;
            Side[] sides = {Side.LEFT, Side.RIGHT, Side.TOP, Side.BOTTOM};
            defaultSides = new ArrayList<>(Arrays.asList(sides));
            bottomPlacements = new ArrayList<>(defaultSides);
            // With branchCounter starting at 1, branchToggle starts at (1 + 1) % 128 = 2.
            int counter = branchCounter + 1;
            branchToggle = counter % 128;
            int parity = counter % 2;
        }

        // Decodes pairs of packed ints into chars through sixteen Feistel rounds.
        private static String decodeBlocks(int[] blocks, int length) {
            String result;
            // The shared index, left and right fields of CipherTables are only read and written
            // while holding its lock, so concurrent decodes cannot interleave.
            synchronized (CipherTables.lock) {
                char[] chunk = new char[4];
                // Each int yields two chars, so n ints give 2n chars, and length then trims the
                // result; for example, 4 ints give 8 chars and length 7 keeps 7 of them.
                char[] output = new char[blocks.length << 1];
                int[] keys = cipherKeys.clone();
                CipherTables.index = 0;
                while (CipherTables.index < blocks.length) {
                    // Each int splits into its high and low char, and two ints form one 64-bit
                    // block held as 32-bit left and right halves.
                    chunk[0] = (char) (blocks[CipherTables.index] >> 16);
                    chunk[1] = (char) blocks[CipherTables.index];
                    chunk[2] = (char) (blocks[CipherTables.index + 1] >> 16);
                    chunk[3] = (char) blocks[CipherTables.index + 1];
                    CipherTables.left = (chunk[0] << 16) + chunk[1];
                    CipherTables.right = (chunk[2] << 16) + chunk[3];
                    CipherTables.prepareKeys(keys);
                    // In each round a round key is XORed into left, roundFunction mixes left into
                    // right, and the two halves then swap.
                    for (int round = 0; round < 16; round++) {
                        CipherTables.right = CipherTables.roundFunction(CipherTables.left ^= keys[round])
                                ^ CipherTables.right;
                        int swap = CipherTables.left;
                        CipherTables.left = CipherTables.right;
                        CipherTables.right = swap;
                    }
                    // This swap undoes the swap from the last round, and keys 16 and 17 are then
                    // XORed into the two halves.
                    int swap = CipherTables.left;
                    CipherTables.left = CipherTables.right;
                    CipherTables.right = swap;
                    CipherTables.right = swap ^ keys[16];
                    CipherTables.left ^= keys[17];
                    int decodedLeft = CipherTables.left;
                    int decodedRight = CipherTables.right;
                    chunk[0] = (char) (CipherTables.left >>> 16);
                    chunk[1] = (char) CipherTables.left;
                    chunk[2] = (char) (CipherTables.right >>> 16);
                    chunk[3] = (char) CipherTables.right;
                    CipherTables.prepareKeys(keys);
                    output[CipherTables.index << 1] = chunk[0];
                    output[(CipherTables.index << 1) + 1] = chunk[1];
                    output[(CipherTables.index << 1) + 2] = chunk[2];
                    output[(CipherTables.index << 1) + 3] = chunk[3];
                    CipherTables.index += 2;
                }
                // length must not exceed twice blocks.length, or the String constructor throws.
                result = new String(output, 0, length);
            }
            return result;
        }

        // Rebuilds a string from the running sum of the encoded byte deltas.
        private static String decodeBytes(byte lengthKey, int offset, int seed) {
            // The counter advances by 75 modulo 128, and its parity picks one of two formulas for
            // the size, the start index and the first value.
            int counter = branchToggle + 75;
            branchCounter = counter % 128;
            int value;
            int index;
            byte[] data;
            byte[] output;
            int last;
            if (counter % 2 == 0) {
                value = 3 % (4 % seed);
                index = offset + 54;
                int size = 124 << (2 >> lengthKey);
                data = encodedData;
                output = new byte[size];
                last = size + 105;
            } else {
                // Example for this branch: lengthKey 2 gives 16 − 4 = 12 bytes with last index 11,
                // the first byte is 99 − 2·seed, and the first delta is read from
                // encodedData[offset + 5].
                value = 99 - seed * 2;
                index = offset + 4;
                int size = 16 - lengthKey * 2;
                data = encodedData;
                output = new byte[size];
                last = size - 1;
            }
            if (data == null) {
                int check = branchCounter + 65;
                branchToggle = check % 128;
                if (check % 2 != 0) {
                    int nullLength = ((Object[]) null).length;
                }
                value = last + value;
            }
            // Each value is written before the last-slot check, so output gets exactly last + 1
            // bytes and data is read last times.
            int pos = 0;
            while (true) {
                output[pos] = (byte) value;
                index++;
                if (pos == last) {
                    // This hibyte constructor turns each byte into a char with a zero high byte,
                    // so negative bytes map to chars 0x80 to 0xFF.
                    return new String(output, 0);
                }
                pos++;
                value += data[index];
            }
        }

        public HighlightTooltipView(Context context, UIConfig walkthrough, String targetView) {
            super(context, walkthrough, targetView);
            int duration = 400;
            // A non-dismissible tooltip switches IN_LINE visibility off in UIManager as soon as it
            // is built.
            if (!dismissible) {
                UIManager.getInstance().setUIVisibility("IN_LINE", false);
                int counter = branchToggle + 73;
                branchCounter = counter % 128;
                int parity = counter % 2;
            }

            // The configured value is stored first and then replaced: positive values are kept,
            // while zero or negative values fall back to 400.
            int configuredDuration = walkthrough.getAnimationDuration();
            animationDuration = configuredDuration;
            if (configuredDuration > 0) {
                int counter = branchCounter + 105;
                branchToggle = counter % 128;
                int parity = counter % 2;
                duration = configuredDuration;
            }
            animationDuration = duration;

            animationEnabled = walkthrough.isAnimationEnabled();
            animationType = walkthrough.getAnimationType();

            // Runs before each draw of the observed tree and returns true on every path, so
            // drawing is never cancelled.
            preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    try {

                        // Until the base reports ready, each pass only prepares the layout and
                        // skips positioning.
                        if (!isReady(HighlightTooltipView.this)) {
                            prepareLayout(HighlightTooltipView.this);
                            return true;
                        }

                        if (target == null || tooltipLayout == null) {
                            return true;
                        }

                        // Offsets are zeroed so each frame starts fresh before the target's latest
                        // position is read.
                        anchorOffsets[1] = anchorOffsets[0] = 0;
                        getLatestPositionOfTargetView();

                        // Rect.intersect also shrinks targetBounds to the overlap when the rects
                        // meet; when they do not, the tooltip is hidden and the cached anchor is
                        // left as it was.
                        if (!targetBounds.intersect(visibleBounds)) {
                            tooltipLayout.setVisibility(View.INVISIBLE);
                            return true;
                        }

                        // The first positioned frame seeds the cache with the current offsets, so
                        // no shift is applied on that frame.
                        if (getCachedAnchor(HighlightTooltipView.this) == null) {
                            cacheAnchor(HighlightTooltipView.this, new int[]{anchorOffsets[0], anchorOffsets[1]});
                        }

                        // Example: if the cached x is 100, the new x is 130 and the translation is
                        // 10, the new translation is 40, so the tooltip moves with its target.
                        if (getCachedAnchor(HighlightTooltipView.this)[0] != anchorOffsets[0]
                                || getCachedAnchor(HighlightTooltipView.this)[1] != anchorOffsets[1]) {
                            tooltipLayout.setTranslationX(anchorOffsets[0] - getCachedAnchor(HighlightTooltipView.this)[0] + tooltipLayout.getTranslationX());
                            tooltipLayout.setTranslationY(anchorOffsets[1] - getCachedAnchor(HighlightTooltipView.this)[1] + tooltipLayout.getTranslationY());

                            setNeedsReposition(HighlightTooltipView.this, false);

                            String type = displayType;
                            switch (type) {
                                case "swipe_gesture": {
                                    applySwipeGesture(HighlightTooltipView.this);
                                    break;
                                }
                                case "sticky_swipe":
                                    applyStickySides(HighlightTooltipView.this);
                                    break;
                                default:
                                    // The preferred side is moved to the front of the defaults;
                                    // for example, if the defaults are LEFT, RIGHT, TOP, BOTTOM
                                    // and side is TOP, the list becomes TOP, LEFT, RIGHT, BOTTOM.
                                    getMutableSides().clear();
                                    getMutableSides().addAll(getDefaultSides());
                                    getMutableSides().remove(side);
                                    getMutableSides().add(0, side);
                                    placeTooltip(HighlightTooltipView.this, getMutableSides());
                            }
                        }

                        // isAttachedToWindow needs API 19, so on older releases the visibility is
                        // left as set earlier in the pass.
                        if (Build.VERSION.SDK_INT >= 19 && target.isAttachedToWindow()) {
                            if (isTargetVisible()) {
                                tooltipLayout.setVisibility(View.VISIBLE);
                            } else {
                                tooltipLayout.setVisibility(View.INVISIBLE);
                            }
                        }

                        // The cache is refreshed after any shift, so the next frame moves the
                        // tooltip only by the new difference.
                        getCachedAnchor(HighlightTooltipView.this)[0] = anchorOffsets[0];
                        getCachedAnchor(HighlightTooltipView.this)[1] = anchorOffsets[1];
                    } catch (Exception e) {
                        // Positioning failures are ignored so drawing can go on.
                    }
                    return true;
                }
            };
            int counter = branchToggle + 63;
            branchCounter = counter % 128;
            int parity = counter % 2;
        }

        /**
         * Builds the helper box and a line-and-circle connector, both inflated without being
         * attached to this view, then adds them in order to the single LinearLayout root.
         */
        private void buildLineHelper() {

            ViewGroup.LayoutParams parentLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tooltipLayout = LayoutInflater.from(getContext()).inflate(R.layout.apx_line_helper_layout, this, false);
            tooltipLayout.setLayoutParams(parentLayout);

            LinearLayout childLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
            childLayout.setLayoutParams(parentLayout);

            // The background colour, optional corner radius and border come from the config;
            // Color.parseColor throws on a colour string it cannot parse.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(backgroundColor));
            if (config.isCornerRadiusEnabled()) {
                int counter = branchToggle + 61;
                branchCounter = counter % 128;
                int parity = counter % 2;
                drawable.setCornerRadius(dpToPixels((float) config.getCornerRadius()));
            }
            drawable.setStroke(dpToPixels((float) config.getBorderWidth()), Color.parseColor(config.getBorderColor()));
            childLayout.setBackground(drawable);

            // horizontal ends up true only for LEFT or RIGHT.
            boolean horizontal = true;
            if (side != Side.LEFT) {
                int counter = branchToggle + 123;
                branchCounter = counter % 128;
                int parity = counter % 2;
                if (side != Side.RIGHT) {
                    horizontal = false;
                }
            }
            if (horizontal) {
                int counter = branchToggle + 87;
                branchCounter = counter % 128;
                int parity = counter % 2;
            }

            int lineColor = Color.parseColor(config.getBorderColor());
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (horizontal) {
                // One connector layout serves both ends of each axis: LEFT rotates the horizontal
                // connector by 180 degrees, and TOP does the same to the vertical one.
                arrowLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_horizontal_circle_line_view, this, false);
                if (side == Side.LEFT) {
                    int counter = branchToggle + 77;
                    branchCounter = counter % 128;
                    int parity = counter % 2;
                    arrowLayout.setRotation(180f);
                }
            } else {
                arrowLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_vertical_circle_line_view, this, false);
                if (side == Side.TOP) {
                    int counter = branchToggle + 65;
                    branchCounter = counter % 128;
                    arrowLayout.setRotation(180f);
                    if (counter % 2 == 0) {
                        int quotient = 66 / 0;
                    }
                }
            }
            arrowLayout.setLayoutParams(linearLayoutParams);
            // The line and the circle both take the border colour, so the connector matches the
            // box outline.
            LinearLayout verticalLineColor = (LinearLayout) arrowLayout.findViewById(R.id.line_view);
            verticalLineColor.setBackground(new ColorDrawable(lineColor));

            LinearLayout circleDrawableView = (LinearLayout) arrowLayout.findViewById(R.id.circle_view);
            GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.apx_background);
            gradientDrawable.setColor(lineColor);
            circleDrawableView.setBackground(gradientDrawable);
            ((LinearLayout) tooltipLayout).setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

            // The order of the helper and the arrow follows the ordinal of the side.
            int sideIndex = side.ordinal();
            if (sideIndex == 2) {
                ((LinearLayout) tooltipLayout).addView(childLayout);
                ((LinearLayout) tooltipLayout).addView(arrowLayout);
                setupViews(false);
                return;
            }
            // The counter's parity decides which ordinal is tested next, so the path through these
            // checks depends on the counter's prior state.
            int counter = branchCounter + 65;
            branchToggle = counter % 128;
            if (counter % 2 != 0) {
                if (sideIndex == 3) {
                    ((LinearLayout) tooltipLayout).addView(childLayout);
                    ((LinearLayout) tooltipLayout).addView(arrowLayout);
                    setupViews(false);
                    return;
                }
            } else if (sideIndex == 0) {
                ((LinearLayout) tooltipLayout).addView(childLayout);
                ((LinearLayout) tooltipLayout).addView(arrowLayout);
                setupViews(false);
                return;
            }
            counter = branchToggle + 23;
            branchCounter = counter % 128;
            int parity = counter % 2;
            // An ordinal of 1 or 3 that reaches this point places the arrow before the helper.
            if (sideIndex == 3 || sideIndex == 1) {
                ((LinearLayout) tooltipLayout).addView(arrowLayout);
                ((LinearLayout) tooltipLayout).addView(childLayout);
            }

            setupViews(false);
        }

        /**
         * Returns false after showError when the direction is empty or is neither left nor right;
         * otherwise it builds a padded LinearLayout that holds a single text view.
         */
        private boolean buildDirectionLayout() {

            if (TextUtils.isEmpty(config.getDirection())) {
                showError("Direction can't be empty");
                return false;
            }

            String direction = config.getDirection();
            if (!direction.equals("left")) {
                int counter = branchToggle + 13;
                branchCounter = counter % 128;
                int parity = counter % 2;
                if (!direction.equals("right")) {
                    counter = branchToggle + 75;
                    branchCounter = counter % 128;
                    if (counter % 2 == 0) {
                        ((HighlightTooltipView) null).superHashCode();
                    }
                    showError("Unknown direction");
                    return false;
                }
            }

            boolean left = direction.equals("left");
            ViewGroup.LayoutParams parentLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tooltipLayout = new LinearLayout(getContext());
            tooltipLayout.setLayoutParams(parentLayout);
            // Padding in pixels from dp: left gets 16dp at the start and 4dp at the end, right
            // gets 8dp at the start and 16dp at the end, and both get 8dp top and bottom.
            int pad8dp = dpToPixels(8.0F);
            int startPadding = dpToPixels(left ? 16.0F : 8.0F);
            tooltipLayout.setPadding(startPadding, pad8dp, left ? pad8dp / 2 : pad8dp * 2, pad8dp);
            helperView = new TextView(getContext());
            // Text width is capped at screenWidth / 2.5; for example, 1080 pixels give 432.
            helperView.setMaxWidth((int) (screenWidth / 2.5));
            layoutTexts(null, helperView);
            ((LinearLayout) tooltipLayout).addView(helperView);
            return true;
        }
    }
}
