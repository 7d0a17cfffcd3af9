/*
 * A FrameLayout that, when constructed, either hosts a new FCVideoPlayer or inflates a fallback
 * layout. Both constructors read a boolean app setting through ServiceFactory. When the setting is
 * true, a player is created and stored in fcVideoPlayerView. When it is false, or when an
 * exception is thrown while checking or building, the fallback layout is added instead.
 * removePlayerView later detaches the stored player, if any, and adds the fallback layout in its
 * place.
 */
package com.app.dream11.leaguelisting.fancodecomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.app.dream11.R;
import com.app.dream11.core.factory.ServiceFactory;
import com.alneren.video.FCVideoPlayer;

import java.util.LinkedHashMap;

import common.Checks;

// Wraps FCVideoPlayer for streaming content.
// - Depending on the "should_use_alneren_sdk" config it adds the Alneren player or a fallback view.
// - The fallback view is also shown when the player view is removed.
public final class AlnerenVideoWrapperComponent extends FrameLayout {
    /**
     * Null until addPlayerView or the setter assigns it, and it stays null on the fallback path.
     * removePlayerView checks for that null before removing.
     */
    private FCVideoPlayer fcVideoPlayerView;

    public AlnerenVideoWrapperComponent(Context context) {
        super(context);
        Checks.checkParameter(context, "context");
        new LinkedHashMap<>();
        // The catch covers both the config lookup and player construction. A failure in either
        // ends with the fallback layout rather than an exception escaping the constructor.
        try {
            if (shouldUseAlnerenSdk()) {
                addPlayerView();
            } else {
                addFallbackView();
            }
        } catch (Exception e) {
            addFallbackView();
        }
    }

    public AlnerenVideoWrapperComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkParameter(context, "context");
        Checks.checkParameter(attributeSet, "attrs");
        new LinkedHashMap<>();
        try {
            if (shouldUseAlnerenSdk()) {
                addPlayerView();
            } else {
                addFallbackView();
            }
        } catch (Exception e) {
            addFallbackView();
        }
    }

    public final void setFcVideoPlayerView(FCVideoPlayer fcVideoPlayer) {
        this.fcVideoPlayerView = fcVideoPlayer;
    }

    public final FCVideoPlayer getFcVideoPlayerView() {
        return this.fcVideoPlayerView;
    }

    private static boolean shouldUseAlnerenSdk() {
        // Reads the flag keyed should_use_alneren_sdk from the app service. Any exception thrown
        // here reaches the constructor's catch.
        return ServiceFactory.getInstance().appService.get().$values("should_use_alneren_sdk");
    }

    private final void addPlayerView() {
        Context context = getContext();
        Checks.checkExpression((Object) context, "context");
        // Built with this view's own context. The new player replaces any earlier reference held
        // in fcVideoPlayerView.
        this.fcVideoPlayerView = new FCVideoPlayer(context);
        addView(this.fcVideoPlayerView);
    }

    private final void addFallbackView() {
        ViewGroup viewGroupCastOrNull;
        View viewFindViewById = null;
        // Inflates with this view as parent so layout params are resolved, but with attachToRoot
        // false, so the inflated view is then added explicitly.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.alneren_video_fallback, (ViewGroup) this, false));
        // Searches the parent's hierarchy for the retry view and hides it. While the constructor
        // runs, the view is not yet attached, so getParent returns null and the retry view keeps
        // its inflated visibility.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            viewGroupCastOrNull = (ViewGroup) parent;
        } else {
            viewGroupCastOrNull = null;
        }
        if (viewGroupCastOrNull != null) {
            viewFindViewById = viewGroupCastOrNull.findViewById(R.id.fcm_fallback_retry);
        }
        if (viewFindViewById != null) {
            viewFindViewById.setVisibility(View.GONE);
        }
    }

    public final void setErrorFallbackView(View view) {
    }

    /**
     * fcVideoPlayerView is not cleared here, so getFcVideoPlayerView still returns the detached
     * player afterwards.
     */
    public final void removePlayerView() {
        FCVideoPlayer fcVideoPlayer = this.fcVideoPlayerView;
        if (fcVideoPlayer != null) {
            removeView(fcVideoPlayer);
        }
        addFallbackView();
    }
}
