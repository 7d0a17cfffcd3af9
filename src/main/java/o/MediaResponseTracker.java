/*
 * Remembers which media ids have been seen for each response id so repeats can be detected; track
 * reports whether a pair is new and clear forgets every pair.
 */
package o;

import java.util.HashMap;
import java.util.HashSet;

public final class MediaResponseTracker {

    private final HashMap<String, HashSet<String>> responses;

    public MediaResponseTracker() {
        this.responses = new HashMap<String, HashSet<String>>();
    }

    // Records mediaId under responseId; returns false if it was already recorded there.
    public final boolean track(String mediaId, String responseId) {
        HashSet<String> mediaIds = this.responses.get(responseId);
        if (mediaIds != null) {
            if (!mediaIds.contains(mediaId)) {
                mediaIds.add(mediaId);
                return true;
            }
            return false;
        }
        // First id for this response: store a new set containing just it.
        HashMap<String, HashSet<String>> map = this.responses;
        String[] elements = new String[1];
        elements[0] = mediaId;
        map.put(responseId, kotlin.collections.SetsKt.hashSetOf(elements));
        return true;
    }

    /**
     * After this, every pair counts as new again.
     */
    public final void clear() {
        this.responses.clear();
    }
}
