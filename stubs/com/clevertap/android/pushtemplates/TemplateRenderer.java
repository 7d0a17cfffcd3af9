// Stand-in for CleverTap's push-template renderer (its release has none of the names the
// template files call): it reads one push's template fields from the push extras.
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

public class TemplateRenderer {
    private static int debugLevel = 0;

    private final Context context;
    private final Bundle extras;

    public TemplateRenderer(Context context, Bundle extras) {
        this.context = context;
        this.extras = extras;
    }

    public enum LogLevel {
        DEBUG(2), VERBOSE(3);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    /** The current log level. */
    public static int valueOf() {
        return debugLevel;
    }

    /** Title. */
    public String asInterface() {
        return extras.getString("pt_title");
    }

    /** Message. */
    public String ak$a() {
        return extras.getString("pt_msg");
    }

    /** Subtitle. */
    public String ICustomTabsCallback$Stub() {
        return extras.getString("pt_subtitle");
    }

    /** Small icon: the app's icon. */
    public int ICustomTabsCallback$Stub$Proxy() {
        return context.getApplicationInfo().icon;
    }

    /** Small icon colour. */
    public String asBinder() {
        return extras.getString("pt_small_icon_clr");
    }

    /** Background colour. */
    public String HaptikSDK$c() {
        return extras.getString("pt_bg");
    }

    /** Title colour. */
    public String onTransact() {
        return extras.getString("pt_title_clr");
    }

    /** Message colour. */
    public String ak$b() {
        return extras.getString("pt_msg_clr");
    }

    /** Timer text colour. */
    public String HaptikSDK$e() {
        return extras.getString("pt_chrono_title_clr");
    }
}
