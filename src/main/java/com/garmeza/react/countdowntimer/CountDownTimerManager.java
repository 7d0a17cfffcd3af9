/*
 * Registers a React Native view manager under "CountDownTimerText". It creates
 * CountDownTimerTextView instances and copies JS props onto them. Each prop setter checks its
 * arguments for null, converts the value and passes it on. A start time string becomes an epoch, a
 * colour string becomes a colour int, a typeface name becomes a cached font plus a style, and a
 * gravity keyword becomes an Android gravity value. Prefix and suffix strings also switch their
 * own display on or off. The manager also exports onTimerEnd as a bubbling event so that JS
 * components can handle it.
 */
package com.garmeza.react.countdowntimer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.garmeza.react.countdowntimer.view.CountDownTimerTextView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextViewManager;

import java.util.Map;

import o.FontCache;
import o.MapBuilder;
import o.NullChecks;
import o.R;
import o.TimeUtils;

public final class CountDownTimerManager extends ReactTextViewManager {
    private final ReactApplicationContext context;
    /**
     * This name, set once in the constructor, is what getName returns and what JS uses to look up
     * the view.
     */
    private final String REACT_CLASS;

    public CountDownTimerManager(ReactApplicationContext context) {
        super();
        NullChecks.checkParameter(context, "context");
        this.context = context;
        this.REACT_CLASS = "CountDownTimerText";
    }

    public final ReactApplicationContext getContext() {
        return this.context;
    }

    public final String getREACT_CLASS() {
        return this.REACT_CLASS;
    }

    @Override
    public String getName() {
        return this.REACT_CLASS;
    }

    @Override
    public CountDownTimerTextView createViewInstance(ThemedReactContext reactContext) {
        NullChecks.checkParameter(reactContext, "reactContext");
        // ThemedReactContext is a Context, so the view is built within the React theme.
        return new CountDownTimerTextView((Context) reactContext);
    }

