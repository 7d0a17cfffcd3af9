/*
 * Contract for returning a list of gesture handlers for a given view.
 */
package o;

import android.view.View;

import com.swmansion.gesturehandler.GestureHandler;

import java.util.ArrayList;

public interface GestureHandlerProvider {
    ArrayList<GestureHandler<?>> getGestureHandlers(View view);
}
