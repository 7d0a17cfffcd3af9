/*
 * Exposes media by adapter position and a call that takes a start position and a result callback.
 */
package app;

import com.giphy.sdk.core.models.Media;

public interface MediaSource {
    boolean add(int fromPosition, ResultCallback<MediaResult> callback);

    Media getMedia(int position);
}
