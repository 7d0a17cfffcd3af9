/*
 * Names each ad event "onAd_" plus its type and checks that name against the start and end types.
 * Only after that check does it copy the ad's data into the result. A null result means nothing is
 * to be sent.
 */
package o;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.ui.AdViewProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns an ad event into the player event sent on. Ad start and end are always sent; the other
 * events only with ad event logging on.
 */
public final class AdEventParser {
    private AdEventParser() {
    }

    public static AdEventInfo parse(AdEvent event, AdViewProvider adViewProvider, boolean adEventsEnabled) {
        if (event == null || event.getType() == null) {
            return null;
        }
        AdEventInfo info = new AdEventInfo("onAd_" + event.getType().name(), new HashMap<String, Object>());
        // The start and end checks read only the name, so they work before any data is copied.
        // With logging off, STARTED gives "onAd_STARTED" and passes, while PAUSED gives
        // "onAd_PAUSED" and returns null.
        if (!adEventsEnabled && !isAdStarted(info) && !isAdEnded(info)) {
            return null;
        }
        // The ad data may be null; the event's map then stays empty.
        Map<String, String> adData = event.getAdData();
        if (adData != null) {
            info.getEventData().putAll(adData);
        }
        return info;
    }

    public static boolean isAdStarted(AdEventInfo info) {
        return ("onAd_" + AdEvent.AdEventType.STARTED.name()).equals(info.getEventName());
    }

    /**
     * Any of these three names counts as an end, so a skipped ad and the end of all ads are
     * treated like a completed ad.
     */
    public static boolean isAdEnded(AdEventInfo info) {
        String name = info.getEventName();
        return ("onAd_" + AdEvent.AdEventType.COMPLETED.name()).equals(name)
                || ("onAd_" + AdEvent.AdEventType.SKIPPED.name()).equals(name)
                || ("onAd_" + AdEvent.AdEventType.ALL_ADS_COMPLETED.name()).equals(name);
    }
}
