/*
 * Two volatile fields let any thread set either token, and readers prefer the mapped one.
 */
package com.instabug.library.tokenmapping;

/**
 * The app token the kit was started with, and the token the server mapped it to, if it did.
 */
public class TokenMappingConfigurations {

    private volatile String appToken;
    private volatile String mappedAppToken;

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setMappedAppToken(String mappedAppToken) {
        this.mappedAppToken = mappedAppToken;
    }

    /**
     * The mapped token when there is one, else the app token; null before the kit has a token.
     */
    public String getAvailableAppToken() {
        // Read once into a local, so the null check and the returned value agree even if another
        // thread changes the field in between.
        String mapped = mappedAppToken;
        return mapped != null ? mapped : appToken;
    }
}
