/*
 * Checks that ExoPlayerLayout keeps hold of its player while its StyledPlayerView is attached,
 * detached, swapped or rebuilt. The tests cast getAdViewProvider to StyledPlayerView, so they rely
 * on it returning the current player view. updatePlayerView replaces that view, so it must be
 * fetched again afterwards. Each test builds real ExoPlayer instances and releases them in
 * finally, so a failed assertion still frees them.
 */
package com.alneren.video.players.alneren;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerLayoutTest {
    @Test
    public void thePlayerFollowsAttachAndDetachAndASwapMovesTheView() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer first = new ExoPlayer.Builder(context).build();
        ExoPlayer second = new ExoPlayer.Builder(context).build();
        try {
            ExoPlayerLayout layout = new ExoPlayerLayout(context);
            // This reference stays the current view only until updatePlayerView builds a new one.
            StyledPlayerView view = (StyledPlayerView) layout.getAdViewProvider();

            layout.setPlayer(first);
            assertSame(first, view.getPlayer());
            // detachPlayer clears the view's player while the layout still remembers it, which
            // lets attachPlayer restore the same instance.
            layout.detachPlayer();
            assertNull(view.getPlayer());
            layout.attachPlayer();
            assertSame(first, view.getPlayer());

            // setPlayer while attached hands the new player straight to the view.
            layout.setPlayer(second);
            assertSame(second, view.getPlayer());

            // A fresh player view starts empty; attach hands it the player again.
            layout.detachPlayer();
            layout.updatePlayerView();
            // getAdViewProvider must be called again here, because the earlier reference points to
            // the replaced view.
            StyledPlayerView fresh = (StyledPlayerView) layout.getAdViewProvider();
            assertNull(fresh.getPlayer());
            layout.attachPlayer();
            assertSame(second, fresh.getPlayer());
        } finally {
            first.release();
            second.release();
        }
    }

    @Test
    public void aFreshViewTakesOverAnAttachedPlayer() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        try {
            ExoPlayerLayout layout = new ExoPlayerLayout(context);
            layout.setPlayer(player);
            StyledPlayerView old = (StyledPlayerView) layout.getAdViewProvider();

            // Rebuilding while attached moves the player to the new view and clears it from the
            // old one, so only one view holds it at a time.
            layout.updatePlayerView();

            assertSame(player, ((StyledPlayerView) layout.getAdViewProvider()).getPlayer());
            assertNull(old.getPlayer());
        } finally {
            player.release();
        }
    }
}
