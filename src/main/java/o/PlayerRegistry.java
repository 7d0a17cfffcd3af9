/*
 * Keeps weak references to player views under the registry's lock. activePlayers walks them,
 * dropping cleared references and returning the live views, and release forgets them all.
 */
package o;

import com.alneren.video.players.FCBaseExoPlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The player views made so far, held weakly; views that are gone drop out.
 */
public final class PlayerRegistry implements PlayerRegistryListener.Provider {
    private final List<WeakReference<FCBaseExoPlayerView>> players = new ArrayList<>();

    /**
     * Duplicates are not checked, so registering the same reference twice lists its view twice.
     */
    public synchronized void register(WeakReference<FCBaseExoPlayerView> player) {
        players.add(player);
    }

    @Override
    public synchronized List<FCBaseExoPlayerView> activePlayers() {
        List<FCBaseExoPlayerView> active = new ArrayList<>();
        for (Iterator<WeakReference<FCBaseExoPlayerView>> it = players.iterator(); it.hasNext(); ) {
            FCBaseExoPlayerView view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                active.add(view);
            }
        }
        return active;
    }

    public synchronized void release() {
        players.clear();
    }
}
