/*
 * Holds one list of media exactly as given; the list is stored, not copied.
 */
package app;

import com.giphy.sdk.core.models.Media;

import java.util.List;

/**
 * One page of media that a MediaSource added.
 */
public final class MediaResult {
    public final List<Media> data;

    public MediaResult(List<Media> data) {
        this.data = data;
    }
}
