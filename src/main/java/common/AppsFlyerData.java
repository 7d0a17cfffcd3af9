/*
 * Wraps a copy of attribution data and reads campaign fields from it, trying the long key name
 * before the short one. The launch and install-start times are carried as metadata. The
 * attribution id is not stored but looked up from the app's event dispatcher on each call.
 */
package common;

import java.util.HashMap;
import java.util.Map;

/**
 * The attribution data that AppsFlyer gave this install or launch (its conversion or app-open
 * data, by AppsFlyer's key names), with the times the app launched and the install started.
 */
public final class AppsFlyerData {
    private final Map<String, String> data;
    private final long launchTime;
    private final long installStartTime;

    public AppsFlyerData(Map<String, String> data, long launchTime, long installStartTime) {
        // The copy shuts out later changes to the caller's map; a null map throws here.
        this.data = new HashMap<>(data);
        this.launchTime = launchTime;
        this.installStartTime = installStartTime;
    }

    private String first(String key, String other) {
        String value = data.get(key);
        // With {"c":"x"}, getCampaign() returns "x". When both keys are present the first one
        // wins, and with neither present the result is null.
        return value != null ? value : data.get(other);
    }

    public String getCampaign() {
        return first("campaign", "c");
    }

    public String getMedia() {
        return first("media_source", "pid");
    }

    public String getAdSet() {
        return first("af_adset", "adset");
    }

    public String getAd() {
        return first("af_ad", "ad");
    }

    public String getInstallTime() {
        return data.get("install_time");
    }

    /** A non-organic install is one that AppsFlyer attributed to a campaign. */
    public boolean isAttributed() {
        // The comparison ignores case, so "non-organic" counts as well; a missing status counts as
        // organic.
        return "Non-organic".equalsIgnoreCase(data.get("af_status"));
    }

    public boolean hasInstallData() {
        return data.containsKey("install_time");
    }

    public String getAppsFlyerId() {
        return ServiceLocator.Holder.getInstance().getModule().getEventDispatcher().getAppsFlyerUid();
    }

    public Map<String, Object> getMetaData() {
        Map<String, Object> metaData = new HashMap<>();
        metaData.put("launchTime", launchTime);
        metaData.put("installStartTime", installStartTime);
        return metaData;
    }
}
