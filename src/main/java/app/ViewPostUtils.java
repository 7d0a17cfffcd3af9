/*
 * Posts a Runnable to run on a view's next animation frame; below API 16 it falls back to a post
 * delayed by 16 ms, about one frame at 60 fps.
 */
package app;

import android.os.Build;
import android.view.View;

class ViewPostUtils {

    public static void postOnAnimation(View view, Runnable action) {
        if (Build.VERSION.SDK_INT >= 16) {
            postOnAnimationApi16(view, action);
        } else {
            view.postDelayed(action, 16);
        }
    }

    private static void postOnAnimationApi16(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
