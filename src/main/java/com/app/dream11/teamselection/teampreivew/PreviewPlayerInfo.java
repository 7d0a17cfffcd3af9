/*
 * A mutable holder for one preview player's display data: callers fill it through setters and
 * views read it back through getters. TeamPreviewImageView.setPlayerInfo reads only
 * squadPlayerImage, which it uses as the picture's URL. No setter checks its input, so every field
 * keeps whatever it was last given, including null strings.
 */
package com.app.dream11.teamselection.teampreivew;

import com.app.dream11.model.PlayerRole;

/** One player as a team preview shows him: name, picture, side and highlighted role. */
public class PreviewPlayerInfo {
    private String title;
    private String subTitle;
    private int playerId;
    private double fantasyPoints;
    private boolean gettyImageAvailable;
    /**
     * Null until set, and no getter swaps null for a default role.
     */
    private PlayerRole highlight;
    private boolean isHomeTeam;
    /**
     * TeamPreviewImageView.setPlayerInfo passes this as-is as the URL it loads.
     */
    private String squadPlayerImage;
    /**
     * Starts true, unlike the other booleans, so a subtitle shows unless a caller turns it off.
     */
    private boolean shouldShowSubtitle = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public double getFantasyPoints() {
        return fantasyPoints;
    }

    public void setFantasyPoints(double fantasyPoints) {
        this.fantasyPoints = fantasyPoints;
    }

    public boolean isGettyImageAvailable() {
        return gettyImageAvailable;
    }

    public void setGettyImageAvailable(boolean gettyImageAvailable) {
        this.gettyImageAvailable = gettyImageAvailable;
    }

    public PlayerRole getHighlight() {
        return highlight;
    }

    public void setHighlight(PlayerRole highlight) {
        this.highlight = highlight;
    }

    public boolean isHomeTeam() {
        return isHomeTeam;
    }

    public void setHomeTeam(boolean homeTeam) {
        this.isHomeTeam = homeTeam;
    }

    public String getSquadPlayerImage() {
        return squadPlayerImage;
    }

    public void setSquadPlayerImage(String squadPlayerImage) {
        this.squadPlayerImage = squadPlayerImage;
    }

    public boolean getShouldShowSubtitle() {
        return shouldShowSubtitle;
    }

    public void setShouldShowSubtitle(boolean shouldShowSubtitle) {
        this.shouldShowSubtitle = shouldShowSubtitle;
    }
}
