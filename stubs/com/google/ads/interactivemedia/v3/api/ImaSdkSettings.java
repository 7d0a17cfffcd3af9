package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA ads SDK's settings (the SDK is not served): the player type named to it. */
public final class ImaSdkSettings {
    private String playerType;

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }
}
