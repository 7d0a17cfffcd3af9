/*
 * Only the nested Provider interface has a member: activePlayers, which lists the current player
 * views.
 */
package o;

import com.alneren.video.players.FCBaseExoPlayerView;

import java.util.List;

/**
 * Access to the player views alive in the process.
 */
public interface PlayerRegistryListener {
    interface Provider {
        List<FCBaseExoPlayerView> activePlayers();
    }
}
