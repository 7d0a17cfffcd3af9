/*
 * Each getter reads the config anew on every call with an empty-string default, and only code in
 * package common can construct it.
 */
package common;

import o.api;

/**
 * The social features' settings, read from the app's remote config when asked: the GIF picker's
 * key and the chat window's background image (empty when not set).
 */
public final class SocialFeatureConfig {
    private final api config;

    SocialFeatureConfig(api config) {
        this.config = config;
    }

    public String getGiphyKey() {
        return config.getString("giphy_key", "");
    }

    public String getChatBackground() {
        return config.getString("chat_background_image", "");
    }
}