    @ReactProp(name = "shouldSetTimeOnEachTicker")
    public final void setShouldSetTimeOnEachTicker(CountDownTimerTextView countDownTimerTextView, boolean shouldSetTimeOnEachTicker) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        countDownTimerTextView.setShouldSetTimeOnEachTicker(shouldSetTimeOnEachTicker);
    }

    @ReactProp(name = "matchStartTime")
    public final void setMatchStartTime(CountDownTimerTextView countDownTimerTextView, String startTime) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        NullChecks.checkParameter(startTime, "startTime");
        // The match start time is parsed to an epoch and stored as the view's end time, so the
        // countdown runs toward the match start.
        countDownTimerTextView.setEndTimeEpoch(TimeUtils.parseEpoch(startTime, 0L));
    }

    @ReactProp(name = "textSize")
    public final void setTextSize(CountDownTimerTextView countDownTimerTextView, int size) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        countDownTimerTextView.setTextSize(size);
    }

    @ReactProp(name = "textColor")
    public final void setTextColor(CountDownTimerTextView countDownTimerTextView, String color) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        NullChecks.checkParameter(color, "color");
        // Color.parseColor throws on text it cannot read, such as "xyz". The exception is dropped,
        // so the view keeps its earlier colour, while "#FF0000" is applied.
        try {
            countDownTimerTextView.setTextColor(Color.parseColor(color));
        } catch (Exception ignored) {
        }
    }

    @ReactProp(name = "typeface")
    public final void setTypeFace(CountDownTimerTextView countDownTimerTextView, String typeFace) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        NullChecks.checkParameter(typeFace, "typeFace");
        Context context = countDownTimerTextView.getContext();
        NullChecks.checkValue(context, "countDownTimerTextView.context");
        // Both helpers compare against "BOLD" with case mattering. "BOLD" gets the bold font with
        // the BOLD style, while "bold" or any other value gets the regular font with the NORMAL
        // style.
        countDownTimerTextView.setTypeface(this.getTypeFace(context, typeFace), this.getFontType(typeFace));
    }

    @ReactProp(name = "gravity")
    public final void setGravity(CountDownTimerTextView countDownTimerTextView, String gravity) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        NullChecks.checkParameter(gravity, "gravity");
        // The switch matches on the hash code first and then checks equals, to rule out hash
        // collisions. Any value other than END, START or CENTER leaves the gravity as it was.
        switch (gravity.hashCode()) {
            case 68795:
                if (gravity.equals("END")) {
                    // 8388613 is Android's Gravity.END, which depends on layout direction.
                    countDownTimerTextView.setGravity(8388613);
                }
                break;
            case 79219778:
                if (gravity.equals("START")) {
                    // 8388611 is Gravity.START.
                    countDownTimerTextView.setGravity(8388611);
                }
                break;
            case 1984282709:
                if (gravity.equals("CENTER")) {
                    // 17 is Gravity.CENTER, meaning centred both horizontally and vertically.
                    countDownTimerTextView.setGravity(17);
                }
                break;
        }

    }

    @ReactProp(name = "suffix")
    public final void setAppendText(CountDownTimerTextView countDownTimerTextView, String suffixText) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        NullChecks.checkParameter(suffixText, "suffixText");
        // A non-empty suffix turns the suffix on. An empty string turns it off and also clears any
        // stored text, so no old suffix stays behind.
        if (suffixText.length() > 0) {
            countDownTimerTextView.setShouldShowSuffix(true);
            countDownTimerTextView.setSuffixText(suffixText);
        } else {
            countDownTimerTextView.setShouldShowSuffix(false);
            countDownTimerTextView.setSuffixText("");
        }

    }

    @ReactProp(name = "prefix")
    public final void setPrependText(CountDownTimerTextView countDownTimerTextView, String prefixText) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        NullChecks.checkParameter(prefixText, "prefixText");
        // Works like the suffix prop: an empty prefix hides and clears it, and any other text
        // shows it.
        if (prefixText.length() > 0) {
            countDownTimerTextView.setShouldShowPrefix(true);
            countDownTimerTextView.setPrefixText(prefixText);
        } else {
            countDownTimerTextView.setShouldShowPrefix(false);
            countDownTimerTextView.setPrefixText("");
        }

    }

    @ReactProp(name = "shouldShowSeconds")
    public final void setShowSecondsFlag(CountDownTimerTextView countDownTimerTextView, boolean showSecondsFlag) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        // Both branches pass on the flag's value, so true turns seconds on and false turns them
        // off.
        if (showSecondsFlag) {
            countDownTimerTextView.setShouldShowSeconds(showSecondsFlag);
        } else {
            countDownTimerTextView.setShouldShowSeconds(false);
        }

    }

    @ReactProp(name = "showSecondsWithFormat")
    public final void setShowSecondsFlagWithFormat(CountDownTimerTextView countDownTimerTextView, boolean showSecondsFlag) {
        NullChecks.checkParameter(countDownTimerTextView, "countDownTimerTextView");
        // As with shouldShowSeconds, the view ends up with exactly the boolean that JS sent.
        if (showSecondsFlag) {
            countDownTimerTextView.setShowSecondsWithFormat(showSecondsFlag);
        } else {
            countDownTimerTextView.setShowSecondsWithFormat(false);
        }

    }

    private final int getFontType(String typeFace) {
        return NullChecks.areEqual(typeFace, "BOLD") ? Typeface.BOLD : Typeface.NORMAL;
    }

    private final Typeface getTypeFace(Context context, String typeFace) {
        Typeface typeface;
        if (typeFace.equals("BOLD")) {
            // The font name comes from a string resource, and FontCache resolves it to a Typeface
            // for this context.
            typeface = FontCache.getTypeface(context, context.getResources().getString(R.string.D11Font_Bold));
            NullChecks.checkValue(typeface, "Typefaces.get(context, c…g(R.string.D11Font_Bold))");
            return typeface;
        } else {
            typeface = FontCache.getTypeface(context, context.getResources().getString(R.string.D11Font_Regular));
            NullChecks.checkValue(typeface, "Typefaces.get(context, c….string.D11Font_Regular))");
            return typeface;
        }
    }

    // Registers onTimerEnd as a bubbling event.
    @Override
    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        // Nesting "bubbled" under phasedRegistrationNames tells React Native to deliver the native
        // onTimerEnd event to the JS prop of the same name during the bubbling phase.
        Map<String, Object> eventNames = MapBuilder.<String, Object>builder().put("onTimerEnd", MapBuilder.mapOf("phasedRegistrationNames", MapBuilder.mapOf("bubbled", "onTimerEnd"))).build();
        return eventNames;
    }
}
