/*
 * Ties an ExoPlayer to a MediaSessionCompat through a MediaSessionConnector and lets callers
 * switch the session on and off or release it. attachPlayer builds the session; before it is
 * called and after release, activate and deactivate do nothing.
 */
package o;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

public final class PlayerMediaSession {
    private final Context context;
    private ExoPlayer player;
    private MediaSessionCompat mediaSession;
    private MediaSessionConnector mediaSessionConnector;

    public PlayerMediaSession(Context context) {
        this.context = context;
    }

    public final void attachPlayer(ExoPlayer exoPlayer) {
        // Only the first player is kept: a later call keeps the stored player yet still builds a
        // new session and connector around it.
        if (player == null) {
            player = exoPlayer;
        }
        // The package name serves as the session tag.
        mediaSession = new MediaSessionCompat(context, context.getPackageName());
        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        mediaSessionConnector.setPlayer(player);
        mediaSessionConnector.setEnabledPlaybackActions(519L);
    }

    public final void activate() {
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setActive(true);
        }
    }

    public final void deactivate() {
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setActive(false);
        }
    }

    public final void release() {
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.release();
        }
        // Clearing all three lets a later attachPlayer store a new player instead of keeping the
        // released one.
        mediaSession = null;
        mediaSessionConnector = null;
        player = null;
    }
}
