/*
 * Builds the RemoteViews content for a countdown timer notification template. The constructors
 * pick a layout and let TemplateContentView set up the views. They then copy the title, message
 * and colors from the TemplateRenderer and start the chronometer counting down over timerMillis.
 * applyBackgroundColor and setChronometerTextColor change the chronometer only when given a
 * non-empty color string.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public class TimerContentView extends TemplateContentView {
    public TimerContentView(Context context, Integer timerMillis, TemplateRenderer templateRenderer, int layoutId, int defaultMask) {
        // Bit 8 of defaultMask selects the collapsed timer layout in place of layoutId:
        // defaultMask 8 uses timer_collapsed, and defaultMask 0 uses layoutId.
        this(context, timerMillis, templateRenderer, (defaultMask & 8) != 0 ? TemplateR.layout.timer_collapsed : layoutId);
    }

    public TimerContentView(Context context, Integer timerMillis, TemplateRenderer templateRenderer, int layoutId) {
        super(context, layoutId, templateRenderer);
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(templateRenderer, "renderer");
        setBaseContent();
        setTitle(templateRenderer.asInterface());
        setMessage(templateRenderer.ak$a());
        setBackgroundColor(templateRenderer.HaptikSDK$c());
        // The same renderer value colors both the base background and the chronometer background.
        applyBackgroundColor(templateRenderer.HaptikSDK$c());
        setTitleColor(templateRenderer.onTransact());
        setChronometerTextColor(templateRenderer.HaptikSDK$e(), templateRenderer.onTransact());
        setMessageColor(templateRenderer.ak$b());
        RemoteViews views = getRemoteViews();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Checks.checkNotNull(timerMillis);
        // The base lies timerMillis ahead of the boot clock, so 30000 puts it 30 seconds in the
        // future and the final argument starts the chronometer running; timerMillis must not be
        // null.
        views.setChronometer(TemplateR.id.chronometer, elapsedRealtime + ((long) timerMillis.intValue()), null, true);
        // setChronometerCountDown exists only from API 24, so older versions keep the default
        // count-up direction.
        if (Build.VERSION.SDK_INT >= 24) {
            getRemoteViews().setChronometerCountDown(TemplateR.id.chronometer, true);
        }
        finishSetup();
    }

    public final void applyBackgroundColor(String color) {
        if (color != null && color.length() > 0) {
            getRemoteViews().setInt(TemplateR.id.chronometer, "setBackgroundColor", ColorParser.parseColor(color, "#FFFFFF"));
        }
    }

    public final void setChronometerTextColor(String color, String fallbackColor) {
        if (color != null && color.length() > 0) {
            getRemoteViews().setTextColor(TemplateR.id.chronometer, ColorParser.parseColor(color, "#000000"));
        } else if (fallbackColor != null && fallbackColor.length() > 0) {
            getRemoteViews().setTextColor(TemplateR.id.chronometer, ColorParser.parseColor(fallbackColor, "#000000"));
        }
    }
}
