package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * screen utilities
 */
public class ScreenSize {

    private static final Point minSize = new Point();
    private static final Point maxSize = new Point();

    /**
     * reused holder for the current display size
     */
    private static final Point displaySize = new Point();

    ScreenSize() {
    }

    /**
     * Returns the screen size for the current orientation, adding the status bar
     * height when the theme is full screen.
     */
    public static Point usableSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = WindowManagerCompat.from(wm).getDefaultDisplay();
        // smallest and largest sizes the display can take
        display.getCurrentSizeRange(minSize, maxSize);
        // current display size, used to tell portrait from landscape
        display.getSize(displaySize);
        // check if full screen
        TypedArray styledAttributes = context.getTheme()
                .obtainStyledAttributes(new int[]{android.R.attr.windowFullscreen});
        boolean fullscreen = styledAttributes.getBoolean(0, false);
        // in full screen, the status bar height is added to the height
        Resources resources = context.getResources();
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int phoneStatusBarAndNotchHeight = 0;
        if (fullscreen && statusBarHeightId > 0) {
            phoneStatusBarAndNotchHeight = (int) resources.getDimension(statusBarHeightId);
        }
        if (displaySize.x < displaySize.y) { // portrait
            return new Point(minSize.x, maxSize.y + phoneStatusBarAndNotchHeight);
        } else { // landscape
            return new Point(maxSize.x, minSize.y + phoneStatusBarAndNotchHeight);
        }
    }
}
