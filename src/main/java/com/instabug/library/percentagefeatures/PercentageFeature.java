/*
 * Carries a rollout share and this user's stored random draw as a two-field JSON object. toJson
 * and fromJson use the same keys, so a feature survives a round trip through storage as text.
 */
package com.instabug.library.percentagefeatures;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A feature rolled out to a share of users: the share, and this user's stored random draw.
 */
public class PercentageFeature {

    private double percentage;
    private double randomValue;

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public double getRandomValue() {
        return randomValue;
    }

    public void setRandomValue(double randomValue) {
        this.randomValue = randomValue;
    }

    public String toJson() {
        try {
            // JSONObject rejects NaN and infinite doubles, so such a value surfaces as an
            // IllegalStateException instead of a string.
            return new JSONObject().put("percentage", percentage).put("random_value", randomValue).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A fresh feature (both values zero) for missing or unreadable JSON.
     */
    public static PercentageFeature fromJson(String json) {
        PercentageFeature feature = new PercentageFeature();
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                // Each field falls back to 0 on its own, so an object holding only a percentage of
                // 0.5 gives a share of 0.5 and a draw of 0; numeric strings such as "0.5" are read
                // as well.
                feature.percentage = object.optDouble("percentage", 0);
                feature.randomValue = object.optDouble("random_value", 0);
            } catch (JSONException ignored) {
                // unreadable: start over
            }
        }
        return feature;
    }
}
