/*
 * An image view for a team preview player whose picture comes only from setPlayerInfo, which hands
 * the player's squad image URL to ImageBindingAdapters.loadImage.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;

import o.ImageBindingAdapters;

/**
 * A player's picture in a team preview: it shows the squad image of the player bound to it;
 * it shows nothing when there is no player or no image.
 */
public class TeamPreviewImageView extends AppCompatImageView {

    public TeamPreviewImageView(Context context) {
        super(context);
    }

    public TeamPreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setPlayerInfo(TeamPreviewImageView view, PreviewPlayerInfo playerInfo) {
        // A null player maps to a null URL instead of skipping the call, so loadImage runs on
        // every bind.
        String url = playerInfo == null ? null : playerInfo.getSquadPlayerImage();
        ImageBindingAdapters.loadImage(view, url, null, null);
    }
}
