/*
 * Builds the content view of a highlight tooltip overlay in one of four ways. The first is a
 * carousel of onboarding steps with previous/next buttons, dots and a counter. The others are a
 * simpler onboarding or helper message, a full-height WebView showing a URL or inline HTML, and an
 * image tooltip with title, text, icon and custom buttons. Each builder reads its settings from
 * uiConfig, as JSON objects and ComponentConfig entries, and stores the view it makes in the
 * shared contentView field. Navigation from buttons and ixtelin links goes through onNext,
 * onPrevious and onSkip, and the carousel and web builders call abort and return false when their
 * config can't be used.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ComponentConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsBinder;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private container whose nested HighlightTooltipView builds the tooltip content.
 */
class InlineViews {

    /**
     * Each builder method assigns contentView, so only the last builder called decides what this
     * overlay holds.
     */
    static class HighlightTooltipView extends OverlayBase {

        private static int seqNext = 1;
        private static int seq;

        /**
         * Scratch rectangle that loadWebView fills from rootLayout to find the root's top edge on
         * screen.
         */
        private final Rect hitRect = new Rect();

        protected String trigger;
        protected RectF bounds;

        /**
         * Filled by buildCarousel from the inflated layout, and left hidden unless the matching
         * ComponentConfig exists.
         */
        protected TextView prevButton;
        protected TextView nextButton;
        protected TextView counterView;
        private Paint backgroundPaint;

        /**
         * Set by loadWebView: true only when inline HTML already carries its own ixtelin skip or
         * next link; URL pages leave it false.
         */
        protected boolean autoNext;

        /**
         * Set by buildImageTooltip and handed to the text helpers and to ButtonsBinder.
         */
        private TextView titleView, helperView;

        private LinearLayout arrowLayout2;


