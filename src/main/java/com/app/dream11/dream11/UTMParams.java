/*
 * Holds UTM values in one name-to-value map that every getter reads. The map is copied or built at
 * construction and never changed afterwards. The link constructor fills it from install
 * attribution first, then lets the link's non-null query parameters replace those values or add
 * new names.
 */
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
        // Copied, so later changes to the caller's map do not reach this object.
        this.values = new HashMap<>(values);
    }

    /**
     * The UTM values of a link that the app was opened with: those in the link's query, else the
     * install's attribution data (source, campaign, content and medium); utm_ref is the referrer.
     */
    public UTMParams(String url, String referrer, String logoutPending, common.AppsFlyerData data) {
        this.values = new HashMap<>();
        // The install values go in first, so query parameters of the same name, put in later,
        // replace them.
        values.put("utm_source", data.getMedia());
        values.put("utm_campaign", data.getCampaign());
        values.put("utm_content", data.getAd());
        values.put("utm_medium", data.getAdSet());
        values.put("utm_ref", referrer);
        // logout_pending shares the map, so getNamedValuePair returns it along with the UTM names.
        values.put("logout_pending", logoutPending);
        for (Map.Entry<String, String> entry : common.AppUtils.parseQueryParams(url).entrySet()) {
            // A parameter with a null value keeps the earlier entry. For example, ?utm_source=sms
            // replaces the media value, and a link with no query keeps every attribution value.
            if (entry.getValue() != null) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Each UTM value with its name. */
    public java.util.List<com.app.dream11.utils.NameValuePair> getNamedValuePair() {
        java.util.List<com.app.dream11.utils.NameValuePair> pairs = new java.util.ArrayList<>();
        // Pairs come in HashMap order, not in the names' order; null values become pairs too.
        for (Map.Entry<String, String> entry : values.entrySet()) {
            pairs.add(new com.app.dream11.utils.NameValuePair(entry.getKey(), entry.getValue()));
        }
        return pairs;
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
