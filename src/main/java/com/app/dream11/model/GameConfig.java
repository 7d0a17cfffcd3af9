/*
 * A Gson-mapped record of one sport: each field takes the JSON key in its SerializedName, and the
 * class has only getters, so a parsed instance is read and not changed. It and its nested
 * WlsConfig are Serializable, so a game can be passed between screens whole.
 */
package com.app.dream11.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sport the app offers, as the games API and the bundled games.json give it: its ids, WLS
 * slug and URL, names, icon, whether Dream Team is on, and the art its team screens use.
 */
public class GameConfig implements Serializable {

    /**
     * Kept apart from gameId; both come from the JSON as text.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("gameId")
    private String gameId;

    @SerializedName("gameName")
    private String gameName;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("wlsId")
    private String wlsId;

    @SerializedName("wlsSlug")
    private String wlsSlug;

    @SerializedName("wlsUrl")
    private String wlsUrl;

    @SerializedName("iconImage")
    private String iconImage;

    /**
     * Filled from the key isDreamTeamEnabled; when that key is missing it keeps Java's default of
     * false.
     */
    @SerializedName("isDreamTeamEnabled")
    private boolean dreamTeamEnabled;

    /**
     * Null when the JSON has no wlsConfig object, so it must be checked before the art URLs are
     * read.
     */
    @SerializedName("wlsConfig")
    private WlsConfig wlsConfig;

    public String getId() {
        return id;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getWlsId() {
        return wlsId;
    }

    /**
     * The getter capitalises WLS, although the field and JSON key are wlsSlug; the same holds for
     * getWLSUrl.
     */
    public String getWLSSlug() {
        return wlsSlug;
    }

    public String getWLSUrl() {
        return wlsUrl;
    }

    public String getIconImage() {
        return iconImage;
    }

    public boolean isDreamTeamEnabled() {
        return dreamTeamEnabled;
    }

    public WlsConfig getWlsConfig() {
        return wlsConfig;
    }

    /** The sport's team-screen art: image URLs that are preloaded when the games are stored. */
    public static class WlsConfig implements Serializable {

        /**
         * Plain URL strings; either one stays null when its key is missing.
         */
        @SerializedName("newTeamPreviewBackground")
        private String newTeamPreviewBackground;

        @SerializedName("newTeamCardBackground")
        private String newTeamCardBackground;

        public String getNewTeamPreviewBackground() {
            return newTeamPreviewBackground;
        }

        public String getNewTeamCardBackground() {
            return newTeamCardBackground;
        }
    }
}