        /**
         * Builds the step layout from the onboarding JSON: icon template, message alignment,
         * optional divider, previous/next buttons, dot indicator and counter. It returns false
         * with no view when the onboarding config is null or empty, and calls abort for side
         * placements it can't serve. On success it ends with onLayoutBuilt(true).
         */
        private boolean buildCarousel() {
            int i = seq + 67;
            seqNext = i % 128;
            JSONObject obj = uiConfig.getOnboardingConfig();
            if (obj == null || obj.length() < 1) {
                int i2 = seqNext + 41;
                seq = i2 % 128;
                int i4 = seqNext + 23;
                seq = i4 % 128;
                return false;
            }
            ComponentConfig prevButt = uiConfig.getPrevButton();
            ComponentConfig nextButt = uiConfig.getNextButton();
            ComponentConfig dot = uiConfig.getStepIndicator();
            boolean hasDivider = obj.optBoolean("has_divider", true);
            // has_divider defaults to true, so a LEFT or RIGHT carousel passes only when the
            // config sets has_divider to false and no previous, next or step indicator config
            // exists.
            if (this.placement == Placement.LEFT || this.placement == Placement.RIGHT) {
                if (prevButt != null || nextButt != null || dot != null) {
                    abort("aborting onboarding steps , this template will not support with buttons and dots for left or right positions");
                    return false;
                }
                if (hasDivider) {
                    int i2 = seq + 59;
                    seqNext = i2 % 128;
                    abort("aborting onboarding steps , this template will not support with buttons and dots for left or right positions");
                    return false;
                }
            }
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_carousal_layout, (ViewGroup) InlineViews.HighlightTooltipView.this, false);
            LinearLayout llLayout = contentView.findViewById(R.id.apx_ob_layout);
            ImageView icon = llLayout.findViewById(R.id.apx_onboarding_icon);
            LinearLayout msgLayout = llLayout.findViewById(R.id.apx_msg_layout);
            applyIconTemplate(llLayout, obj.optString("m_temp", "top_i"), icon, obj.optJSONArray("i_margins"));
            int outerWidth;
            // fixed_width true makes the outer view match its parent (-1); otherwise it wraps its
            // content (-2).
            if (obj.optBoolean("fixed_width", false)) {
                int i3 = seq + 27;
                seqNext = i3 % 128;
                if (i3 % 2 == 0) {
                    ((HighlightTooltipView) null).superHashCode();
                }
                outerWidth = -1;
            } else {
                outerWidth = -2;
            }
            String pos = obj.optString("m_pos", "center");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(outerWidth, -2);
            LinearLayout.LayoutParams msgLayoutParams = new LinearLayout.LayoutParams(-2, -2);
            // m_pos picks the gravity of the message block: right is Gravity.END, left is
            // Gravity.START and center is Gravity.CENTER. Any other value leaves the default
            // gravity of a new LayoutParams.
            switch (pos) {
                case "right":
                    msgLayoutParams.gravity = 8388613;
                    break;
                case "left":
                    msgLayoutParams.gravity = 8388611;
                    break;
                case "center":
                    msgLayoutParams.gravity = 17;
                    break;
            }
            msgLayout.setLayoutParams(msgLayoutParams);
            // Margins are read in left, top, right, bottom order and used as pixel values, unlike
            // the dp-converted divider and dot margins. If any of the four can't be read as an
            // int, the JSONException is swallowed and all outer margins stay zero.
            JSONArray margins = getLayoutMargins();
            try {
                params.setMargins(margins.getInt(0), margins.getInt(1), margins.getInt(2), margins.getInt(3));
            } catch (JSONException e) {
            }
            InlineViews.HighlightTooltipView.this.contentView.setLayoutParams(params);
            View divider = InlineViews.HighlightTooltipView.this.contentView.findViewById(R.id.apx_divider);
            if (hasDivider) {
                // Divider defaults are 3 dp high, a width of 0 that becomes wrap content, and
                // black. An unparsable divider_color falls back to black instead of throwing.
                int height = obj.optInt("divider_height", 3);
                int width = obj.optInt("divider_width", 0);
                String color = obj.optString("divider_color", "#000000");
                GradientDrawable drawable = new GradientDrawable();
                try {
                    drawable.setColor(Color.parseColor(color));
                } catch (IllegalArgumentException e) {
                    drawable.setColor(Color.parseColor("#000000"));
                }
                divider.setBackground(drawable);
                LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(-2, 3);
                divParams.height = this.dpToPixels((float) height);
                // Example: divider_width 120 gives dpToPixels(120) > 0 and so a fixed width, while
                // 0 or a negative value becomes -2, which is wrap content.
                int w = this.dpToPixels((float) width);
                if (w > 0) {
                    int i5 = seqNext + 45;
                    seq = i5 % 128;
                } else {
                    w = -2;
                }
                divParams.width = w;
                // divider_margins holds four dp values in left, top, right, bottom order. One bad
                // entry stops the whole setMargins call, leaving the divider margins at zero.
                if (obj.has("divider_margins")) {
                    JSONArray dm = obj.optJSONArray("divider_margins");
                    if (dm != null) {
                        try {
                            divParams.setMargins(this.dpToPixels((float) dm.getInt(0)), this.dpToPixels((float) dm.getInt(1)), this.dpToPixels((float) dm.getInt(2)), this.dpToPixels((float) dm.getInt(3)));
                        } catch (JSONException e) {
                        }
                    }
                }
                divider.setVisibility(0);
                divider.setLayoutParams(divParams);
            } else {
                divider.setVisibility(8);
            }
            RelativeLayout buttonDotsLayout = (RelativeLayout) InlineViews.HighlightTooltipView.this.contentView.findViewById(R.id.apx_button_dots_layout);
            prevButton = buttonDotsLayout.findViewById(R.id.apx_prev_button);
            nextButton = buttonDotsLayout.findViewById(R.id.apx_next_button);
            LinearLayout numbersDotsLayout = buttonDotsLayout.findViewById(R.id.apx_numbers_dots_layout);
            counterView = numbersDotsLayout.findViewById(R.id.apx_counter_view);

