/*
 * Runs the video view and its controls under Robolectric and moves time forward through the main
 * looper's shadow instead of real sleeps. The controls are reached as the video view's second
 * child. The play and pause button is checked through its icon's content description, which names
 * the action the icon offers: Play while nothing plays, Pause after a play event. Other tests set
 * the show timeout and rewind amount from layout attributes and read the rewind amount back from
 * its button's description.
 */
package com.alneren.video.controls.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.VideoSource;
import com.garmeza.react.fancodevideo.AlnerenVideoView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.R;
import o.VideoEvent;

/** The player's controls hide themselves after their timeout, and a tap on the player shows them again. */
@RunWith(RobolectricTestRunner.class)
public class FCPlayerControlsTest {

    @Test
    public void controlsHideAfterTimeoutAndShowOnTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlnerenVideoView view = new AlnerenVideoView(activity);
        activity.setContentView(view);
        // The controls sit at index 1 of the video view and start out visible.
        FCPlayerControls controls = (FCPlayerControls) view.getChildAt(1);
        assertTrue(controls.isControlsVisible());

        // idleFor runs every main-looper task due within 8 seconds of simulated time. The test
        // expects that span to pass the default show timeout.
        shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS);
        assertEquals(View.GONE, controls.getVisibility());

        // The tap goes to the player, not to the controls. One more second of looper time lets the
        // show take effect.
        view.getPlayer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertTrue(controls.isControlsVisible());
    }

    @Test
    public void playPauseDescriptionNamesTheActionItsIconShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlnerenVideoView view = new AlnerenVideoView(activity);
        activity.setContentView(view);

        // No session is playable, so the button shows play and is read out as play.
        assertEquals("Play", view.getChildAt(1).findViewById(R.id.fc_play_pause).getContentDescription());
    }

    @Test
    public void playPauseButtonDescriptionNamesTheActionItsIconShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // playPauseButtonIn builds the button by hand, so these tests check the button alone,
        // outside any video view.
        PlayPauseButton button = playPauseButtonIn(activity);
        ImageView icon = button.findViewById(R.id.fc_play_pause);

        // A fresh player with no source started gives the same Play description that the button
        // shows inside the video view.
        button.setPlayer(new FCVideoPlayer(activity));

        assertEquals("Play", icon.getContentDescription());
    }

    @Test
    public void playPauseIconFollowsThePlayersPlayEvents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlnerenVideoView view = new AlnerenVideoView(activity);
        activity.setContentView(view);

        // The session must be playable here. The later assert then checks that a play event
        // changes the description to Pause.
        view.loadUrl("http://localhost/live/index.m3u8");
        assertTrue(view.getPlayer().isSessionPlayable());
        view.getPlayer().dispatchEvent(new VideoEvent("play"));

        assertEquals("Pause", view.getChildAt(1).findViewById(R.id.fc_play_pause).getContentDescription());
        // Releases the player whose session this test started.
        view.getPlayer().release();
    }

    @Test
    public void layoutAttributesSetTheTimeoutAndSeekAmounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // show_timeout is given in milliseconds and read back as 3000. rewind_increment of 5000 ms
        // appears in the description as "5 seconds".
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.show_timeout, "3000")
                .addAttribute(R.attr.rewind_increment, "5000")
                .build();
        // Built straight from the attribute set, outside any video view.
        FCPlayerControls controls = new FCPlayerControls(activity, attrs);
        activity.setContentView(controls);

        assertEquals(3000, controls.getShowTimeoutMs());
        assertEquals("Rewind 5 seconds", controls.findViewById(R.id.fc_rew_with_amount).getContentDescription());
    }

    @Test
    public void playPauseButtonFollowsThePlayersPlayEvents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayPauseButton button = playPauseButtonIn(activity);
        ImageView icon = button.findViewById(R.id.fc_play_pause);
        FCVideoPlayer player = new FCVideoPlayer(activity);
        button.setPlayer(player);

        VideoSource source = new VideoSource();
        source.setUrl("http://localhost/live/index.m3u8");
        // Unlike loadUrl on the video view, this test starts the session from a VideoSource by
        // hand and calls requestStart before dispatching the play event.
        player.startVideoSession(source);
        player.requestStart();
        player.dispatchEvent(new VideoEvent("play"));

        assertEquals("Pause", icon.getContentDescription());
        player.release();
    }

    /** A play and pause button holding its icon, shown in the activity. */
    private static PlayPauseButton playPauseButtonIn(Activity activity) {
        PlayPauseButton button = new PlayPauseButton(activity);
        ImageView icon = new ImageView(activity);
        icon.setId(R.id.fc_play_pause);
        button.addView(icon);
        // onFinishInflate is called by hand because the button is not inflated from XML. The icon
        // is added first so it is already a child when onFinishInflate runs.
        button.onFinishInflate();
        activity.setContentView(button);
        return button;
    }
}
