package com.app.dream11.dream11;

import java.util.HashMap;
import java.util.Map;

/**
 * The UTM values of the app's install or launch (utm_source, utm_campaign ...), by name; an
 * absent value is null.
 */
public final class UTMParams {
    private final Map<String, String> values;

    public UTMParams(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public String getValueForName(String name) {
        return values.get(name);
    }

    public String getUtmSource() {
        return getValueForName("utm_source");
    }

    public String getUtmCampaign() {
        return getValueForName("utm_campaign");
    }

    public String getUtmContent() {
        return getValueForName("utm_content");
    }

    public String getUtmTerm() {
        return getValueForName("utm_term");
    }

    public String getUtmMedium() {
        return getValueForName("utm_medium");
    }
}
