/*
 * Shows an ExoPlayer's video in a StyledPlayerView without a controller, centred inside an
 * AspectRatioFrameLayout that fills this view. setPlayer detaches the old player's listener, video
 * surface and view binding before attaching the new one, and the playerDetached flag stops attach
 * and detach from running twice. When the player reports a new video size, the listener pushes the
 * derived ratio into the inner layout. After a reset, it also posts relayoutRunnable to measure
 * and lay out again at the current bounds.
 */
package com.alneren.video.players.alneren;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;

public final class ExoPlayerLayout extends FrameLayout {
    private final Context context;
    private final ViewGroup.LayoutParams playerLayoutParams;
    private final PlayerListener playerListener;
    private final AspectRatioFrameLayout aspectRatioLayout;
    /**
     * Forces a measure and layout at the view's current size and position, so a changed ratio or
     * mode takes effect without waiting for the parent to request a layout.
     */
    private final Runnable relayoutRunnable = () -> {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    };
    private ExoPlayer player;
    private StyledPlayerView playerView;
    /**
     * True while no player is bound; attachPlayer and detachPlayer each act only from the opposite
     * state.
     */
    private boolean playerDetached = true;


    public ExoPlayerLayout(Context context) {
        this(context, null);
    }


    public ExoPlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        playerLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        playerListener = new PlayerListener();
        LayoutParams params =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        aspectRatioLayout = new AspectRatioFrameLayout(context);
        aspectRatioLayout.setLayoutParams(params);

        // Runs before aspectRatioLayout is added to this view; playerDetached is still true here,
        // so no player gets bound.
        updatePlayerView();

        addViewInLayout(aspectRatioLayout, 0, params);
    }


    public void updatePlayerView() {
        // Unbinds the old view only when a player is bound, so the player is not left pointing at
        // a view that is about to be removed.
        if (playerView != null && !playerDetached) {
            playerView.setPlayer(null);
        }
        playerView = new StyledPlayerView(context);
        playerView.setUseController(false);
        playerView.setLayoutParams(playerLayoutParams);
        if (aspectRatioLayout.getChildAt(0) != null) {
            aspectRatioLayout.removeViewAt(0);
        }
        // The new view gets the attached player here; otherwise attachPlayer sets one later.
        aspectRatioLayout.addView(playerView, 0, playerLayoutParams);
        if (!playerDetached) {
            playerView.setPlayer(player);
        }
    }


    public void detachPlayer() {
        if (player != null) {
            player.removeListener(playerListener);
            player.setVideoSurface(null);
            player.clearVideoSurface();
            playerView.setPlayer(null);
            playerDetached = true;
        }
    }


    public void clearPlayerView() {
        if (aspectRatioLayout.getChildAt(0) != null) {
            aspectRatioLayout.removeViewAt(0);
        }
        playerView.removeAllViews();
    }


    public void attachPlayer() {
        if (player != null && playerDetached) {
            playerView.setPlayer(player);
            player.addListener(playerListener);
            playerDetached = false;
        }
    }


    /**
     * Detaches before the reference is replaced, so the listener and surface come off the old
     * player, not the new one; a null player leaves the view detached because attachPlayer skips
     * it.
     */
    public void setPlayer(ExoPlayer player) {
        detachPlayer();
        this.player = player;
        attachPlayer();
    }


    public void setResizeMode(int resizeMode) {
        if (aspectRatioLayout.getResizeMode() != resizeMode) {
            aspectRatioLayout.setResizeMode(resizeMode);
            post(relayoutRunnable);
        }
    }

    /**
     * A zero ratio makes the next onVideoSizeChanged post a relayout.
     */
    public void resetAspectRatio() {
        aspectRatioLayout.resetAspectRatio();
    }

    public AdViewProvider getAdViewProvider() {
        return playerView;
    }


    private final class PlayerListener implements Player.Listener {
        @Override
        public void onCues(CueGroup cueGroup) {
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // Read before the ratio is overwritten, because setAspectRatio alone would only
            // request a layout after a reset.
            boolean videoResetMode =
                    (aspectRatioLayout.getAspectRatio() == 0);

            // Width times pixel aspect over height, so 1440x1080 with 4:3 pixels gives about
            // 1.778; a zero height falls back to 1.
            aspectRatioLayout.setAspectRatio(
                    ((videoSize.height == 0) ? 1 : (float) videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height));
            if (videoResetMode) {
                post(relayoutRunnable);
            }
        }
    }
}
