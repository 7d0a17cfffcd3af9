/*
 * Stroke contents such as onPlayFromMediaId gather these and draw the path that valueOf gives.
 */
package o;

import android.graphics.Path;

/**
 * A Lottie content that gives a path.
 */
public interface onPrepare extends onAddQueueItem {
    Path valueOf();
}