            // All three controls start GONE (8) and are shown only by the config checks below, so
            // an unused control takes no space.
            prevButton.setVisibility(8);
            nextButton.setVisibility(8);
            counterView.setVisibility(8);
            // By Java precedence this reads (counter && dot) || prev || next. Any button shows the
            // bar, but the counter flag alone shows it only when a step indicator exists, and dots
            // with counter off don't make the bar visible here.
            if (obj.optBoolean("counter") && dot != null || prevButt != null || nextButt != null) {
                buttonDotsLayout.setVisibility(0);
            }

            if (prevButt != null) {
                prevButton.setVisibility(0);
                applyTextConfig(prevButton, uiConfig.getPrevButton(), false);
                prevButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HighlightTooltipView.this.onPrevious("button_click");
                    }
                });
            }

            if (nextButt != null) {
                nextButton.setVisibility(0);
                applyTextConfig(nextButton, uiConfig.getNextButton(), true);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HighlightTooltipView.this.onNext("button_click");
                    }
                });
            }

            if (dot != null) {
                // Inactive dots default to white and the active dot to #87CEEB. Dot margins come
                // from the step indicator config in dp, defaulting to 5 dp per side.
                if (obj.optBoolean("dots")) {
                    String inactiveDotColor = obj.optString("d_icolor", "#FFFFFF");
                    String activeDotColor = obj.optString("d_acolor", "#87CEEB");
                    LinearLayout dotsLayout = numbersDotsLayout.findViewById(R.id.apx_dots_layout);
                    JSONArray dm = dot.getMargins();
                    int left = this.dpToPixels(5.0F);
                    int top = this.dpToPixels(5.0F);
                    int right = this.dpToPixels(5.0F);
                    int bottom = this.dpToPixels(5.0F);
                    // A bad entry stops the reads partway, so sides read before it keep their
                    // configured dp values and the rest stay at the 5 dp default.
                    if (dm != null) {
                        try {
                            left = this.dpToPixels((float) dm.getInt(0));
                            top = this.dpToPixels((float) dm.getInt(1));
                            right = this.dpToPixels((float) dm.getInt(2));
                            bottom = this.dpToPixels((float) dm.getInt(3));
                        } catch (JSONException e) {
                        }
                    }

                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                    linearLayoutParams.setMargins(left, top, right, bottom);
                    dotsLayout.setLayoutParams(linearLayoutParams);
                    // The step text starts with the active step and ends with the step count
                    String inactiveDots = dot.getText();
                    // Precondition: the active step is one digit at index 0 and the step count
                    // starts at index 2. Example: "2/5" gives a count of 5 and active step 2, so
                    // the loop draws five dots and colours index 1 as active. A step of 10 or
                    // more, or text shorter than three characters, makes these reads throw.
                    int i4 = Integer.parseInt(inactiveDots.substring(2));
                    int activeDotNum = Integer.parseInt(inactiveDots.substring(0, 1));
                    int activeDotColorInt;
                    int inactiveDotColorInt;
                    // If either colour fails to parse, both fall back to their defaults together,
                    // so one bad value also resets the other.
                    try {
                        activeDotColorInt = Color.parseColor(activeDotColor);
                        inactiveDotColorInt = Color.parseColor(inactiveDotColor);
                    } catch (IllegalArgumentException e) {
                        activeDotColorInt = Color.parseColor("#87CEEB");
                        inactiveDotColorInt = Color.parseColor("#FFFFFF");
                    }

                    // Each dot is an oval GradientDrawable, radius*2 dp square, with dots_dist dp
                    // of space on its right; radius 4 gives 8 dp dots, 3 dp apart by default. The
                    // zero-based loop index is matched against the one-based step number.
                    for (int i6 = 0; i6 < i4; ++i6) {
                        LinearLayout dot1 = new LinearLayout(InlineViews.HighlightTooltipView.this.context);
                        int radius = obj.optInt("radius", 4) * 2;
                        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(this.dpToPixels((float) radius), this.dpToPixels((float) radius));
                        dotParams.setMargins(0, 0, this.dpToPixels((float) obj.optInt("dots_dist", 3)), 0);
                        dot1.setLayoutParams(dotParams);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(1);
                        drawable.setColor(i6 == activeDotNum - 1 ? activeDotColorInt : inactiveDotColorInt);
                        dot1.setBackground(drawable);
                        dotsLayout.addView(dot1);
                    }
                }

                // The counter flag is only read inside the dot != null branch, so the counter text
                // and its styling always come from the step indicator config.
                if (obj.optBoolean("counter", false)) {
                    int i7 = seqNext + 121;
                    seq = i7 % 128;
                    if (i7 % 2 != 0) {
                        counterView.setVisibility(1);
                        this.applyTextConfig(counterView, dot, true);
                    } else {
                        counterView.setVisibility(0);
                        applyTextConfig(counterView, dot, false);
                    }
                }
            }

            this.onLayoutBuilt(true);
            return true;
        }

        /**
         * With a non-empty onboarding config, inflates the onboarding layout, applies the icon
         * template and aligns the message block by m_pos as buildCarousel does. Without one, it
         * falls back to the plain helper layout sized to wrap its content. Either way it ends with
         * onLayoutBuilt(true) and has no failure path.
         */
        private void buildHelper() {
            int i = seqNext + 23;
            seq = i % 128;
            JSONObject config = uiConfig.getOnboardingConfig();

            if (config != null && config.length() > 0) {
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_onboarding_layout, this, false);
                LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(-2, -2);
                String template = config.optString("m_temp", "top_i");
                ImageView imageView = contentView.findViewById(R.id.apx_onboarding_icon);
                LinearLayout linearLayout = contentView.findViewById(R.id.apx_msg_layout);
                JSONArray iconMargins = config.optJSONArray("i_margins");
                applyIconTemplate((LinearLayout) contentView, template, imageView, iconMargins);
                String mPos = config.optString("m_pos", "center");
                // An unknown m_pos leaves the gravity unset on _params.
                switch (mPos) {
                    case "center":
                        _params.gravity = 17;
                        break;
                    case "left":
                        _params.gravity = 8388611;
                        break;
                    case "right":
                        _params.gravity = 8388613;
                        break;
                }

                linearLayout.setLayoutParams(_params);
            } else {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
                contentView.setLayoutParams(params);
            }

            onLayoutBuilt(true);
        }

        /**
         * Shows web content from the web config, using url when it is non-empty and inline data
         * otherwise. The view stays invisible until onPageFinished runs without an earlier error.
         * It returns false after abort when the config is null, or when it has neither url nor
         * data, because getString then throws and the exception is logged before aborting.
         */
        private boolean loadWebView() {
            JSONObject config = uiConfig.getWebConfig();
            if (config == null) {
                abort("Invalid or null web config");
                return false;
            }
            try {
                boolean isUrl;
                String data = config.optString("url");
                // Reset on each call, so a URL page never keeps the flag from an earlier inline
                // page.
                this.autoNext = false;
                if (!TextUtils.isEmpty(data)) {
                    int i = seq + 39;
                    seqNext = i % 128;
                    isUrl = true;
                } else {
                    int i = seq + 3;
                    seqNext = i % 128;
                    // optString("url") never throws, so a missing url just takes this branch;
                    // getString throws when "data" is missing too, which lands in the catch at the
                    // end.
                    data = config.getString("data");
                    boolean hasSkip = data.contains("ixtelin://skip");
                    if (i % 2 == 0) {
                        ((HighlightTooltipView) null).superHashCode();
                    }
                    // Pages with their own skip or next links get no tap-to-next script
                    boolean hasAction;
                    if (hasSkip) {
                        hasAction = true;
                    } else if (data.contains("ixtelin://next")) {
                        int i3 = seqNext + 79;
                        seq = i3 % 128;
                        hasAction = true;
                    } else {
                        hasAction = false;
                    }
                    this.autoNext = hasAction;
                    isUrl = false;
                }

                // A LinearLayout wrapper holds the WebView. INVISIBLE (4) together with
                // willNotDraw keeps the space laid out but blank until the page is ready.
                contentView = new LinearLayout(this.getContext());
                contentView.setVisibility(4);
                contentView.setWillNotDraw(true);
                WebView webView = new WebView(this.getContext());
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // Remote debugging of web contents is turned on only for debuggable app builds on
                // API 19 and up.
                if (Build.VERSION.SDK_INT >= 19 && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }

                webView.setHorizontalScrollBarEnabled(false);
                webView.setFitsSystemWindows(true);
                webView.setBackgroundColor(0);
                webView.setVerticalScrollBarEnabled(false);
                webView.getSettings().setJavaScriptEnabled(true);
                float scale = this.getResources().getDisplayMetrics().density;
                // setInitialScale takes a percentage, so a display density of 2.0 gives an initial
                // scale of 200.
                webView.setInitialScale((int) (100.0F * scale));
                ((LinearLayout) InlineViews.HighlightTooltipView.this.contentView).addView(webView);
                // Captures autoNext as it is now; later changes to the field don't reach the
                // client below.
                final boolean finalAutoNext = this.autoNext;
                webView.setWebViewClient(new WebViewClient() {
                    // Set by onReceivedError and checked in onPageFinished, so a load that
                    // reported an error keeps contentView hidden.
                    private boolean errorReceived;

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (!this.errorReceived) {
                            InlineViews.HighlightTooltipView.this.contentView.setVisibility(0);
                            InlineViews.HighlightTooltipView.this.contentView.setWillNotDraw(false);
                            InlineViews.HighlightTooltipView.this.contentView.invalidate();
                            // The click script is injected only when the page has no next or skip
                            // link of its own, evaluateJavascript exists (API 19), and the step is
                            // tap-triggered or non-modal, the same gate the next link uses below.
                            if (Build.VERSION.SDK_INT >= 19 && !finalAutoNext && (InlineViews.HighlightTooltipView.this.trigger.equals("tap") || !InlineViews.HighlightTooltipView.this.isModal)) {
                                view.evaluateJavascript("(function(){document.body.onclick=function(){window.open(\'apxor://next\')}})();", null);
                            }
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        this.errorReceived = true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Always returns true, so the WebView never navigates by itself. Non-ixtelin
                        // links and unknown ixtelin hosts are swallowed.
                        if (view != null && url != null) {
                            Uri parsedUrl = Uri.parse(url);
                            if (parsedUrl != null && parsedUrl.getScheme() != null && parsedUrl.getHost() != null && parsedUrl.getScheme().equals("ixtelin")) {
                                String host = parsedUrl.getHost();
                                // next is honoured only for tap-triggered or non-modal steps,
                                // while prev and skip always act; all three report "button_click"
                                // as the source.
                                switch (host) {
                                    case "next":
                                        if (InlineViews.HighlightTooltipView.this.trigger.equals("tap") || !InlineViews.HighlightTooltipView.this.isModal) {
                                            InlineViews.HighlightTooltipView.this.onNext("button_click");
                                        }
                                        break;
                                    case "prev":
                                        InlineViews.HighlightTooltipView.this.onPrevious("button_click");
                                        break;
                                    case "skip":
                                        InlineViews.HighlightTooltipView.this.onSkip("button_click");
                                        break;
                                }
                            }
                        }

                        return true;
                    }
                });
                // For non-modal steps, every touch on the WebView dismisses the overlay with
                // "dismiss_outside_touch" and is consumed by returning true.
                if (!this.isModal) {
                    webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            InlineViews.HighlightTooltipView.this.dismiss(false, "dismiss_outside_touch");
                            return true;
                        }
                    });
                    int i1 = seqNext + 99;
                    seq = i1 % 128;
                }

                if (isUrl) {
                    webView.loadUrl(data);
                } else {
                    // Inline HTML is handed over as text/html in utf-8.
                    webView.loadData(data, "text/html", "utf-8");
                }

                backgroundPaint = createBackgroundPaint();
                // The status bar height is looked up by its platform resource name and used only
                // for modal steps when the resource exists (resId > 0).
                int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int y = 0;
                if (resId > 0 && this.isModal) {
                    y = getResources().getDimensionPixelOffset(resId);
                }

                // No status bar offset when the root already starts below the top of the screen
                if (y > 0) {
                    rootLayout.getHitRect(this.hitRect);
                    this.rootLayout.getLocationOnScreen(this.location);
                    // getHitRect gives a position inside the parent; offsetTo moves it to the
                    // screen coordinates from getLocationOnScreen, so top is compared with the
                    // screen edge. Example: a root at screen top 0 keeps y at the status bar
                    // height, while a root whose top is already below 0 sets y to 0.
                    this.hitRect.offsetTo(this.location[0], this.location[1]);
                    if (this.hitRect.top != 0) {
                        y = 0;
                    }
                }

                LinearLayout.LayoutParams loadWebViewParams = new LinearLayout.LayoutParams(-1, -1);
                // The wrapper takes the full display height in pixels and is then moved down by y,
                // so a modal page starts below the status bar.
                loadWebViewParams.height = this.getResources().getDisplayMetrics().heightPixels;
                this.contentView.setLayoutParams(loadWebViewParams);
                this.contentView.setY((float) y);
                backgroundPaint = createBackgroundPaint();
                // The web builder adds contentView to rootLayout itself, whereas buildCarousel and
                // buildHelper end with onLayoutBuilt(true).
                this.rootLayout.addView(this.contentView);
                return true;
            } catch (JSONException ex) {
                SDKController.getInstance().logException("hWL", ex);
                abort("Unknown error");
                return false;
            }
        }

        /**
         * Inflates the image tooltip layout, fills and styles the title and helper text, adjusts
         * the text for any custom buttons, then loads the icon or hides it. It binds the buttons
         * through ButtonsBinder with "right" alignment and the current placement.
         */
        private void buildImageTooltip() {
            int densityDpi = getResources().getDisplayMetrics().densityDpi;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
            this.contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_image_tooltip_helper_layout, this, false);
            this.contentView.setLayoutParams(params);
            this.titleView = this.contentView.findViewById(R.id.apx_title_text);
            this.helperView = this.contentView.findViewById(R.id.apx_helper_text);
            applyTitleAndText(this.titleView, this.helperView);
            styleTitleAndText(this.titleView, this.helperView);
            adjustForButtons(this.helperView, this.buttons);
            ImageView iconView = this.contentView.findViewById(R.id.apx_icon);
            // A null or empty iconUrl hides the icon with GONE, so the text takes its space.
            if (!TextUtils.isEmpty(this.iconUrl)) {
                int i1 = seqNext + 71;
                seq = i1 % 128;
                loadIcon(iconView, this.iconUrl);
            } else {
                iconView.setVisibility(8);
            }

            ButtonsLayout buttonsLayout = this.contentView.findViewById(R.id.apx_custom_buttons_layout);
            ButtonsBinder.bind(this.buttons, buttonsLayout, this, this.configId, this.configName, "right", this.placement, this.titleView, this.helperView);

            // The padding is 15 raw pixels per side, not dp-converted, so its physical size
            // shrinks on denser screens.
            this.contentView.setPadding(15, 15, 15, 15);
            int i1 = seqNext + 63;
            seq = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

}
